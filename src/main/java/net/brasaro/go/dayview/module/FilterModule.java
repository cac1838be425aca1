/*
 * Holds one SortFilterViewModel given at construction and builds a FilterPresenterImpl around it,
 * together with the injected localization manager and itinerary helper.
 */
package net.brasaro.go.dayview.module;

import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.presenter.FilterPresenter;
import net.brasaro.go.dayview.presenter.FilterPresenterImpl;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class FilterModule {
    private SortFilterViewModel sortFilterMediator;

    public FilterModule(SortFilterViewModel sortFilterMediator) {
        this.sortFilterMediator = sortFilterMediator;
    }

    /**
     * Every call creates a new FilterPresenterImpl, but all of them share the view model this
     * module was built with.
     */
    FilterPresenter provideFilterPresenter(LocalizationManager localizationManager, ItineraryUtil itineraryUtil) {
        return new FilterPresenterImpl(sortFilterMediator, localizationManager, itineraryUtil);
    }

}
