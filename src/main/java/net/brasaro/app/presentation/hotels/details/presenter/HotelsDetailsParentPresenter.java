/*
 * Runs the hotel details screen: it shows the hotel from its parameters, polls prices for the
 * stay, and sends the view to room or review screens when it is tapped. Each onTakeView subscribes
 * to the view's events in a composite subscription that onDropView clears. It starts the price
 * poll only if none has run to the end. Poll results replace the shared hotelDetailsViewModel and
 * redraw the view, and that model is what the tap handlers pass on. The parameters and the
 * inherited state go into the Bundle so that a recreated presenter can resume.
 */
package net.brasaro.app.presentation.hotels.details.presenter;

import android.os.Bundle;

import java.util.Map;

import net.brasaro.app.presentation.hotels.details.fragment.HotelsDetailsParentView;
import net.brasaro.app.presentation.hotels.details.param.HotelsDetailsParams;
import net.brasaro.go.R;
import net.brasaro.go.attachments.hotels.details.core.analytics.DetailsPageAnalyticsHelper;
import net.brasaro.shell.navigation.param.hotels.PriceType;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.hotelssdk.config.PricesConfig;
import net.brasaro.go.sdk.hotelssdk.model.prices.PricesResult;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Hotels Details Parent Presenter
 */

public class HotelsDetailsParentPresenter extends HotelsDetailsPresenter<HotelsDetailsParentView> {
    /**
     * Non-null only after the price request starts. It is reset when the view is dropped before
     * polling ends, so prices are requested again on the next onTakeView.
     */
    private Subscription resultSubscription;
    /**
     * Holds only the view event subscriptions. onDropView calls clear rather than unsubscribe,
     * which keeps the composite usable for the next onTakeView.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private LocalizationManager localizationManager;
    /**
     * Replaced by a new instance whenever the view reports a price type change. It is saved in the
     * Bundle, so a restored screen keeps the chosen price type.
     */
    private HotelsDetailsParams hotelsDetailsParams;
    private DetailsPageAnalyticsHelper detailsPageAnalyticsHelper;

    @Override
    public void onLoadInstanceState(Bundle bundle) {
        super.onLoadInstanceState(bundle);
        if (bundle != null) {
            hotelsDetailsParams = bundle.getParcelable(HotelsDetailsParams.BUNDLE_KEY);
        }
    }

    public HotelsDetailsParentPresenter(HotelsDetailsParams hotelsDetailsParams,
                                        HotelsPollingDataHandler hotelsPollingDataHandler,
                                        SchedulerProvider schedulerProvider,
                                        LocalizationManager localizationManager,
                                        DetailsPageAnalyticsHelper detailsPageAnalyticsHelper) {

        // The price request is keyed by the hotel id, check-in and check-out dates, guest count
        // and room count taken from the parameters.
        super(new PricesConfig(hotelsDetailsParams.getId(),
                hotelsDetailsParams.getCheckInDate(),
                hotelsDetailsParams.getCheckOutDate(),
                hotelsDetailsParams.getNumberOfGuests(),
                hotelsDetailsParams.getNumberOfRooms()),
                hotelsPollingDataHandler, schedulerProvider);
        this.localizationManager = localizationManager;
        this.hotelsDetailsParams = hotelsDetailsParams;
        this.detailsPageAnalyticsHelper = detailsPageAnalyticsHelper;
    }

    @Override
    public void onTakeView() {
        super.onTakeView();
        if (this.view != null) {
            // Draws whatever state is already held, such as a restored view model, before any new
            // events or prices arrive.
            updateView();
            // The view supplies a map for its analytics context, and the presenter adds the search
            // config to that same map in place.
            compositeSubscription.add(view.onFillAnalyticsContext()
                    .subscribe(new GoSubscriber<Map<String, Object>>() {
                        @Override
                        public void onNext(Map<String, Object> contextData) {
                            if (hotelsDetailsParams != null) {
                                contextData.putAll(detailsPageAnalyticsHelper.processHotelSearchConfig(hotelsDetailsParams.getHotelsPlatformParams()));
                            }
                        }
                    })
            );
            compositeSubscription.add(view.onPriceTypeChange()
                    .subscribe(new GoSubscriber<PriceType>() {
                        @Override
                        public void onNext(PriceType priceType) {
                            // Copies every other field from the old parameters and changes only
                            // the price type, then redraws with the current view model.
                            hotelsDetailsParams = new HotelsDetailsParams(hotelsDetailsParams.getHotelsPlatformParams(),
                                    hotelsDetailsParams.getSearchId(),
                                    hotelsDetailsParams.getHotelId(),
                                    hotelsDetailsParams.getStars(),
                                    priceType,
                                    hotelsDetailsParams.isIncludeTaxes());
                            updateView();
                        }
                    })
            );

            compositeSubscription.add(view.roomOptionsTapEvent()
                    .subscribe(new GoSubscriber<Void>() {
                        @Override
                        public void onNext(Void aVoid) {
                            if (view != null) {
                                PricesConfig tempPriceConfig;
                                // The prices config goes to the room options screen only when the
                                // view model has a non-empty review list; otherwise null is
                                // passed.
                                if (hotelDetailsViewModel.getReviewsViewModel() != null && hotelDetailsViewModel.getReviewsViewModel().getReviewItems() != null && !hotelDetailsViewModel.getReviewsViewModel().getReviewItems().isEmpty()) {
                                    tempPriceConfig = pricesConfig;
                                } else {
                                    tempPriceConfig = null;
                                }
                                view.displayAllRoomOptionsFragment(tempPriceConfig, hotelsDetailsParams.getPriceType());
                            }
                        }
                    })
            );

            compositeSubscription.add(view.reviewsTapEvent()
                    .subscribe(new GoSubscriber<Void>() {
                        @Override
                        public void onNext(Void aVoid) {
                            if (view != null) {
                                view.displayAllReviewsFragment(hotelDetailsViewModel);
                            }
                        }
                    })
            );
        }

        // Skipped once a request has run to the end. onDropView resets an unfinished request, so
        // it is restarted here.
        if (resultSubscription == null) {
            // Requests prices with a fresh copy of the current config. The platform schedulers are
            // adapted as executors so that the work runs on the computation scheduler and the
            // results arrive on the main thread.
            resultSubscription = this.hotelsPollingDataHandler.getPrices(new PricesConfig(pricesConfig.getHotelId(), pricesConfig.getCheckIn(), pricesConfig.getCheckOut(),
                    pricesConfig.getGuestsNumber(), pricesConfig.getRoomsNumber()))
                    .subscribeOn(rx.schedulers.Schedulers.from(this.schedulerProvider.getComputationScheduler()::scheduleDirect))
                    .observeOn(rx.schedulers.Schedulers.from(this.schedulerProvider.getMainScheduler()::scheduleDirect))
                    .subscribe(new Subscriber<PricesResult>() {
                        @Override
                        public void onCompleted() {
                            if (view != null) {
                                view.display(hotelsDetailsParams.getName(), hotelsDetailsParams.getStars(), pricesConfig, hotelsDetailsParams.getPriceType(), hotelDetailsViewModel, true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Reads the view once, so the null check and the displayError calls
                            // use the same reference.
                            HotelsDetailsParentView tempView = view;
                            if (tempView != null) {
                                // Only a SkyException of type NETWORK gets the no-network dialog.
                                // Any other failure gets the generic polling error dialog, and
                                // both use the same back button label.
                                if (e instanceof SkyException && ((SkyException) e).getErrorType().equals(SkyErrorType.NETWORK)) {

                                    tempView.displayError(localizationManager.getLocalizedString(R.string.common_error_nonetworkdialogtitle),
                                            localizationManager.getLocalizedString(R.string.common_error_nonetworkdialogmessage),
                                            localizationManager.getLocalizedString(R.string.common_error_dialogbackcaps),
                                            localizationManager.getComplexString(R.string.analytics_name_no_network_dialog));

                                } else {
                                    tempView.displayError(localizationManager.getLocalizedString(R.string.msg_common_networkerror),
                                            localizationManager.getLocalizedString(R.string.msg_results_noresults_header),
                                            localizationManager.getLocalizedString(R.string.common_error_dialogbackcaps),
                                            localizationManager.getComplexString(R.string.analytics_name_polling_error_dialog));
                                }
                            }

                            // The error is logged whether or not a view is attached.
                            ErrorEvent.create(e, AppErrorType.HotelsSDKError, HotelsDetailsParentPresenter.class.getSimpleName()).log();
                        }

                        @Override
                        public void onNext(PricesResult priceResult) {
                            // The model is kept even with no view attached, so a later updateView
                            // or save uses the newest prices.
                            hotelDetailsViewModel = priceResult.getHotelDetailsViewModel();
                            if (view != null) {
                                view.display(hotelsDetailsParams.getName(), hotelsDetailsParams.getStars(), pricesConfig, hotelsDetailsParams.getPriceType(), hotelDetailsViewModel, false);
                            }
                        }
                    });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable(HotelsDetailsParams.BUNDLE_KEY, hotelsDetailsParams);
    }

    @Override
    public void onDropView() {
        super.onDropView();
        compositeSubscription.clear();
        if (resultSubscription != null && !resultSubscription.isUnsubscribed()) {
            resultSubscription.unsubscribe();
            resultSubscription = null;
        }
    }

    /**
     * The final flag is true only when the price subscription exists and has already ended, which
     * matches the flag passed by onCompleted.
     */
    private void updateView() {
        if (this.view != null) {
            this.view.display(hotelsDetailsParams.getName(), hotelsDetailsParams.getStars(), pricesConfig, hotelsDetailsParams.getPriceType(),
                    hotelDetailsViewModel, resultSubscription != null && resultSubscription.isUnsubscribed());
        }
    }
}
