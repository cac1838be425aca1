/*
 * Pushes detail parameters to a timeline fragment, first turning any Route Happy result in those
 * parameters into a map of timeline view models. On load it draws the view once as a first
 * display. setParams redraws it as an update only when the new parameters differ by equals. The
 * Route Happy subscription is kept in a field so that leaving the scope can unsubscribe it.
 */
package net.brasaro.go.bookingdetails.presenter;

import android.os.Bundle;

import java.util.Map;

import net.brasaro.go.bookingdetails.fragment.TimelineFragment;
import net.brasaro.go.bookingdetails.model.timeline.TimeLineRouteHappyViewModel;
import net.brasaro.go.bookingdetails.parameter.DetailParams;
import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyClient;
import net.brasaro.go.bookingdetails.utils.RouteHappyDataUtil;
import net.brasaro.go.core.mortar.FragmentPresenter;
import net.brasaro.go.platform.flights.analytics.FlightsErrorEvent;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Observable;
import rx.Subscription;

/**
 * Default implementation of details presenter
 */
public class DetailsPresenterImpl extends FragmentPresenter<TimelineFragment> implements DetailsPresenter {
    private final RouteHappyClient routeHappyClient;
    private final SchedulerProvider schedulerProvider;
    private final ACGConfigurationRepository acgConfigurationRepository;
    private Subscription routeHappySubscription;
    private DetailParams params;

    public DetailsPresenterImpl(DetailParams params,
                                SchedulerProvider schedulerProvider,
                                RouteHappyClient client,
                                ACGConfigurationRepository acgConfigurationRepository) {
        this.routeHappyClient = client;
        this.schedulerProvider = schedulerProvider;
        this.acgConfigurationRepository = acgConfigurationRepository;
        this.params = params;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // False marks the first display; setParams passes true.
        updateView(false);
    }

    @Override
    protected void onExitScope() {
        super.onExitScope();
        cancelRouteHappy();
    }

    @Override
    public void setParams(DetailParams params) {
        // Equal parameters are ignored, so repeated calls with the same value cause no redraw; a
        // null argument throws here when equals is called on it.
        if (!params.equals(this.params)) {
            this.params = params;
            updateView(true);
        }
    }

    /**
     * isUpdate is handed through to the view unchanged, so the view can tell a first draw from a
     * refresh.
     */
    private void updateView(final boolean isUpdate) {
        if (params.getRouteHappyResult() != null) {
            Observable<Map<String, TimeLineRouteHappyViewModel>> routeHappyObservable = RouteHappyDataUtil.getTimeTableRouteHappyResult(
                    Observable.just(params.getRouteHappyResult()));

            routeHappySubscription = routeHappyObservable
              .subscribe(new GoSubscriber<Map<String, TimeLineRouteHappyViewModel>>() {
                  @Override
                  public void onNext(final Map<String, TimeLineRouteHappyViewModel> timelineRouteHappyData) {
                      // The view may be detached by the time data is emitted, so each emission
                      // checks it before drawing.
                      if (getView() != null) {
                          getView().visualizeData(params, timelineRouteHappyData, isUpdate);
                      }
                  }

                  @Override
                  public void onError(Throwable error) {
                      // Errors are only logged; the view is not drawn in this branch.
                      FlightsErrorEvent
                        .create(error, "BookingTimetableDetailsPresenterImpl")
                        .withDescription("Route Happy client failed")
                        .log();
                  }
              });
        } else {
            // Without a Route Happy result, the view is drawn straight away with a null map.
            if (getView() != null) {
                getView().visualizeData(params, null, isUpdate);
            }
        }

    }

    /**
     * Clearing the field after unsubscribing makes a second call a no-op.
     */
    private void cancelRouteHappy() {
        if (routeHappySubscription != null) {
            routeHappySubscription.unsubscribe();
            routeHappySubscription = null;
        }
    }
}
