/*
 * Callbacks through which the fare verification presenter reports success with a booking view
 * model, or failure with a possibly empty message.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import net.brasaro.app.presentation.rails.common.RailsSearchResultsLoadedEventAnalyticsView;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;

public interface RailsWaitingActivityView extends RailsSearchResultsLoadedEventAnalyticsView {
    void onVerifySuccess(RailsDBookingViewModel viewModel);

    void onVerifyFailed(String errorMsg);
}
