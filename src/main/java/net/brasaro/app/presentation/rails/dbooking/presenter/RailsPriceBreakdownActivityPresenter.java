/*
 * Shows a price breakdown view model held in a BehaviorSubject. The model is saved as a Parcelable
 * and pushed back into the subject on restore. onLoadInstanceState creates the subscription
 * container that onTakeView adds to, so it must run before onTakeView. Because the subject replays
 * its latest value, the view is filled as soon as it is taken.
 */
package net.brasaro.app.presentation.rails.dbooking.presenter;

import android.os.Bundle;

import net.brasaro.app.presentation.rails.dbooking.activity.RailsPriceBreakdownActivityView;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingPriceBreakdownViewModel;
import net.brasaro.go.core.presenter.base.AbstractPresenterBase;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for price breakdown detail UI
 */
public class RailsPriceBreakdownActivityPresenter<T extends RailsPriceBreakdownActivityView> extends AbstractPresenterBase<T> {

    protected CompositeSubscription subscriptions;

    protected SchedulerProvider schedulerProvider;

    protected BehaviorSubject<RailsDBookingPriceBreakdownViewModel> viewModelSubject;

    public RailsPriceBreakdownActivityPresenter(SchedulerProvider schedulerProvider, BehaviorSubject<RailsDBookingPriceBreakdownViewModel> viewModelSubject) {
        this.schedulerProvider = schedulerProvider;
        this.viewModelSubject = viewModelSubject;
    }

    @Override
    public void onLoadInstanceState(Bundle state) {
        super.onLoadInstanceState(state);
        if (state != null && state.containsKey("bundle_key_entity")) {
            //re-build Entity
            RailsDBookingPriceBreakdownViewModel entity = state.getParcelable("bundle_key_entity");
            viewModelSubject.onNext(entity);
        }

        // Any subscriptions left from an earlier load are cleared before the container is
        // replaced, so no earlier subscriber keeps updating the view.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.clear();
        }
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // Saves the subject's latest value, which is null if nothing has been emitted yet.
        state.putParcelable("bundle_key_entity", viewModelSubject.getValue());
    }

    @Override
    public void onTakeView() {
        super.onTakeView();

        //display price breakdown
        subscriptions.add(viewModelSubject
                .subscribe(new Action1<RailsDBookingPriceBreakdownViewModel>() {
                    @Override
                    public void call(RailsDBookingPriceBreakdownViewModel viewModel) {
                        // The BehaviorSubject replays its latest model at subscription, so an
                        // existing breakdown is shown at once, and later emissions redraw it.
                        view.display(viewModel);
                    }
                }));
    }

    @Override
    public void onDropView() {
        super.onDropView();
        // clear, unlike unsubscribe, leaves the container usable for a later onTakeView.
        subscriptions.clear();
    }
}
