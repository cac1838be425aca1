/*
 * Dagger factory that obtains a FilterFragmentFactory from a FeatureFactory instead of
 * constructing it. get() calls createComparePageFactory on every request. Whether the result is
 * new or shared is up to the FeatureFactory.
 */
package net.brasaro.hokkaido.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.hokkaido.contract.ui.flights.filter.FilterFragmentFactory;

public final class ContractFactory implements Factory<FilterFragmentFactory> {
    private final FeatureFactory component;

    public ContractFactory(FeatureFactory featureFactory) {
        this.component = featureFactory;
    }

    public static FilterFragmentFactory provideContract(FeatureFactory featureFactory) {
        // A null result here makes checkNotNullFromProvides throw NullPointerException before
        // anything reaches the caller.
        FilterFragmentFactory contract = featureFactory.createComparePageFactory();
        // rejects a null binding
        Preconditions.checkNotNullFromProvides(contract);
        return contract;
    }

    @Override
    public FilterFragmentFactory get() {
        return provideContract(this.component);
    }
}
