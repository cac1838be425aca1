/*
 * Subscribes to the "backToRailsDayview" event stream only when an EventModule and a view are both
 * present and no subscription exists yet. setEventModule and takeView may come in either order:
 * each tries to subscribe, and the subscription starts once both are set. dropView ends the
 * subscription and detaches the view, so a later takeView subscribes again. The view model moves
 * through a Bundle under the activity's key, and fillContext adds the analytics search parameters
 * to a caller's map.
 */
package net.brasaro.app.presentation.rails.dbooking.presenter;

import android.os.Bundle;

import java.util.Map;

import net.brasaro.app.presentation.rails.dbooking.activity.RailsRNDBookingActivity;
import net.brasaro.app.presentation.rails.dbooking.activity.RailsRNDBookingView;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsRNDBookingViewModel;
import net.brasaro.app.presentation.reactnative.nativemodule.EventModule;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformParamsHelper;
import net.brasaro.go.platform.util.GoSubscriber;

import rx.Subscription;

/**
 * Keeps the booking steps' view model across restarts and leads the screen home when the React
 * Native side sends "backToRailsDayview" while a view is attached.
 */
public class RailsRNDBookingPresenter {
    private final RailsPlatformAnalyticsHelper analyticsHelper;
    private RailsRNDBookingView view;
    private RailsRNDBookingViewModel viewModel;
    private EventModule eventModule;
    private Subscription subscription;

    public RailsRNDBookingPresenter(RailsPlatformAnalyticsHelper analyticsHelper) {
        this.analyticsHelper = analyticsHelper;
    }

    public void setEventModule(EventModule eventModule) {
        this.eventModule = eventModule;
        // The old stream is ended first; otherwise subscribe() would see the existing subscription
        // and skip the new module.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        subscribe();
    }

    public void takeView(RailsRNDBookingView view) {
        this.view = view;
        subscribe();
    }

    public void dropView() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        view = null;
    }

    public void restoreState(Bundle bundle) {
        // A null bundle, as on a first start, leaves the view model null, and saveState then
        // writes null under the key.
        viewModel = bundle == null ? null : bundle.<RailsRNDBookingViewModel>getParcelable(RailsRNDBookingActivity.KEY_VIEW_MODEL);
    }

    public void saveState(Bundle outState) {
        outState.putParcelable(RailsRNDBookingActivity.KEY_VIEW_MODEL, viewModel);
    }

    public void fillContext(Map<String, Object> params) {
        params.putAll(analyticsHelper.processRailSearchConfig(RailsPlatformParamsHelper.getAnalyticsParams()));
    }

    private void subscribe() {
        // The subscription check keeps a repeated takeView or setEventModule from adding a second
        // listener.
        if (eventModule == null || view == null || subscription != null) {
            return;
        }
        subscription = eventModule.eventStream("backToRailsDayview").subscribe(new GoSubscriber<Map<String, Object>>() {
            @Override
            public void onNext(Map<String, Object> event) {
                // Checked again because the view field may have been cleared by the time an event
                // arrives.
                if (view != null) {
                    view.navigateToHome();
                }
            }
        });
    }
}
