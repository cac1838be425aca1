package net.brasaro.hokkaido.di.contract.module;

import dagger.b.e;
import dagger.b.j_2;

import net.brasaro.hokkaido.contract.results.callbacks.FragmentFactory;

/**
 * Supplies a FragmentFactory by delegating to the WidgetFactory given at construction.
 */
public final class ContractFactory implements e<FragmentFactory> {
    private final WidgetFactory module;

    public ContractFactory(WidgetFactory module) {
        this.module = module;
    }

    /**
     * Static, so a caller holding a module can get the value without a ContractFactory.
     */
    public static FragmentFactory provideContract(WidgetFactory module) {
        FragmentFactory fragmentFactory = module.createFragmentFactory();
        // rejects a null result from the provider method
        j_2.e(fragmentFactory);
        return fragmentFactory;
    }

    @Override
    public FragmentFactory get() {
        return ContractFactory.provideContract(this.module);
    }
}
