/*
 * Connects the car-hire filter screen to a FilterValueSetMediator that holds the filter range and
 * the chosen values. Each query result sets the header counts, rebuilds the range from the
 * unfiltered groups, and converts range plus values into view models for the View. User toggles go
 * the other way: a converter builds a new FilterValueSet from the current one, and the mediator
 * stores it. setView must be called before any method that touches the View, because none of them
 * checks it for null.
 */
package net.brasaro.go.attachment.carhire.dayview.presenter;

import java.util.List;

import net.brasaro.go.attachment.carhire.dayview.pojo.FilterGroupViewModel;
import net.brasaro.go.attachment.carhire.dayview.presenter.converter.FilterGroupViewModelToFilterValueSetConverter;
import net.brasaro.go.attachment.carhire.dayview.presenter.converter.FilterSetToFilterGroupViewModelConverter;
import net.brasaro.go.attachment.carhire.dayview.presenter.converter.PollResultToFilterRangeConverter;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHireQueryCompletionResult;
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueRange;
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueSet;
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueSetMediator;
import net.brasaro.go.sdk.carhiresdk.model.quotes.CarHireQueryResult;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Group;

public class CarHireFilterPresenterImpl implements CarHireFilterPresenter {

    private FilterValueSetMediator filterValueSetMediator;
    private final FilterSetToFilterGroupViewModelConverter filterSetToFilterGroupViewModelConverter;
    private FilterGroupViewModelToFilterValueSetConverter filterGroupViewModelToFilterValueSetConverter;
    private final PollResultToFilterRangeConverter pollResultToFilterRangeConverter;

    /**
     * Both counts are the sizes from the last processQueryResult call, and 0 before the first one.
     */
    @Override
    public int getUnfilteredResultsSize() {
        return unfilteredResultsSize;
    }

    @Override
    public int getFilteredResultsSize() {
        return filteredResultsSize;
    }

    @Override
    public void onResetButtonTapped() {
        // Only shows the confirmation dialog; resetAllFilter is the call that resets the
        // mediator's values.
        view.popupClearFiltersDialog();
    }

    private View view;

    private int unfilteredResultsSize;
    private int filteredResultsSize;

    public CarHireFilterPresenterImpl(
            FilterValueSetMediator filterValueSetMediator,
            FilterSetToFilterGroupViewModelConverter filterSetToFilterGroupViewModelConverter,
            FilterGroupViewModelToFilterValueSetConverter filterGroupViewModelToFilterValueSetConverter,
            PollResultToFilterRangeConverter pollResultToFilterRangeConverter) {
        this.filterValueSetMediator = filterValueSetMediator;
        this.filterSetToFilterGroupViewModelConverter = filterSetToFilterGroupViewModelConverter;
        this.filterGroupViewModelToFilterValueSetConverter = filterGroupViewModelToFilterValueSetConverter;
        this.pollResultToFilterRangeConverter = pollResultToFilterRangeConverter;
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void processQueryResult(CarHireQueryCompletionResult queryCompletionResult) {
        unfilteredResultsSize = queryCompletionResult.getUnfilteredResult().getGroups().size();
        filteredResultsSize = queryCompletionResult.getFilteredResult().getGroups().size();

        view.updateHeader(filteredResultsSize, unfilteredResultsSize);

        // The range must be updated first, because the view models below read it back from the
        // mediator; it is built from the unfiltered groups, so it does not shrink as filters are
        // applied.
        updateFilterRangeByPollResult(queryCompletionResult.getUnfilteredResult());
        List<FilterGroupViewModel> filterGroupViewModels = convertFilterRangeToFilterGroupViewModels();

        view.updateGroups(filterGroupViewModels);

        if (queryCompletionResult.isFirstResultsLoaded()) {
            view.sendResultsLoadedAnalyticsEvent();
        }

        // Polling-finished is reported only for a complete result that was not served from cache.
        if (queryCompletionResult.isComplete() && !queryCompletionResult.isCached()) {
            view.sendPollingFinishedAnalyticsEvent();
        }
    }

    @Override
    public void onSelectedFilterValuesChanged(FilterGroupViewModel group, String changedItemKey, boolean applied) {

        // The analytics event is sent before any state changes; changedItemKey must be a key in
        // the group's items for the lookup below.
        view.sendFilterChangedAnalyticsEvent(group.getId(),
                changedItemKey,
                applied);

        //Apply selected/not selected of current item change
        group.getItems().get(changedItemKey).setApplied(applied);

        // The converter receives the current range and values together with the already-updated
        // group, and the mediator gets its result.
        FilterValueRange filterValueRange = filterValueSetMediator.getFilterRange();
        FilterValueSet currentFilterValueSet = filterValueSetMediator.getFilterValues();
        FilterValueSet filterValueSetForServices = filterGroupViewModelToFilterValueSetConverter.prepareNewFilterValueSetWithCurrentItem(group, changedItemKey, filterValueRange, currentFilterValueSet);
        filterValueSetMediator.updateFilterValues(filterValueSetForServices);
    }

    @Override
    public void onSelectAllOrNoneTapped(FilterGroupViewModel group) {

        FilterValueSet currentFilterValueSet = filterValueSetMediator.getFilterValues();
        FilterValueSet newFilterValueSet;
        //If group is all selected then we deselect all items.
        if (group.isAllSelected()) {
            // A fully selected group is cleared, and any other state, including a partial one,
            // becomes select-all.
            newFilterValueSet = filterGroupViewModelToFilterValueSetConverter.prepareNewFilterValueSetWithSelectNone(group.getId(), currentFilterValueSet);
        } else {
            newFilterValueSet = filterGroupViewModelToFilterValueSetConverter.prepareNewFilterValueSetWithSelectAll(group.getId(), currentFilterValueSet);
        }
        filterValueSetMediator.updateFilterValues(newFilterValueSet);
    }

    @Override
    public void resetAllFilter() {
        filterValueSetMediator.resetFilterValues();
    }

    private void updateFilterRangeByPollResult(CarHireQueryResult pollResult) {

        List<Group> groups = pollResult.getGroups();
        // The conversion is given only the group list, not the rest of the poll result.
        FilterValueRange newFilterValueRange = pollResultToFilterRangeConverter.convertPollResultToFilterRange(groups);
        filterValueSetMediator.updateFilterRange(newFilterValueRange);
    }

    private List<FilterGroupViewModel> convertFilterRangeToFilterGroupViewModels() {
        // Reads the mediator's range and chosen values at call time, so the view models reflect
        // whatever was stored last.
        FilterValueRange filterValueRange = filterValueSetMediator.getFilterRange();
        FilterValueSet filterValueSet = filterValueSetMediator.getFilterValues();
        return filterSetToFilterGroupViewModelConverter.convertToFilterGroupViewModel(filterValueRange, filterValueSet);
    }

}
