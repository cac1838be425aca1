/*
 * Dagger factory that builds a SortTypeChangeHandler from a SortTypeMapper, a SortFilterViewModel
 * and a DayViewEventLogger; the same mapper and view model types also feed
 * SortFilterPresenterFactory.
 */
package net.brasaro.go.flightsdayview.fqs;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.logging.DayViewEventLogger;

public final class SortFilterRouterFactory implements Factory<SortTypeChangeHandler> {
    private final Provider<SortTypeMapper> storeProvider;
    private final Provider<SortFilterViewModel> optionsProvider;
    /**
     * Supplies the DayViewEventLogger, passed as the handler's third constructor argument.
     */
    private final Provider<DayViewEventLogger> contextProvider;

    public SortFilterRouterFactory(Provider<SortTypeMapper> provider, Provider<SortFilterViewModel> provider2, Provider<DayViewEventLogger> provider3) {
        this.storeProvider = provider;
        this.optionsProvider = provider2;
        this.contextProvider = provider3;
    }

    public static SortFilterRouterFactory create(Provider<SortTypeMapper> provider, Provider<SortFilterViewModel> provider2, Provider<DayViewEventLogger> provider3) {
        return new SortFilterRouterFactory(provider, provider2, provider3);
    }

    public static SortTypeChangeHandler newInstance(SortTypeMapper sortTypeMapper, SortFilterViewModel sortFilterViewModel, DayViewEventLogger dayViewEventLogger) {
        return new SortTypeChangeHandler(sortTypeMapper, sortFilterViewModel, dayViewEventLogger);
    }

    @Override
    public SortTypeChangeHandler get() {
        // Each call resolves all three providers and returns a new handler; nothing is cached
        // here, so any sharing of the view model or logger comes from how Dagger scopes those
        // bindings.
        return newInstance(this.storeProvider.get(), this.optionsProvider.get(), this.contextProvider.get());
    }
}
