/*
 * Builds a ThreeDSecureFlow from a BraintreeClientProvider and a PromiseResultListener. Its input
 * types are the ones BraintreeClientFactory and BraintreeConfigFactory produce. get() resolves
 * both providers and passes them to the module's provideBraintreeInteractor, rejecting a null
 * result.
 */
package net.brasaro.reactnativecore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.reactnativecore.nativemodule.braintree.BraintreeClientProvider;
import net.brasaro.reactnativecore.nativemodule.braintree.PromiseResultListener;
import net.brasaro.reactnativecore.nativemodule.braintree.ThreeDSecureFlow;

public final class BraintreeFactory implements Factory<ThreeDSecureFlow> {
    private final ReactNativeCoreModule module;
    private final Provider<BraintreeClientProvider> clientProvider;
    /**
     * Despite its name, this field holds the PromiseResultListener provider, the second argument
     * of provideBraintreeInteractor.
     */
    private final Provider<PromiseResultListener> configProvider;

    public BraintreeFactory(ReactNativeCoreModule module, Provider<BraintreeClientProvider> provider, Provider<PromiseResultListener> provider2) {
        this.module = module;
        this.clientProvider = provider;
        this.configProvider = provider2;
    }

    public static BraintreeFactory create(ReactNativeCoreModule module, Provider<BraintreeClientProvider> provider, Provider<PromiseResultListener> provider2) {
        return new BraintreeFactory(module, provider, provider2);
    }

    public static ThreeDSecureFlow provideBraintree(ReactNativeCoreModule module, BraintreeClientProvider clientProvider, PromiseResultListener configProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideBraintreeInteractor(clientProvider, configProvider));
    }

    @Override // javax.inject.Provider
    public ThreeDSecureFlow get() {
        // The client provider is resolved before the listener provider. Both are resolved again on
        // each call, so how often the instances are reused depends on their providers.
        return provideBraintree(this.module, this.clientProvider.get(), this.configProvider.get());
    }
}
