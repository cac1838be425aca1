/*
 * Supplies an EventModuleProvider built from a ReactContextGateway. get() resolves the gateway
 * provider, then the module's provideEventModuleProvider turns it into the result, and a null
 * result raises NullPointerException.
 */
package net.brasaro.reactnativecore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.reactnative.contract.gateway.ReactContextGateway;
import net.brasaro.reactnative.contract.event.EventModuleProvider;

public final class ContractBridgeFactory implements Factory<EventModuleProvider> {
    private final ReactNativeCoreModule module;
    private final Provider<ReactContextGateway> contractProvider;

    public ContractBridgeFactory(ReactNativeCoreModule module, Provider<ReactContextGateway> provider) {
        this.module = module;
        this.contractProvider = provider;
    }

    public static ContractBridgeFactory create(ReactNativeCoreModule module, Provider<ReactContextGateway> provider) {
        return new ContractBridgeFactory(module, provider);
    }

    public static EventModuleProvider provideContractBridge(ReactNativeCoreModule module, ReactContextGateway contract) {
        return Preconditions.checkNotNullFromProvides(module.provideEventModuleProvider(contract));
    }

    @Override // javax.inject.Provider
    public EventModuleProvider get() {
        // The gateway is obtained fresh from its provider on each call, so this factory never
        // holds a gateway itself.
        return provideContractBridge(this.module, this.contractProvider.get());
    }
}
