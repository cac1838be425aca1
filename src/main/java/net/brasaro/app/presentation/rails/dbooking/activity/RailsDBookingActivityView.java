/*
 * Defines the contract the booking presenter uses to drive the activity. The presenter reads the
 * three step streams and pushes back results, errors and analytics requests. Payment goes through
 * onGetBtApiToken, which tokenizes the card and reports through the nonce subject, or through
 * onGetBtApiTokenFailed. on3dsNavBack supplies the URIs that come back from the 3-D Secure flow.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import android.net.Uri;

import java.util.Map;

import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.presentation.rails.common.RailsSearchResultsLoadedEventAnalyticsView;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingNonceViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingResultFragmentViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingStep1InputInfo;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingStep2Info;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public interface RailsDBookingActivityView extends RailsSearchResultsLoadedEventAnalyticsView {

    void display(RailsDBookingViewModel viewModel);

    Observable<RailsDBookingStep1InputInfo> onStep1Next();

    Observable<RailsDBookingStep2Info> onStep2Next();

    /**
     * Returned as a subject rather than an Observable, so holders can both listen for and trigger
     * a booking attempt.
     */
    BehaviorSubject<Integer> onStep3Book();

    void onCreateOrderFailed(String errMsg);

    /**
     * Adds the given amount to the view's current step counter, not a flag bit.
     */
    void addStepFlag(int step);

    void navToWaitingFragment(RailsDBookingResultFragmentViewModel bookingResultFragmentViewModel,
                              RailsOrderEntity railsOrderEntity);

    void onGetBtApiToken(RailsDBookingStep2Info step2Info, String btApiToken, BehaviorSubject<RailsDBookingNonceViewModel> nonceSubject);

    BehaviorSubject<Uri> on3dsNavBack();

    void onGetBtApiTokenFailed(String errMsg);

    void setRailsOrderRequestAnalytics(RailsOrderEntity order);

    Map<String, Object> fillBookingContext(RailsDBookingViewModel viewModel);

    void showTimeOutError();

    /**
     * When this returns false, the view does not want timeout dialogs.
     */
    boolean canShowTimeOutError();

    void onPriceChanged(double oldPrice, double newPrice);
}
