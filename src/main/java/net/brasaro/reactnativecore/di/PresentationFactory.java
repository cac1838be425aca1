/*
 * Builds a FragmentDelegateFactory from a ComponentVisibilitySender, an EventModuleProvider and a
 * BaseReactNativeHost. The first two are resolved on the spot in get(). The host reaches the
 * module only as a Lazy, so it is not created while this factory is building its result.
 */
package net.brasaro.reactnativecore.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.reactnative.contract.BaseReactNativeHost;
import net.brasaro.reactnative.contract.event.EventModuleProvider;
import net.brasaro.reactnative.contract.presentation.delegate.FragmentDelegateFactory;
import net.brasaro.reactnativecore.host.ComponentVisibilitySender;

public final class PresentationFactory implements Factory<FragmentDelegateFactory> {
    private final ReactNativeCoreModule module;
    private final Provider<ComponentVisibilitySender> coreBridgeProvider;
    private final Provider<EventModuleProvider> contractBridgeProvider;
    private final Provider<BaseReactNativeHost> contractProvider;

    public PresentationFactory(ReactNativeCoreModule module, Provider<ComponentVisibilitySender> provider,
                               Provider<EventModuleProvider> provider2, Provider<BaseReactNativeHost> provider3) {
        this.module = module;
        this.coreBridgeProvider = provider;
        this.contractBridgeProvider = provider2;
        this.contractProvider = provider3;
    }

    public static FragmentDelegateFactory providePresentation(ReactNativeCoreModule module, ComponentVisibilitySender visibilitySender,
                                                              EventModuleProvider moduleProvider, Lazy<BaseReactNativeHost> lazyHost) {
        return Preconditions.checkNotNullFromProvides(module.provideLifecyclePresentationFactory(visibilitySender, moduleProvider, lazyHost));
    }

    @Override // javax.inject.Provider
    public FragmentDelegateFactory get() {
        // DoubleCheck.lazy wraps the host provider. The host is fetched on the first get() of the
        // Lazy and then reused for that Lazy. Each call here makes a new Lazy, so different
        // results do not share one cached host through this wrapper.
        return providePresentation(this.module, this.coreBridgeProvider.get(), this.contractBridgeProvider.get(), DoubleCheck.lazy(this.contractProvider));
    }
}
