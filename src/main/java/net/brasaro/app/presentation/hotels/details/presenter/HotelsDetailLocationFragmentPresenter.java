/*
 * Shows a hotel's name, address and map coordinates once both the hotel details and the view's map
 * are ready. On the first take with no cached details, it combines the polled prices stream with
 * the view's map-ready signal. It extracts the details on the io scheduler and renders on the main
 * scheduler. Later takes reuse the cached details and wait only for the map. Each subscriber
 * unsubscribes itself after its first delivery, and onDropView cancels a wait that is still
 * pending.
 */
package net.brasaro.app.presentation.hotels.details.presenter;

import net.brasaro.app.presentation.hotels.details.fragment.HotelsDetailLocationFragment;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.go.sdk.hotelssdk.config.PricesConfig;
import net.brasaro.go.sdk.hotelssdk.model.prices.HotelDetailsViewModel;
import net.brasaro.go.sdk.hotelssdk.model.prices.PricesResult;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func2;

/**
 * Presenter for Hotel Detail Location section
 */
public class HotelsDetailLocationFragmentPresenter extends HotelsDetailsPresenter<HotelsDetailLocationFragment> {
    /**
     * Holds the current wait for details or map readiness so onDropView can cancel it if it has
     * not fired yet.
     */
    private Subscription viewSubscription;

    public HotelsDetailLocationFragmentPresenter(PricesConfig pricesConfig,
                                                 HotelsPollingDataHandler hotelsPollingDataHandler,
                                                 SchedulerProvider schedulerProvider) {
        super(pricesConfig, hotelsPollingDataHandler, schedulerProvider);
        this.hotelsPollingDataHandler = hotelsPollingDataHandler;
        this.schedulerProvider = schedulerProvider;
        this.pricesConfig = pricesConfig;
    }

    @Override
    public void onTakeView() {
        super.onTakeView();

        // A details model cached from an earlier take means no new price request is needed; only
        // map readiness is awaited.
        if (hotelDetailsViewModel == null)
        {
            // combineLatest emits only after both the prices stream and mapReady have produced a
            // value, so display never runs before the map exists. The Void map signal is ignored
            // in the result. Each scheduler from the provider is turned into an RxJava 1 scheduler
            // by using its scheduleDirect as an Executor.
            viewSubscription = Observable.combineLatest(hotelsPollingDataHandler.getPrices(pricesConfig), view.mapReady(), new Func2<PricesResult, Void, HotelDetailsViewModel>() {
                @Override
                public HotelDetailsViewModel call(PricesResult pricesResult, Void aVoid) {
                    return pricesResult.getHotelDetails();
                }
            })
            .subscribeOn(rx.schedulers.Schedulers.from(schedulerProvider.getIoScheduler()::scheduleDirect))
                    .observeOn(rx.schedulers.Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                    .subscribe(new GoSubscriber<HotelDetailsViewModel>() {
                        @Override
                        public void onNext(HotelDetailsViewModel hotelDetailsViewModel) {
                            // Caching the details sends a later onTakeView into the else branch
                            // instead of polling again.
                            HotelsDetailLocationFragmentPresenter.this.hotelDetailsViewModel = hotelDetailsViewModel;

                            displayUI();

                            // Stops after the first combined value, so later price updates or map
                            // signals do not redraw the location.
                            unsubscribe();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorEvent.create(e, CoreErrorType.GeneralError, HotelsDetailLocationFragmentPresenter.class.getSimpleName()).log();
                        }
                    });
        }
        else {
            // Map readiness alone triggers the redraw from the cached details. It is observed on
            // the main scheduler because display touches the view.
            viewSubscription = view.mapReady()
                    .observeOn(rx.schedulers.Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                    .subscribe(new GoSubscriber<Void>() {
                        @Override
                        public void onNext(Void aVoid) {
                            displayUI();
                            unsubscribe();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorEvent.create(e, CoreErrorType.GeneralError, HotelsDetailLocationFragmentPresenter.class.getSimpleName()).log();
                        }
                    });
        }
    }

    @Override
    public void onDropView(){
        super.onDropView();

        // Cancelling keeps a pending callback from reaching a dropped view, and nulling leaves no
        // stale handle for the next take.
        if (viewSubscription != null) {
            viewSubscription.unsubscribe();
            viewSubscription = null;
        }
    }

    /**
     * Skipped when no view is attached. Longitude is passed before latitude, and both are narrowed
     * to float.
     */
    private void displayUI() {
        if (view != null) {
            view.display(
                    hotelDetailsViewModel.getBasicInfo().getName(),
                    hotelDetailsViewModel.getAddress().getAddressText(),
                    hotelDetailsViewModel.getAddress().getLongitude().floatValue(),
                    hotelDetailsViewModel.getAddress().getLatitude().floatValue());
        }
    }
}
