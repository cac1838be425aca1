/*
 * Supplies a BraintreeClientProvider by calling the held ReactNativeCoreModule's
 * provideBraintreeFragmentFactory on every get(), and throws NullPointerException instead of
 * returning null.
 */
package net.brasaro.reactnativecore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.reactnativecore.nativemodule.braintree.BraintreeClientProvider;

public final class BraintreeClientFactory implements Factory<BraintreeClientProvider> {
    private final ReactNativeCoreModule module;

    public BraintreeClientFactory(ReactNativeCoreModule module) {
        this.module = module;
    }

    public static BraintreeClientFactory create(ReactNativeCoreModule module) {
        return new BraintreeClientFactory(module);
    }

    public static BraintreeClientProvider provideBraintreeClient(ReactNativeCoreModule module) {
        // No other dependency is needed, so the result depends only on the module passed in.
        return Preconditions.checkNotNullFromProvides(module.provideBraintreeFragmentFactory());
    }

    @Override // javax.inject.Provider
    public BraintreeClientProvider get() {
        return provideBraintreeClient(this.module);
    }
}
