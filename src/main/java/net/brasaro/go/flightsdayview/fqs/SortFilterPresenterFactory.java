/*
 * Dagger factory that pairs a SortTypeMapper with a SortFilterViewModel to build a new
 * FqsSelectionMapper on every get() call.
 */
package net.brasaro.go.flightsdayview.fqs;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;

public final class SortFilterPresenterFactory implements Factory<FqsSelectionMapper> {
    private final Provider<SortTypeMapper> storeProvider;
    /**
     * Supplies the SortFilterViewModel type that SortFilterRouterFactory also takes; whether both
     * receive one shared view model depends on the binding's scope.
     */
    private final Provider<SortFilterViewModel> sortFilterProvider;

    public SortFilterPresenterFactory(Provider<SortTypeMapper> provider, Provider<SortFilterViewModel> provider2) {
        this.storeProvider = provider;
        this.sortFilterProvider = provider2;
    }

    public static SortFilterPresenterFactory create(Provider<SortTypeMapper> provider, Provider<SortFilterViewModel> provider2) {
        return new SortFilterPresenterFactory(provider, provider2);
    }

    public static FqsSelectionMapper newInstance(SortTypeMapper sortTypeMapper, SortFilterViewModel sortFilterViewModel) {
        return new FqsSelectionMapper(sortTypeMapper, sortFilterViewModel);
    }

    @Override
    public FqsSelectionMapper get() {
        // The mapper is fetched before the view model, matching the constructor's parameter order.
        return newInstance(this.storeProvider.get(), this.sortFilterProvider.get());
    }
}
