/*
 * Builds a CabinClassSelectorViewModel from a CabinClassSelectorNavigationParam for Dagger. get()
 * reads the param provider on each call and passes the value to newInstance, so every get()
 * returns a new view model, while create() only wraps the constructor.
 */
package net.brasaro.hokkaido.compare.cabin.state;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.contract.features.flights.cabinclass.CabinClassSelectorNavigationParam;

public final class CabinClassSelectorViewModelFactory implements Factory<CabinClassSelectorViewModel> {
    private final Provider<CabinClassSelectorNavigationParam> paramProvider;

    public CabinClassSelectorViewModelFactory(Provider<CabinClassSelectorNavigationParam> paramProvider) {
        this.paramProvider = paramProvider;
    }

    @Override
    public CabinClassSelectorViewModel get() {
        return newInstance(this.paramProvider.get());
    }

    public static CabinClassSelectorViewModelFactory create(Provider<CabinClassSelectorNavigationParam> provider) {
        return new CabinClassSelectorViewModelFactory(provider);
    }

    /**
     * No null check is made; the param goes straight to the constructor.
     */
    public static CabinClassSelectorViewModel newInstance(CabinClassSelectorNavigationParam navigationParam) {
        return new CabinClassSelectorViewModel(navigationParam);
    }
}
