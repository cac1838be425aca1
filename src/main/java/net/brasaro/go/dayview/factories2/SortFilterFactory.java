/*
 * Supplies the SortFilterViewModel that the module's getSortFilterModel returns, rejecting null;
 * with no providers, get() has nothing to resolve first. DayViewPresenterFactory2 imports a
 * different SortFilterFactory from net.brasaro.go.pricealerts, which shadows this one there.
 */
package net.brasaro.go.dayview.factories2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;

public final class SortFilterFactory implements Factory<SortFilterViewModel> {
    private final DayViewModule2 module;

    public SortFilterFactory(DayViewModule2 module) {
        this.module = module;
    }

    public static SortFilterFactory create(DayViewModule2 module) {
        return new SortFilterFactory(module);
    }

    public static SortFilterViewModel provideInstance(DayViewModule2 module) {
        SortFilterViewModel sortFilterViewModel = module.getSortFilterModel();
        // fails if the module returned null
        Preconditions.checkNotNullFromProvides(sortFilterViewModel);
        return sortFilterViewModel;
    }

    @Override
    public SortFilterViewModel get() {
        // Each call asks the module again, so any sharing of one view model across callers comes
        // from the module.
        return provideInstance(module);
    }
}
