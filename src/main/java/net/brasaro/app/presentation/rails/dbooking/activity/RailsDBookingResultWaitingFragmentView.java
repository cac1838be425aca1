/*
 * Contract the waiting presenter uses to drive its fragment: navigating to the result screen,
 * opening a 3ds URL, reading the user agent and context, and logging payment and polling request
 * analytics.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import android.content.Context;

import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.entity.rails.dbooking.RailsOrderPaymentEntity;
import net.brasaro.app.presentation.rails.common.RailsSearchResultsLoadedEventAnalyticsView;

public interface RailsDBookingResultWaitingFragmentView extends RailsSearchResultsLoadedEventAnalyticsView {

    void navToResultActivity(RailsOrderEntity orderEntity, String userAgent);

    Context context();

    void d3sCheck(String url);

    String getUserAgent();

    void setRailsPaymentRequestAnalytics(RailsOrderPaymentEntity railsOrderPaymentEntity, boolean isMultiple);

    void setPollingOrderRequestAnalytics(RailsOrderEntity orderEntity);

}
