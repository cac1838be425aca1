/*
 * Supplies a PromiseResultListener by calling the held ReactNativeCoreModule's
 * provideBraintreeFlowListener on every get(), and throws NullPointerException instead of
 * returning null.
 */
package net.brasaro.reactnativecore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.reactnativecore.nativemodule.braintree.PromiseResultListener;

public final class BraintreeConfigFactory implements Factory<PromiseResultListener> {
    private final ReactNativeCoreModule module;

    public BraintreeConfigFactory(ReactNativeCoreModule module) {
        this.module = module;
    }

    public static BraintreeConfigFactory create(ReactNativeCoreModule module) {
        return new BraintreeConfigFactory(module);
    }

    public static PromiseResultListener provideBraintreeConfig(ReactNativeCoreModule module) {
        // No other dependency is needed, so each call goes straight to the module, with nothing
        // cached here.
        return Preconditions.checkNotNullFromProvides(module.provideBraintreeFlowListener());
    }

    @Override // javax.inject.Provider
    public PromiseResultListener get() {
        return provideBraintreeConfig(this.module);
    }
}
