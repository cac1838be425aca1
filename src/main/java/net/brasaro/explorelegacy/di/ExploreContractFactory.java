/*
 * Supplies the ExploreFragmentFactory binding from
 * ExploreLegacyModule.createExploreFragmentFactory and needs only the module. There is no static
 * create method, so the constructor is the only way to build it.
 */
package net.brasaro.explorelegacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.explore.contract.ExploreFragmentFactory;

public final class ExploreContractFactory implements Factory<ExploreFragmentFactory> {
    private final ExploreLegacyModule module;

    public ExploreContractFactory(ExploreLegacyModule module) {
        this.module = module;
    }

    public static ExploreFragmentFactory proxyProvideExploreContract(ExploreLegacyModule instance) {
        ExploreFragmentFactory createExploreFragmentFactory = instance.createExploreFragmentFactory();
        // A null factory from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(createExploreFragmentFactory);
        return (ExploreFragmentFactory) createExploreFragmentFactory;
    }

    public ExploreFragmentFactory get() {
        return proxyProvideExploreContract(this.module);
    }
}
