/*
 * Abstract base presenter that keeps one view model in a BehaviorSubject, saves it to and restores
 * it from the Bundle, and shows every new value on the view on the main thread. It sends price
 * clicks to price-breakdown navigation with the current model, and feeds price changes from the
 * shared data provider back into the subject. Calls must come in this order: onLoadInstanceState
 * creates the subscription container, then the shared data provider is set, then onTakeView adds
 * the base subscriptions and calls the registerScriptions hook, and finally onDropView clears
 * everything.
 */
package net.brasaro.app.presentation.rails.dbooking.presenter;

import android.os.Bundle;

import net.brasaro.app.presentation.rails.dbooking.activity.RailsDBookingBaseFragmentView;
import net.brasaro.app.presentation.rails.dbooking.activity.RailsDbookingSharedDataProvider;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.go.core.presenter.base.AbstractPresenterBase;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.schedulers.Schedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public abstract class RailsDBookingBaseFragmentPresenter<T extends RailsDBookingBaseFragmentView> extends AbstractPresenterBase<T> {

    protected SchedulerProvider schedulerProvider;
    /**
     * Holds the current view model; as a BehaviorSubject it replays its latest value to each new
     * subscriber, and its getValue is what price clicks and saved state read.
     */
    protected BehaviorSubject<RailsDBookingViewModel> viewModelSubject;
    /**
     * Must be set through setSharedDataProvider before onTakeView, which dereferences it.
     */
    protected RailsDbookingSharedDataProvider sharedDataProvider;

    /**
     * Created in onLoadInstanceState, so that call must come before onTakeView; subclasses add
     * their own subscriptions to it in registerScriptions.
     */
    protected CompositeSubscription subscriptions;

    RailsDBookingBaseFragmentPresenter(SchedulerProvider schedulerProvider, BehaviorSubject<RailsDBookingViewModel> viewModelSubject) {
        this.schedulerProvider = schedulerProvider;
        this.viewModelSubject = viewModelSubject;
    }

    @Override
    public void onLoadInstanceState(Bundle inState) {
        super.onLoadInstanceState(inState);

        // A restored model is pushed into the subject so that the display subscription made in
        // onTakeView shows it at once.
        if (inState != null && inState.containsKey("bundle_key_view_model")) {
            RailsDBookingViewModel viewModel = inState.getParcelable("bundle_key_view_model");
            viewModelSubject.onNext(viewModel);
        }

        // Any subscriptions left from an earlier load are released before a fresh composite
        // replaces the reference.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.clear();
        }
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("bundle_key_view_model", viewModelSubject.getValue());
    }

    public void setSharedDataProvider(RailsDbookingSharedDataProvider sharedDataProvider) {
        this.sharedDataProvider = sharedDataProvider;
    }

    @Override
    public void onTakeView() {
        super.onTakeView();

        // The main scheduler's scheduleDirect serves as the Executor behind an rx Scheduler, so
        // display runs on the main thread; because the subject replays, the current model appears
        // as soon as the view is taken.
        subscriptions.add(viewModelSubject.observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect)).subscribe(new Action1<RailsDBookingViewModel>() {
            @Override
            public void call(RailsDBookingViewModel viewModel) {
                view.display(viewModel);
            }
        }));

        // There is no observeOn here, so the model is read when the click arrives and navigation
        // runs on the thread that emitted the click.
        subscriptions.add(view.onPriceClicked()
                .map(new Func1<Void, RailsDBookingViewModel>() {
                    @Override
                    public RailsDBookingViewModel call(Void unused) {
                        return viewModelSubject.getValue();
                    }
                })
                .subscribe(new Action1<RailsDBookingViewModel>() {
                    @Override
                    public void call(RailsDBookingViewModel viewModel) {
                        view.navToPriceBreakdown(viewModel);
                    }
                }));

        // Price updates go into the subject rather than straight to the view, so the display
        // subscription above re-renders them and later clicks and saves see the new price.
        subscriptions.add(sharedDataProvider.priceChangedObservable().observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Action1<RailsDBookingViewModel>() {
                    @Override
                    public void call(RailsDBookingViewModel railsDBookingViewModel) {
                        viewModelSubject.onNext(railsDBookingViewModel);
                    }
                }));

        // Called last so that subclass subscriptions join the same composite and are cleared with
        // the rest on drop.
        registerScriptions();
    }

    @Override
    public void onDropView() {
        super.onDropView();

        // clear unsubscribes the members but leaves the composite open, so a later onTakeView can
        // add to it again.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    protected abstract void registerScriptions();
}
