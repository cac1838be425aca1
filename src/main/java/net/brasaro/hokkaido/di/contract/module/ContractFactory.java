/*
 * Supplies a FragmentFactory to Dagger by delegating to the WidgetFactory module passed in at
 * construction. Each get() goes through provideContract, which asks the module again and fails on
 * a null result.
 */
package net.brasaro.hokkaido.di.contract.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.hokkaido.contract.results.callbacks.FragmentFactory;

public final class ContractFactory implements Factory<FragmentFactory> {
    private final WidgetFactory module;

    public ContractFactory(WidgetFactory module) {
        this.module = module;
    }

    public static FragmentFactory provideContract(WidgetFactory module) {
        FragmentFactory fragmentFactory = module.createFragmentFactory();
        // rejects a null result from the provider method
        Preconditions.checkNotNullFromProvides(fragmentFactory);
        return fragmentFactory;
    }

    @Override
    public FragmentFactory get() {
        // Nothing is cached here, so every call reaches the module again.
        return ContractFactory.provideContract(this.module);
    }
}
