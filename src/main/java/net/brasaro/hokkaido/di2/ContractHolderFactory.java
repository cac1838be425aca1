/*
 * Dagger factory that takes its SearchFragmentFactory from the FeatureFactory's
 * createSearchParamsMapper. That call runs on every get(), so whether the result is shared or new
 * depends on the FeatureFactory.
 */
package net.brasaro.hokkaido.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.hokkaido.contract.ui.flights.search.SearchFragmentFactory;

public final class ContractHolderFactory implements Factory<SearchFragmentFactory> {
    private final FeatureFactory component;

    public ContractHolderFactory(FeatureFactory featureFactory) {
        this.component = featureFactory;
    }

    public static SearchFragmentFactory provideHostContract(FeatureFactory featureFactory) {
        // If createSearchParamsMapper returns null, checkNotNullFromProvides throws
        // NullPointerException, so callers never see a null.
        SearchFragmentFactory hostContract = featureFactory.createSearchParamsMapper();
        // rejects a null binding
        Preconditions.checkNotNullFromProvides(hostContract);
        return hostContract;
    }

    @Override
    public SearchFragmentFactory get() {
        return provideHostContract(this.component);
    }
}
