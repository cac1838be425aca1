/*
 * Feeds a list of itinerary view models to a segments view and turns either close-icon click into
 * an exit. The list lives in a BehaviorSubject, which replays its latest value, so each attached
 * view is drawn from the current list, whether it was restored from the saved Bundle or pushed
 * later through setSegments. onLoadInstanceState must run first, because it creates the subject
 * and the subscription container that the other methods use.
 */
package net.brasaro.app.presentation.rails.detailview.presenter;

import android.os.Bundle;

import java.util.ArrayList;

import net.brasaro.app.presentation.rails.detailview.activity.segments.RailsTripSegmentsFragmentView;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsItinerayInfosViewModel;
import net.brasaro.go.core.presenter.base.AbstractPresenterBase;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public class RailsTripSegmentsFragmentPresenter extends AbstractPresenterBase<RailsTripSegmentsFragmentView> {
    private SchedulerProvider schedulerProvider;
    private BehaviorSubject<ArrayList<RailsItinerayInfosViewModel>> viewModelSubject;
    private CompositeSubscription subscriptions;
    private boolean isOutbound;

    public RailsTripSegmentsFragmentPresenter(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onLoadInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("RailsTripSegmentsActivity_bundle_key")) {
            // Seeding the subject with the saved list means the first subscriber in onTakeView
            // receives it at once, without another call to setSegments.
            viewModelSubject = BehaviorSubject.create(savedInstanceState.getParcelableArrayList("RailsTripSegmentsActivity_bundle_key"));
            // If the Bundle has no flag, the direction defaults to outbound.
            isOutbound = savedInstanceState.getBoolean("is_outbound", true);
        } else {
            viewModelSubject = BehaviorSubject.create();
        }

        subscriptions = new CompositeSubscription();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putParcelableArrayList("RailsTripSegmentsActivity_bundle_key", viewModelSubject.getValue());
    }

    @Override
    public void onTakeView() {
        super.onTakeView();

        subscriptions.add(viewModelSubject.subscribe(new Action1<ArrayList<RailsItinerayInfosViewModel>>() {
            @Override
            public void call(ArrayList<RailsItinerayInfosViewModel> railsOutboundOrInbound) {
                // A subject created without a value, or seeded from a Bundle entry that held no
                // list, yields null here, and that null is ignored instead of being passed to the
                // view.
                if (railsOutboundOrInbound == null) {
                    return;
                }

                view.display(railsOutboundOrInbound, isOutbound, schedulerProvider);
            }
        }));

        subscribeClickEvent();
    }

    private void subscribeClickEvent() {
        subscriptions.add(view.onOutboundCloseIconClicked().subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                view.exit();
            }
        }));

        subscriptions.add(view.onReturnCloseIconClicked().subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                view.exit();
            }
        }));
    }

    @Override
    public void onDropView() {
        super.onDropView();
        // clear() unsubscribes the list and click subscriptions but leaves the container usable,
        // so the next onTakeView can add to it again.
        subscriptions.clear();
    }

    //region Public Methods
    public void setSegments(ArrayList<RailsItinerayInfosViewModel> segments) {
        // Emits to the attached view if one is subscribed; otherwise the subject holds the value
        // and shows it on the next onTakeView.
        viewModelSubject.onNext(segments);
    }
    //endregion
}
