/*
 * Supplies the WidgetFragmentFactory that ExploreTripsModule.provideFragmentFactory returns and
 * needs no other dependency; it has no static create method, so callers use the public
 * constructor.
 */
package net.brasaro.exploretrips.widget.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.exploretrips.widget.contract.WidgetFragmentFactory;

public final class ContractFactory implements Factory<WidgetFragmentFactory> {
    private final ExploreTripsModule module;

    public ContractFactory(ExploreTripsModule module) {
        this.module = module;
    }

    public static WidgetFragmentFactory provideContract(ExploreTripsModule module) {
        WidgetFragmentFactory fragmentFactory = module.provideFragmentFactory();
        // Throws NullPointerException if the module returned null, so a null never reaches the
        // graph.
        Preconditions.checkNotNullFromProvides(fragmentFactory);
        return fragmentFactory;
    }

    @Override
    public WidgetFragmentFactory get() {
        return ContractFactory.provideContract(this.module);
    }
}
