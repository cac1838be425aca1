/*
 * Drives the waiting screen that checks a rail fare before booking and turns the checked price
 * into a booking view model. Its state (fare id, search parameter, detail entity and prod-URL
 * flag) comes from the constructor and from the saved Bundle in onLoadInstanceState, which also
 * creates the subscription set that onTakeView adds to, so onLoadInstanceState must run before the
 * view is taken. onTakeView builds the fare-check request, maps the result off the main thread and
 * reports success or failure to the view on the main thread. onDropView cancels the pending
 * request so no result reaches a detached view.
 */
package net.brasaro.app.presentation.rails.dbooking.presenter;

import android.os.Bundle;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.data.rails.error.RailsErrorCodeUtil;
import net.brasaro.app.data.rails.error.RailsException;
import net.brasaro.app.domain.rails.repository.RailsFareCheckRepository;
import net.brasaro.app.entity.rails.dbooking.RailsFareCheckedPriceFeeEntity;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.rails.dbooking.activity.RailsWaitingActivityView;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper.RailsDetailToDBookingViewModelMapper;
import net.brasaro.app.presentation.rails.util.RailsFareCheckParameterCreator;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPushCampaignAnalyticsHandler;
import net.brasaro.go.core.presenter.base.AbstractPresenterBase;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.schedulers.Schedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class RailsWaitingActivityPresenter extends AbstractPresenterBase<RailsWaitingActivityView> {

    /**
     * Key for the prod-URL flag; the other keys are literal strings in the save and load methods
     * and must be spelled the same in both, including "bundle_key_entiry".
     */
    private final String BUNDLE_KEY_USE_PROD_URL = "bundle_key_use_prod_url";
    private String fareId;
    private RailsListServiceParameter searchParameter;
    private RailsDetailViewEntity detailEntity;
    private CompositeSubscription subscriptions;
    // injected
    private RailsFareCheckRepository fareCheckRepository;
    private RailsDetailToDBookingViewModelMapper viewModelMapper;
    private RailsPushCampaignAnalyticsHandler railsPushCampaignAnalyticsHandler;
    private SchedulerProvider schedulerProvider;
    private RailsFareCheckParameterCreator parameterCreator;
    private CommaProvider commaProvider;
    /**
     * Starts as the constructor value and is replaced only when a saved Bundle carries this flag.
     */
    private boolean useProdUrl;

    public RailsWaitingActivityPresenter(RailsFareCheckRepository railsFareCheckRepository, SchedulerProvider provider, RailsDetailToDBookingViewModelMapper mapper, RailsFareCheckParameterCreator parameterCreator, CommaProvider commaProvider, RailsPushCampaignAnalyticsHandler railsPushCampaignAnalyticsHandler, boolean useProdUrl) {
        this.fareCheckRepository = railsFareCheckRepository;
        this.schedulerProvider = provider;
        this.viewModelMapper = mapper;
        this.parameterCreator = parameterCreator;
        this.commaProvider = commaProvider;
        this.railsPushCampaignAnalyticsHandler = railsPushCampaignAnalyticsHandler;
        this.useProdUrl = useProdUrl;
    }


    @Override
    public void onLoadInstanceState(Bundle state) {
        super.onLoadInstanceState(state);
        // The detail entity key gates the whole restore: without it, fareId, searchParameter and
        // detailEntity keep their current values, which are null on a fresh presenter.
        if (state != null && state.containsKey("bundle_key_entiry")) {
            fareId = state.getString("bundle_key_fare_id");
            searchParameter = state.getParcelable("bundle_key_search_parameter");
            detailEntity = state.getParcelable("bundle_key_entiry");
            if (state.containsKey(BUNDLE_KEY_USE_PROD_URL)) {
                useProdUrl = state.getBoolean(BUNDLE_KEY_USE_PROD_URL);
            }
        }
        // A leftover set is cleared so an earlier request cannot still deliver to the view, then a
        // fresh set is made for onTakeView to use.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.clear();
        }
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putString("bundle_key_fare_id", fareId);
        state.putParcelable("bundle_key_search_parameter", searchParameter);
        state.putParcelable("bundle_key_entiry", detailEntity);
        state.putBoolean(BUNDLE_KEY_USE_PROD_URL, useProdUrl);
    }

    @Override
    public void onTakeView() {
        super.onTakeView();
        view.logSearchEvent();

        // The request is built from the three restored fields; if the Bundle had none of them,
        // they are passed as null.
        subscriptions.add(fareCheckRepository.get(parameterCreator.getParameter(searchParameter, fareId, detailEntity))
                .map(new Func1<RailsFareCheckedPriceFeeEntity, RailsDBookingViewModel>() {
                    @Override
                    public RailsDBookingViewModel call(RailsFareCheckedPriceFeeEntity railsFareCheckedPriceFeeEntity) {
                        return viewModelMapper.convert(detailEntity, searchParameter, railsFareCheckedPriceFeeEntity, fareId, commaProvider, useProdUrl);
                    }
                })
                .subscribeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect))
                .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Action1<RailsDBookingViewModel>() {
                               @Override
                               public void call(RailsDBookingViewModel viewModel) {
                                   // A null view model from the mapper counts as a failed check
                                   // with no message.
                                   if (viewModel == null) {
                                       view.onVerifyFailed(null);
                                   } else {
                                       // Analytics are sent before the view is told, and only for
                                       // a non-null model.
                                       railsPushCampaignAnalyticsHandler.onRailsBook(viewModel);
                                       view.onVerifySuccess(viewModel);
                                       view.logResultsLoadedEvent();
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   throwable.printStackTrace();
                                   // Only a RailsException can carry a backend message; its text
                                   // is passed on when RailsErrorCodeUtil.useBackendMsg accepts
                                   // its result code, otherwise null is passed. Any other error
                                   // always gives null.
                                   if (throwable instanceof RailsException) {
                                       view.onVerifyFailed(RailsErrorCodeUtil.useBackendMsg(1, ((RailsException) throwable).getResultCode()) ? ((RailsException) throwable).getResultMessage() : null);
                                   } else {
                                       view.onVerifyFailed(null);
                                   }
                               }
                           }
                ));
    }

    @Override
    public void onDropView() {
        super.onDropView();
        // clear unsubscribes the pending request but leaves the set usable, so a later onTakeView
        // can add a new request without reloading state.
        subscriptions.clear();
    }

}
