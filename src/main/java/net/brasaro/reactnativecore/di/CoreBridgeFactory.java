/*
 * Builds a ComponentVisibilitySender from an EventModuleProvider, the type ContractBridgeFactory
 * yields. get() resolves the provider and passes it to the module's provideLifecycleEventSender.
 */
package net.brasaro.reactnativecore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.reactnative.contract.event.EventModuleProvider;
import net.brasaro.reactnativecore.host.ComponentVisibilitySender;

public final class CoreBridgeFactory implements Factory<ComponentVisibilitySender> {
    private final ReactNativeCoreModule module;
    private final Provider<EventModuleProvider> contractBridgeProvider;

    public CoreBridgeFactory(ReactNativeCoreModule module, Provider<EventModuleProvider> provider) {
        this.module = module;
        this.contractBridgeProvider = provider;
    }

    /**
     * Static, so it can be called with an EventModuleProvider that has already been resolved. A
     * null from the module raises NullPointerException.
     */
    public static ComponentVisibilitySender provideCoreBridge(ReactNativeCoreModule module, EventModuleProvider contractBridge) {
        return Preconditions.checkNotNullFromProvides(module.provideLifecycleEventSender(contractBridge));
    }

    @Override // javax.inject.Provider
    public ComponentVisibilitySender get() {
        return provideCoreBridge(this.module, this.contractBridgeProvider.get());
    }
}
