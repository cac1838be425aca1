/*
 * Supplies the ReactContextGateway by calling the module's provideReactContextGateway on every
 * get(). Its output type is the input that ContractBridgeFactory and ContractEventFactory resolve.
 */
package net.brasaro.reactnativecore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.reactnative.contract.gateway.ReactContextGateway;

public final class ContractFactory implements Factory<ReactContextGateway> {
    private final ReactNativeCoreModule module;

    public ContractFactory(ReactNativeCoreModule module) {
        this.module = module;
    }

    public static ContractFactory create(ReactNativeCoreModule module) {
        return new ContractFactory(module);
    }

    public static ReactContextGateway provideContract(ReactNativeCoreModule module) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideReactContextGateway());
    }

    @Override // javax.inject.Provider
    public ReactContextGateway get() {
        return provideContract(this.module);
    }
}
