package net.brasaro.go.attachment.carhire.dayview.presenter;

import java.util.List;

import net.brasaro.go.attachment.carhire.dayview.pojo.FilterGroupViewModel;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHireQueryCompletionResult;

/**
 * Presenter of the older car hire filter screen (written from CarHireFilterPresenterImpl and the
 * screen that implements its View).
 */
public interface CarHireFilterPresenter {

    int getUnfilteredResultsSize();

    int getFilteredResultsSize();

    void onResetButtonTapped();

    void setView(View view);

    void processQueryResult(CarHireQueryCompletionResult queryCompletionResult);

    void onSelectedFilterValuesChanged(FilterGroupViewModel group, String changedItemKey, boolean applied);

    void onSelectAllOrNoneTapped(FilterGroupViewModel group);

    void resetAllFilter();

    /** What the presenter asks of the filter screen. */
    interface View {

        void popupClearFiltersDialog();

        void updateHeader(int filteredResultsSize, int unfilteredResultsSize);

        void updateGroups(List<FilterGroupViewModel> filterGroupViewModels);

        void sendResultsLoadedAnalyticsEvent();

        void sendPollingFinishedAnalyticsEvent();

        void sendFilterChangedAnalyticsEvent(String groupId, String itemId, boolean applied);
    }
}
