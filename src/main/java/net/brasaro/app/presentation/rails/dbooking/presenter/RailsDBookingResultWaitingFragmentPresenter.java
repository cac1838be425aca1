/*
 * Drives the waiting screen after a rail booking is submitted. It polls the order detail until the
 * order becomes payable, pays it once with the card nonce taken from shared data, may hand off to
 * a 3-D Secure page, then polls again until the payment outcome settles. Every outcome ends by
 * pushing an order entity into forwardSubject, whose main-thread subscriber navigates to the
 * result screen and stops the watchdog, while orderEntitySubject holds the latest known order.
 * onLoadInstanceState must run before onTakeView, because it creates the CompositeSubscription
 * that onTakeView adds to, and the flags saved in the Bundle keep a recreated screen from paying
 * or polling again.
 */
package net.brasaro.app.presentation.rails.dbooking.presenter;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import net.brasaro.app.data.rails.dbooking.dto.RailsOrderPaymentBodyDto;
import net.brasaro.app.data.rails.dbooking.service.RailsGetOrderDetailParameter;
import net.brasaro.app.data.rails.dbooking.service.RailsOrderPaymentParameter;
import net.brasaro.app.data.rails.error.RailsErrorCodeUtil;
import net.brasaro.app.data.rails.error.RailsException;
import net.brasaro.app.domain.common.application.CtripDeviceGetTokenCallback;
import net.brasaro.app.domain.common.application.CtripDeviceProfileManager;
import net.brasaro.app.domain.rails.repository.RailsOrderDetailRepository;
import net.brasaro.app.domain.rails.repository.RailsOrderPaymentRepository;
import net.brasaro.app.entity.rails.dbooking.RailsCreateOrderBookingResultEntity;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEndingPageEntity;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.entity.rails.dbooking.RailsOrderPaymentEntity;
import net.brasaro.app.presentation.rails.dbooking.activity.RailsDBookingResultWaitingFragmentView;
import net.brasaro.app.presentation.rails.dbooking.activity.RailsDbookingSharedDataProvider;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsD3secureResultViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingNonceViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingResultFragmentViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingStep2Info;
import net.brasaro.app.presentation.rails.util.RetryWithCountAndDelay;
import net.brasaro.go.R;
import net.brasaro.go.core.presenter.base.AbstractPresenterBase;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.go.core.presenter.base.WatchdogHandler;
import net.brasaro.go.util.StringUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.SLOG;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public class RailsDBookingResultWaitingFragmentPresenter extends AbstractPresenterBase<RailsDBookingResultWaitingFragmentView>
        implements CtripDeviceGetTokenCallback, WatchdogHandler {
    /**
     * Log tag passed to every SLOG error call in this presenter.
     */
    public final String TAG = "RailsDBookingResultWaitingFragmentPresenter";
    private RailsDBookingResultFragmentViewModel viewModel;
    private RailsDBookingNonceViewModel nonceViewModel;
    private RailsDBookingStep2Info step2Info;
    private CompositeSubscription subscriptions;
    private Subscription beforePaymentSubscription;
    private Subscription afterPaymentSubscription;
    /**
     * Latest known order. Timeout, polling errors and payment failures forward or rebuild whatever
     * value it currently holds.
     */
    private BehaviorSubject<RailsOrderEntity> orderEntitySubject;
    /**
     * The initial instance is replaced by the constructor argument. Any emission into it triggers
     * navigation to the result screen.
     */
    private BehaviorSubject<RailsOrderEntity> forwardSubject = BehaviorSubject.create();
    /**
     * Seconds between polls. The default is overwritten by the constructor from a millisecond
     * value.
     */
    private int POLLING_INTERVAL_SECONDS = 2;
    /**
     * Set by the watchdog timeout or when after-payment polling reaches an ending state. Once
     * true, poll results are ignored and the polling observables finish through takeUntil.
     */
    private boolean hasTimeout = false;
    /**
     * Upper bound on ticks per polling run, applied with take().
     */
    private int TAKE_COUNT = 30;
    /**
     * Retry limit and delay handed to RetryWithCountAndDelay when a polling request fails.
     */
    private int maxRetryTimes = 5;
    private int retryDelayMiliSeconds = 2000;
    /**
     * Set when navigation to the result screen has happened. It blocks a later timeout from
     * forwarding again and ends active polling.
     */
    private boolean hadNavForward = false;
    private RailsOrderDetailRepository orderDetailRepository;
    private RailsOrderPaymentRepository paymentRepository;
    private RailsDbookingSharedDataProvider sharedDataProvider;
    private SchedulerProvider schedulerProvider;
    private CtripDeviceProfileManager ctripDeviceProfileManager;
    /**
     * Seconds the device profile manager may wait for a token on each before-payment tick.
     */
    private int MAX_SECONDS_WAITING_FOR_CTRIP_TOKEN = 5;
    /**
     * Token placed in the payment body. It is replaced by the getToken callbacks, so the payment
     * uses whatever was delivered last.
     */
    private String ctripRmsToken = "00000000000000000000";
    private Watchdog watchdog;
    private final LocalizationManager localizationManager;
    /**
     * Order id for which a payment request has already been started. A second payable result for
     * the same id skips paying and goes straight to after-payment polling.
     */
    private String hadPayedOrderId;
    /**
     * Backend error message passed along to the result screen. It is saved under the key spelled
     * "bundle_key_payment_error_mag".
     */
    private String paymentErrorMsg;
    /**
     * True once the user was sent to the 3-D Secure page. onTakeView then waits for the on3dsBack
     * result instead of restarting the watchdog and the before-payment polling.
     */
    private boolean is3DS = false;
    private ACGConfigurationRepository acgConfigurationRepository;

    public RailsDBookingResultWaitingFragmentPresenter(RailsOrderDetailRepository orderDetailRepository,
                                                       BehaviorSubject<RailsOrderEntity> orderEntitySubject,
                                                       BehaviorSubject<RailsOrderEntity> forwardSubject,
                                                       SchedulerProvider schedulerProvider,
                                                       RailsOrderPaymentRepository paymentRepository,
                                                       CtripDeviceProfileManager ctripDeviceProfileManager,
                                                       Watchdog watchdog,
                                                       LocalizationManager localizationManager,
                                                       int pollingIntervalMillis,
                                                       int takeCount,
                                                       int maxRetryTimes,
                                                       int retryDelayMiliSeconds,
                                                       int maxWaitingForCtripTokenMillis,
                                                       ACGConfigurationRepository acgConfigurationRepository) {
        super();
        this.orderDetailRepository = orderDetailRepository;
        this.orderEntitySubject = orderEntitySubject;
        this.forwardSubject = forwardSubject;
        this.schedulerProvider = schedulerProvider;
        this.paymentRepository = paymentRepository;
        this.watchdog = watchdog;
        this.ctripDeviceProfileManager = ctripDeviceProfileManager;
        this.localizationManager = localizationManager;
        // Integer division truncates to whole seconds, so 2500 ms becomes an interval of 2 s.
        POLLING_INTERVAL_SECONDS = pollingIntervalMillis / 1000;
        TAKE_COUNT = takeCount;
        this.maxRetryTimes = maxRetryTimes;
        this.retryDelayMiliSeconds = retryDelayMiliSeconds;
        // Also truncated to whole seconds, for example 5000 ms becomes 5.
        MAX_SECONDS_WAITING_FOR_CTRIP_TOKEN = maxWaitingForCtripTokenMillis / 1000;
        this.acgConfigurationRepository = acgConfigurationRepository;
    }

    @Override
    public void onLoadInstanceState(Bundle savedState) {
        // Each value is restored only when its key exists, so fields keep their defaults on a
        // first launch with an empty bundle.
        super.onLoadInstanceState(savedState);
        if (savedState != null) {
            if (savedState.containsKey("bundle_key_view_model")) {
                viewModel = savedState.getParcelable("bundle_key_view_model");
            }
            if (savedState.containsKey("bundle_key_step_2_info")) {
                step2Info = savedState.getParcelable("bundle_key_step_2_info");
            }
            if (savedState.containsKey("bundle_key_nonce")) {
                nonceViewModel = savedState.getParcelable("bundle_key_nonce");
            }
            if (savedState.containsKey("bundle_key_has_timeout")) {
                hasTimeout = savedState.getBoolean("bundle_key_has_timeout");
            }
            if (savedState.containsKey("bundle_key_had_nav_forward")) {
                hadNavForward = savedState.getBoolean("bundle_key_had_nav_forward");
            }
            if (savedState.containsKey("bundle_key_had_payed")) {
                hadPayedOrderId = savedState.getString("bundle_key_had_payed");
            }
            if (savedState.containsKey("bundle_key_is_3ds")) {
                is3DS = savedState.getBoolean("bundle_key_is_3ds");
            }

            watchdog.onLoad(savedState);
            // When the bundle carries no key_timestamp entry, the watchdog clock starts from now
            // instead of from a saved time.
            if (!savedState.containsKey("key_timestamp")) {
                watchdog.setCurrentTimestamp();
            }

            if (savedState.containsKey("bundle_key_payment_error_mag")) {
                paymentErrorMsg = savedState.getString("bundle_key_payment_error_mag");
            }
            // The original entity is pushed first and the saved current one second. When both
            // exist, the current one becomes the subject's value.
            if (savedState.containsKey("bundle_key_original_order_entity")) {
                RailsOrderEntity originOrderEntity = savedState.getParcelable("bundle_key_original_order_entity");
                orderEntitySubject.onNext(originOrderEntity);
            }
            if (savedState.containsKey("bundle_key_order_entity")) {
                RailsOrderEntity orderEntity = savedState.getParcelable("bundle_key_order_entity");
                orderEntitySubject.onNext(orderEntity);
            }
        }
        // Any previous subscriptions are cleared and replaced. This is the only place the
        // composite is created, so it must run before onTakeView.
        if (subscriptions != null) {
            subscriptions.clear();
        }
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the keys that onLoadInstanceState reads. Nullable values are written only when
        // set, and the error message only when it is non-empty.
        super.onSaveInstanceState(outState);
        outState.putParcelable("bundle_key_view_model", viewModel);
        if (nonceViewModel != null) {
            outState.putParcelable("bundle_key_nonce", nonceViewModel);
        }
        if (orderEntitySubject.getValue() != null) {
            outState.putParcelable("bundle_key_order_entity", orderEntitySubject.getValue());
        }
        outState.putBoolean("bundle_key_has_timeout", hasTimeout);
        outState.putBoolean("bundle_key_had_nav_forward", hadNavForward);
        if (hadPayedOrderId != null) {
            outState.putString("bundle_key_had_payed", hadPayedOrderId);
        }
        if (!StringUtil.isEmpty(paymentErrorMsg)) {
            outState.putString("bundle_key_payment_error_mag", paymentErrorMsg);
        }
        if (step2Info != null) {
            outState.putParcelable("bundle_key_step_2_info", step2Info);
        }
        outState.putBoolean("bundle_key_is_3ds", is3DS);
        watchdog.onSave(outState);
    }

    /**
     * Must be set before onTakeView and orderPayment, which subscribe to its on3dsBack, step-two
     * and nonce streams.
     */
    public void setSharedDataProvider(RailsDbookingSharedDataProvider sharedDataProvider) {
        this.sharedDataProvider = sharedDataProvider;
    }

    @Override
    public void onTakeView() {
        super.onTakeView();
        if (subscriptions != null && subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }

        // Navigation runs on the main scheduler. hadNavForward is set first, so the timeout
        // handler and both polling loops stop acting after the first forward.
        subscriptions.add(forwardSubject
                .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Action1<RailsOrderEntity>() {
                    @Override
                    public void call(RailsOrderEntity orderEntity) {
                        hadNavForward = true;
                        view.logResultsLoadedEvent();
                        view.navToResultActivity(orderEntity, paymentErrorMsg);
                        watchdog.stopWatchdog();
                    }
                }));

        // Handles the return from the 3-D Secure page. It acts only when the result's order id
        // matches the current order, ignoring case. "success" resumes after-payment polling and
        // anything else fails the payment. Either way the watchdog, stopped before the redirect,
        // is restarted from now.
        subscriptions.add(sharedDataProvider.on3dsBack()
                .subscribe(new Action1<RailsD3secureResultViewModel>() {
                    @Override
                    public void call(RailsD3secureResultViewModel viewModel) {
                        RailsOrderEntity order = orderEntitySubject.getValue();
                        if (viewModel != null &&
                                order.getOrderId().equalsIgnoreCase(viewModel.getOrderId())) {
                            if ("success".equalsIgnoreCase(viewModel.getD3secure())) {
                                pollingAfterPayment();
                            } else {
                                onPaymentFailed();
                            }
                            watchdog.setCurrentTimestamp();
                            watchdog.startWatchdog(RailsDBookingResultWaitingFragmentPresenter.this);
                        }
                    }
                }));

        // After a 3-D Secure redirect, recreation must not restart before-payment polling, because
        // the flow continues from on3dsBack.
        if (!is3DS) {
            watchdog.startWatchdog(this);
            pollingBeforePayment();
        }
    }

    /**
     * The nonce must belong to the card details of this step: both must be present and the digest
     * of the step's card details must equal the nonce's card info.
     */
    private boolean checkValid() {
        // Evaluated before the payment request and again in orderPayment's takeUntil. It reads the
        // fields that the preceding flatMap steps just set.
        return nonceViewModel != null && step2Info != null &&
                RailsDBookingNonceViewModel.cardInfoOf(step2Info.getCardNum(), step2Info.getCardHolder(),
                        step2Info.getExpiryDate(), step2Info.getCvv()).equals(nonceViewModel.getCardInfo());
    }


    @Override
    public void handleTimeout() {
        // Forwards the current order at most once, and only if no navigation has happened. Setting
        // hasTimeout also ends polling and makes late results be dropped.
        if (!hadNavForward && !hasTimeout) {
            hasTimeout = true;
            forwardSubject.onNext(orderEntitySubject.getValue());
        }
    }

    private Observable<RailsOrderEntity> getPollingObservable(Func1<Long, Observable<RailsOrderEntity>> onNext) {
        // The first tick fires immediately, then one every POLLING_INTERVAL_SECONDS, up to
        // TAKE_COUNT ticks. With 2 s and 30, ticks fall at 0, 2, … 58 seconds.
        return Observable.interval(0, POLLING_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .take(TAKE_COUNT)
                .takeUntil(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long aLong) {
                        return hasTimeout || hadNavForward;
                    }
                })
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect))
                .observeOn(Schedulers.from(schedulerProvider.getIoScheduler()::scheduleDirect))
                .flatMap(onNext)
                .retryWhen(new RetryWithCountAndDelay(maxRetryTimes, retryDelayMiliSeconds));
    }

    private void pollingBeforePayment() {
        // The parameter is built once per polling run from viewModel, so the view model must
        // already be restored or set.
        final RailsGetOrderDetailParameter parameter = getPollingOrderDetailParameter(viewModel);
        beforePaymentSubscription = getPollingObservable(new Func1<Long, Observable<RailsOrderEntity>>() {
            @Override
            public Observable<RailsOrderEntity> call(Long aLong) {
                // Requests a fresh device token on every tick. The result arrives through the
                // callback methods below, not through this observable.
                ctripDeviceProfileManager.getToken(view.context(), MAX_SECONDS_WAITING_FOR_CTRIP_TOKEN, RailsDBookingResultWaitingFragmentPresenter.this);
                return orderDetailRepository.get(parameter);
            }
        }).observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Action1<RailsOrderEntity>() {
                    @Override
                    public void call(RailsOrderEntity orderEntity) {
                        // Null results and results arriving after a timeout are ignored.
                        if (!hasTimeout && orderEntity != null) {
                            // The first payable result stops this polling before payment starts.
                            // The entity is still published on the next line.
                            if (orderEntity.isPayable()) {
                                unsubscribe(beforePaymentSubscription);
                                orderPayment(orderEntity);
                            }
                            orderEntitySubject.onNext(orderEntity);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // Reached once retries give up. It forwards the last known order so the
                        // user still leaves the waiting screen.
                        forwardSubject.onNext(orderEntitySubject.getValue());
                        SLOG.e(TAG, "polling order detail error!", e);
                    }
                });
    }

    private void pollingAfterPayment() {
        final RailsGetOrderDetailParameter parameter = getPollingOrderDetailParameter(viewModel);
        // Same polling as before payment, without token requests. It watches the order until the
        // payment result settles.
        afterPaymentSubscription = getPollingObservable(new Func1<Long, Observable<RailsOrderEntity>>() {
            @Override
            public Observable<RailsOrderEntity> call(Long aLong) {
                return orderDetailRepository.get(parameter);
            }
        }).observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Action1<RailsOrderEntity>() {
                    @Override
                    public void call(RailsOrderEntity orderEntity) {
                        if (!hasTimeout && orderEntity != null) {
                            // Analytics are recorded for every accepted poll result, including the
                            // final one.
                            view.setPollingOrderRequestAnalytics(orderEntity);
                            RailsOrderEntity newOrderEntity = orderEntity;
                            // A payment status of "PayFail" ends the flow. The entity is rebuilt
                            // with the failure result, a retitled ending page and status 300, then
                            // published and forwarded.
                            if ("PayFail".equalsIgnoreCase(orderEntity.getPaymentStatus())) {
                                hasTimeout = true;
                                newOrderEntity = orderEntity.toBuilder()
                                        .setBookingResultEntity(getPaymentFailedBookingResultEntity())
                                        .setBookingEndingPageEntity(getPaymentFailedBookingEndingPageEntity(orderEntity.getEndingPageEntity()))
                                        .setOrderStatus(300)
                                        .build();
                                unsubscribe(afterPaymentSubscription);
                                orderEntitySubject.onNext(newOrderEntity);
                                forwardSubject.onNext(newOrderEntity);
                                return;
                            }
                            // Any of these statuses ends polling and forwards the entity as
                            // received. It is still published below, because no return follows.
                            if (402 == orderEntity.getOrderStatus()
                                    || 500 == orderEntity.getOrderStatus()
                                    || 600 == orderEntity.getOrderStatus()
                                    || 403 == orderEntity.getOrderStatus()
                                    || 601 == orderEntity.getOrderStatus()) {
                                // stop polling once the order reaches one of these statuses
                                unsubscribe(afterPaymentSubscription);
                                hasTimeout = true;
                                forwardSubject.onNext(orderEntity);
                            }

                            orderEntitySubject.onNext(newOrderEntity);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        forwardSubject.onNext(orderEntitySubject.getValue());
                        SLOG.e(TAG, "polling order detail error2!", e);
                    }
                });

    }

    /**
     * Tolerates null and already-finished subscriptions, so it can be called on a loop that never
     * started.
     */
    private void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void orderPayment(final RailsOrderEntity orderEntity) {
        // A payment already started for this order id, for example before recreation, is not sent
        // again. The method only resumes polling for its result.
        if (hadPayedOrderId != null && hadPayedOrderId.equals(orderEntity.getOrderId())) {
            pollingAfterPayment();
            return;
        }
        // Recorded before the request is made, so a second payable result cannot trigger a second
        // payment even while this one is in flight or has failed.
        hadPayedOrderId = orderEntity.getOrderId();

        // The chain runs in order: step-two card info, then the nonce, then the payment request.
        // The fields stored along the way feed checkValid and getPaymentParameter.
        subscriptions.add(
                sharedDataProvider.getStep2Info()
                        .observeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect))
                        .flatMap(new Func1<RailsDBookingStep2Info, Observable<RailsDBookingNonceViewModel>>() {
                            @Override
                            public Observable<RailsDBookingNonceViewModel> call(RailsDBookingStep2Info step2Info) {
                                RailsDBookingResultWaitingFragmentPresenter.this.step2Info = step2Info;
                                return sharedDataProvider.getNonce();
                            }
                        })
                        .flatMap(new Func1<RailsDBookingNonceViewModel, Observable<RailsOrderPaymentEntity>>() {
                            @Override
                            public Observable<RailsOrderPaymentEntity> call(RailsDBookingNonceViewModel nonce) {
                                nonceViewModel = nonce;
                                if (!checkValid()) {
                                    // A nonce that does not match the card details aborts the
                                    // chain. The error handler below then marks the payment
                                    // failed.
                                    throw new IllegalArgumentException("check valid error");
                                }
                                return paymentRepository.get(getPaymentParameter(orderEntity)).toObservable();
                            }
                        })
                        .takeUntil(new Func1<RailsOrderPaymentEntity, Boolean>() {
                            @Override
                            public Boolean call(RailsOrderPaymentEntity orderPaymentEntity) {
                                view.setRailsPaymentRequestAnalytics(orderPaymentEntity, orderEntity.isTestOrder());
                                return checkValid() && hadPayedOrderId != null &&
                                        hadPayedOrderId.equals(orderEntity.getOrderId());
                            }
                        })
                        .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                        .subscribe(new Action1<RailsOrderPaymentEntity>() {
                            @Override
                            public void call(RailsOrderPaymentEntity orderPaymentEntity) {
                                // With 3-D Secure enabled, result code "3" needs a redirect. A
                                // missing redirect URL is treated as a failed payment.
                                if (is3DSEnable() && "3".equals(orderPaymentEntity.getResultCode())) {
                                    if (StringUtil.isEmpty(orderPaymentEntity.getThreedsRedirectUrl())) {
                                        onPaymentFailed();
                                    } else {
                                        is3DS = true;
                                        // The watchdog is paused while the user is on the external
                                        // page. on3dsBack restarts it.
                                        watchdog.stopWatchdog();
                                        view.d3sCheck(orderPaymentEntity.getThreedsRedirectUrl());
                                    }
                                } else {
                                    pollingAfterPayment();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                // Any payment error fails the order. A RailsException's message is
                                // kept for the result screen only when
                                // RailsErrorCodeUtil.useBackendMsg accepts its code with 3 as the
                                // first argument.
                                onPaymentFailed();
                                if (e instanceof RailsException) {
                                    RailsException re = (RailsException) e;
                                    if (RailsErrorCodeUtil.useBackendMsg(3, re.getResultCode())) {
                                        paymentErrorMsg = re.getResultMessage();
                                    }
                                }
                                SLOG.e(TAG, "order payment error!", e);
                            }
                        })
        );
    }

    private void onPaymentFailed() {
        // Rebuilds the current order with the failure result and status 300, keeping its ending
        // page unchanged. It then publishes and forwards the order, which navigates.
        RailsOrderEntity orderEntity = orderEntitySubject.getValue();
        RailsOrderEntity newOrderEntity = orderEntity.toBuilder()
                .setBookingResultEntity(getPaymentFailedBookingResultEntity())
                .setBookingEndingPageEntity(orderEntity.getEndingPageEntity())
                .setOrderStatus(300)
                .build();
        orderEntitySubject.onNext(newOrderEntity);
        forwardSubject.onNext(newOrderEntity);
    }

    private RailsCreateOrderBookingResultEntity getPaymentFailedBookingResultEntity() {
        // Three localized failure lines, built fresh on each call so the current locale is used.
        ArrayList<String> list = new ArrayList<>(3);
        list.add(localizationManager.getLocalizedString(R.string.label_rails_dbooking_paymentfailed_text1));
        list.add(localizationManager.getLocalizedString(R.string.label_rails_dbooking_paymentfailed_text2));
        list.add(localizationManager.getLocalizedString(R.string.label_rails_dbooking_paymentfailed_text3));
        return new RailsCreateOrderBookingResultEntity(
                "rails_order_result_payment_fail",
                list,
                null
        );
    }

    private RailsOrderEndingPageEntity getPaymentFailedBookingEndingPageEntity(RailsOrderEndingPageEntity currentEntity) {
        // A missing ending page stays missing. Otherwise a copy is returned with the localized
        // failure title and body.
        if (currentEntity == null) {
            return null;
        }
        return currentEntity.toBuilder()
                .setResultTitle(localizationManager.getLocalizedString(R.string.label_rails_dbooking_paymentfailed_rn_title))
                .setResultDesc(localizationManager.getLocalizedString(R.string.label_rails_dbooking_paymentfailed_rn_body))
                .build();
    }

    private boolean is3DSEnable() {
        // Remote feature flag. Without a configuration repository, 3-D Secure handling is off.
        if (acgConfigurationRepository == null) {
            return false;
        }
        return acgConfigurationRepository.
                getBoolean(R.string.rail_android_3ds_exp);
    }

    private RailsOrderPaymentParameter getPaymentParameter(RailsOrderEntity orderEntity) {
        // Requires nonceViewModel and viewModel to be set, which checkValid and state restoration
        // ensure on the payment path.
        RailsOrderPaymentBodyDto orderPaymentBodyDto;

        // The accept header and user agent are sent only when 3-D Secure is enabled. Otherwise
        // both are null.
        orderPaymentBodyDto = new RailsOrderPaymentBodyDto(
                orderEntity.getOrderId(),
                orderEntity.getOrderPrice(),
                "",
                nonceViewModel.getNonce(),
                ctripRmsToken,
                orderEntity.getUid(),
                is3DSEnable() ?
                        "ext/html,application/xhtml+xml,application/xml;q=0.9,image/webp,/;q=0.8" : null,
                is3DSEnable() ?
                        view.getUserAgent() : null);

        return new RailsOrderPaymentParameter(
                viewModel.getMarket(),
                viewModel.getLocale(),
                viewModel.getCurrency(),
                orderPaymentBodyDto
        );
    }

    private RailsGetOrderDetailParameter getPollingOrderDetailParameter(RailsDBookingResultFragmentViewModel viewModel) {
        // Identifies the order to poll by market, locale, currency and order id from the view
        // model.
        return new RailsGetOrderDetailParameter(
                viewModel.getMarket(),
                viewModel.getLocale(),
                viewModel.getCurrency(),
                viewModel.getOrderId()
        );
    }

    @Override
    public void onDropView() {
        // Stops both polling loops, the navigation and 3-D Secure listeners, any payment in
        // flight, and the watchdog. The flags are kept, so a new onTakeView continues from the
        // saved state.
        unsubscribe(beforePaymentSubscription);
        unsubscribe(afterPaymentSubscription);
        subscriptions.clear();
        watchdog.stopWatchdog();
        super.onDropView();
    }

    @Override
    public void onGetTokenStart() {

    }

    @Override
    public void onGetTokenSucess(String token) {
        ctripRmsToken = token;
    }

    @Override
    public void onGetTokenFailure() {
        ctripRmsToken = "00000000000000000000";
    }

    @Override
    public boolean hasTimeoutError() {
        return false;
    }

}
