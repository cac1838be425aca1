/*
 * Declares the sort and filter operations a FilterFragment drives. Each setter turns a control's
 * value into a new SortFilterConfiguration, refreshFilterState pushes the current state back to
 * the view, and bindView and unbindView bracket the view's lifetime.
 */
package net.brasaro.go.dayview.presenter;

import java.util.Set;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.go.dayview.di.FilterFragment;
import net.brasaro.go.dayview.pojo.sort.SortType;

public interface SortFilterPresenter {

    void bindView(FilterFragment filterFragment);

    void setEcoFilterEnabled(boolean enabled);

    void setMaximumDuration(Integer maxDuration);

    void setExcludedAirlines(Set<String> airlines);

    void setExcludedAirports(Set<String> airports);

    void setStopsFilter(Boolean direct, Boolean one, Boolean more);

    SearchConfig getSearchConfig();

    void setNonguaranteedEnabled(boolean checked);

    /**
     * In SortFilterPresenterImpl this flips the view model's remember-my-filters flag rather than
     * a stops filter.
     */
    void setDirectOnly(boolean checked);

    void setSortType(SortType sortType);

    void clearAllFilters();

    void refreshFilterState();

    void applyFilters();

    void setTimeRange(Integer arrivalDepartureTime, Integer returnDepartureTime, Integer returnDepartureAirport);

    void setFlexibleTicketsOnly(boolean isFlexibleTickets);

    void unbindView(FilterFragment filterFragment);
}
