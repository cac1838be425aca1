/*
 * Supplies a ContextReadyRegistry built from a ReactContextGateway. The gateway comes from a
 * Provider that is resolved on each get() and passed to the module's provideContextReadyRegistry.
 */
package net.brasaro.reactnativecore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.reactnative.contract.gateway.ContextReadyRegistry;
import net.brasaro.reactnative.contract.gateway.ReactContextGateway;

public final class ContractEventFactory implements Factory<ContextReadyRegistry> {
    private final ReactNativeCoreModule module;
    private final Provider<ReactContextGateway> contractProvider;

    public ContractEventFactory(ReactNativeCoreModule module, Provider<ReactContextGateway> provider) {
        this.module = module;
        this.contractProvider = provider;
    }

    public static ContractEventFactory create(ReactNativeCoreModule module, Provider<ReactContextGateway> provider) {
        return new ContractEventFactory(module, provider);
    }

    public static ContextReadyRegistry provideContractEvent(ReactNativeCoreModule module, ReactContextGateway contract) {
        // Throws NullPointerException if provideContextReadyRegistry returns null, so no null
        // ContextReadyRegistry is ever handed out.
        return Preconditions.checkNotNullFromProvides(module.provideContextReadyRegistry(contract));
    }

    @Override // javax.inject.Provider
    public ContextReadyRegistry get() {
        // Resolves the gateway at call time, so it is not needed until the first get(). Repeated
        // calls make a fresh module call each time.
        return provideContractEvent(this.module, this.contractProvider.get());
    }
}
