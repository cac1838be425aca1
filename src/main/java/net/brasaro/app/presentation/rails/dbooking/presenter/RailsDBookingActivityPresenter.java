/*
 * Runs the booking flow for a multi-step rail booking screen: it keeps the booking state in RxJava
 * BehaviorSubjects, hands them to the view's steps as shared observables, and saves and restores
 * them through the Android Bundle. onLoadInstanceState must run before onTakeView, because it
 * creates the subscription container that onTakeView fills with the view's step event handlers. In
 * step 2 the presenter fetches a payment token and passes it to the view. In step 3 it either
 * moves on with an existing order whose contact email matches or creates a new one. A newly
 * published order goes through a price check that either reports the new price or fires step 3
 * again, which then finds the order and goes to the waiting screen.
 */
package net.brasaro.app.presentation.rails.dbooking.presenter;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

import net.brasaro.app.data.rails.dbooking.dto.RailsCreateOrderBodyDto;
import net.brasaro.app.data.rails.dbooking.service.RailsBaseSearchParameter;
import net.brasaro.app.data.rails.dbooking.service.RailsCreateOrderParameter;
import net.brasaro.app.data.rails.error.RailsErrorCodeUtil;
import net.brasaro.app.data.rails.error.RailsException;
import net.brasaro.app.domain.rails.repository.RailsBraintreeTokenRepository;
import net.brasaro.app.domain.rails.repository.RailsCreateOrderRepository;
import net.brasaro.app.domain.rails.repository.RailsViewTermsRepository;
import net.brasaro.app.entity.rails.dbooking.RailsBraintreeTokenEntity;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.entity.rails.dbooking.RailsTermsInfoEntity;
import net.brasaro.app.presentation.rails.dbooking.activity.RailsDBookingActivityView;
import net.brasaro.app.presentation.rails.dbooking.activity.RailsDbookingSharedDataProvider;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsD3secureResultViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingNonceViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingResultFragmentViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingStep1InputInfo;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingStep2Info;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper.RailsDBookingPriceChangedViewModelMapper;
import net.brasaro.app.presentation.rails.detailview.util.RailsWatchdogHelper;
import net.brasaro.app.presentation.rails.util.RailsRedirectIdUtil;
import net.brasaro.go.core.presenter.base.AbstractPresenterBase;
import net.brasaro.go.core.presenter.base.WatchdogHandler;
import net.brasaro.go.util.StringUtil;
import net.brasaro.utilities.SLOG;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * - RailsDBookingActivityPresenter:
 * Responsible for handling data changes of terms info, step 1 info, step 2 info, price changed
 * ,3ds token, 3ds result and nonce, creating order for rails direct booking
 */
public class RailsDBookingActivityPresenter extends AbstractPresenterBase<RailsDBookingActivityView>
        implements RailsDbookingSharedDataProvider, WatchdogHandler {


    /**
     * Log tag used by most of the error logs below.
     */
    public String TAG = "RailsDBookingActivityPresenter";

    private RailsCreateOrderRepository orderRepository;
    private SchedulerProvider schedulerProvider;

    //region present data
    private BehaviorSubject<RailsOrderEntity> orderEntityBehaviorSubject;
    /**
     * Collects every subscription made while a view is attached. It is created in
     * onLoadInstanceState and cleared in onDropView.
     */
    private CompositeSubscription subscriptions;
    /**
     * Receives token results from the token repository only through onNext, so a fetch error never
     * ends this subject and later fetches can still emit into it.
     */
    private BehaviorSubject<RailsBraintreeTokenEntity> tokenCallbackSubject;
    /**
     * Supplied by the caller, unlike the other subjects, so its first value comes from outside the
     * presenter. getParameter and most handlers read its current value and expect it to be
     * non-null.
     */
    private BehaviorSubject<RailsDBookingViewModel> viewModelSubject;
    private RailsBraintreeTokenRepository tokenRepository;

    private BehaviorSubject<RailsDBookingStep1InputInfo> step1InfoSubject;
    private BehaviorSubject<RailsDBookingStep2Info> step2InfoSubject;
    private BehaviorSubject<RailsDBookingNonceViewModel> nonceSubject;
    private BehaviorSubject<RailsTermsInfoEntity> termsInfoSubject;

    /**
     * Emits the view model the view should book with after each order's price check. That is the
     * new view model when the price changed, or the current one when it did not.
     */
    private BehaviorSubject<RailsDBookingViewModel> priceChangedSubject;
    private BehaviorSubject<RailsD3secureResultViewModel> d3sResultSubject;
    /**
     * Emits the step 1 email each time createOrder starts a request.
     */
    private BehaviorSubject<String> startCreateOrderFlagSubject;
    //endregion


    private RailsViewTermsRepository termsRepository;
    /**
     * When true, the view model subscriber in onTakeView stops calling view.display. It is set
     * after a price change and reset only when state is restored.
     */
    private boolean isUpdate = false;
    private final RailsDBookingPriceChangedViewModelMapper priceChangedViewModelMapper;
    private final RailsWatchdogHelper watchdogHelper;
    /**
     * True from the start of createOrder until its success or error handler runs. It is saved in
     * the Bundle so a restored screen still reports an order in progress.
     */
    private boolean isCreatingOrder = false;

    /**
     * Bundle keys for the saved subjects. The view model uses the literal "bundle_key_view_model"
     * in both save and load, so the two must stay in sync.
     */
    private String BUNDLE_KEY_Step1Info = "bundle_key_step1info";
    private String BUNDLE_KEY_Step2Info = "bundle_key_step2info";
    private String BUNDLE_KEY_Order = "bundle_key_order";
    private String BUNDLE_KEY_Nonce = "bundle_key_nonce";
    private String BUNDLE_KEY_Terms = "bundle_key_terms";

    private String BUNDLE_KEY_IS_CREATING_ORDER = "bundle_key_is_creating_order";


    /**
     * The constructor creates all subjects except the view model subject and stores the
     * collaborators. Nothing is subscribed until a view is taken.
     */
    public RailsDBookingActivityPresenter(SchedulerProvider schedulerProvider,
                                          RailsCreateOrderRepository orderRepository,
                                          BehaviorSubject<RailsDBookingViewModel> viewModelSubject,
                                          RailsBraintreeTokenRepository tokenRepository,
                                          RailsViewTermsRepository termsRepository,
                                          RailsWatchdogHelper watchdogHelper,
                                          RailsDBookingPriceChangedViewModelMapper priceChangedViewModelMapper) {
        this.orderEntityBehaviorSubject = BehaviorSubject.create();
        this.tokenCallbackSubject = BehaviorSubject.create();

        this.step1InfoSubject = BehaviorSubject.create();
        this.step2InfoSubject = BehaviorSubject.create();
        this.nonceSubject = BehaviorSubject.create();
        this.termsInfoSubject = BehaviorSubject.create();
        this.priceChangedSubject = BehaviorSubject.create();
        this.d3sResultSubject = BehaviorSubject.create();
        startCreateOrderFlagSubject = BehaviorSubject.create();

        this.schedulerProvider = schedulerProvider;
        this.orderRepository = orderRepository;
        this.viewModelSubject = viewModelSubject;
        this.tokenRepository = tokenRepository;
        this.termsRepository = termsRepository;
        this.watchdogHelper = watchdogHelper;
        this.priceChangedViewModelMapper = priceChangedViewModelMapper;

    }

    @Override
    public void onLoadInstanceState(Bundle savedInstanceState) {
        super.onLoadInstanceState(savedInstanceState);

        // Get arguments from saved instance state
        if (savedInstanceState != null) {

            // Each saved value is pushed into its subject so current values and replays match the
            // state before saving. A missing key leaves that subject empty, and getValue then
            // returns null.
            if (savedInstanceState.containsKey("bundle_key_view_model")) {
                RailsDBookingViewModel railsDBookingViewModel = savedInstanceState.getParcelable("bundle_key_view_model");
                // Resetting isUpdate lets the restored view model be displayed again when the view
                // is taken.
                isUpdate = false;
                viewModelSubject.onNext(railsDBookingViewModel);

            }
            if (savedInstanceState.containsKey(BUNDLE_KEY_Step1Info)) {
                RailsDBookingStep1InputInfo step1InputInfo = savedInstanceState.getParcelable(BUNDLE_KEY_Step1Info);
                step1InfoSubject.onNext(step1InputInfo);
            }
            if (savedInstanceState.containsKey(BUNDLE_KEY_Step2Info)) {
                RailsDBookingStep2Info step2Info = savedInstanceState.getParcelable(BUNDLE_KEY_Step2Info);
                step2InfoSubject.onNext(step2Info);
            }
            if (savedInstanceState.containsKey(BUNDLE_KEY_Order)) {
                RailsOrderEntity orderEntity = savedInstanceState.getParcelable(BUNDLE_KEY_Order);
                orderEntityBehaviorSubject.onNext(orderEntity);
            }
            if (savedInstanceState.containsKey(BUNDLE_KEY_Nonce)) {
                RailsDBookingNonceViewModel nonce = savedInstanceState.getParcelable(BUNDLE_KEY_Nonce);
                nonceSubject.onNext(nonce);
            }
            if (savedInstanceState.containsKey(BUNDLE_KEY_Terms)) {
                RailsTermsInfoEntity terms = savedInstanceState.getParcelable(BUNDLE_KEY_Terms);
                termsInfoSubject.onNext(terms);
            }
            // Without this key the flag keeps its current value, which is false for a new
            // presenter.
            if (savedInstanceState.containsKey(BUNDLE_KEY_IS_CREATING_ORDER)) {
                isCreatingOrder = savedInstanceState.getBoolean(BUNDLE_KEY_IS_CREATING_ORDER);
            }
        }


        // Clearing before replacing unsubscribes anything left from an earlier load, so old
        // handlers stop firing.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.clear();
        }
        subscriptions = new CompositeSubscription();

    }

    @Override
    public Observable<RailsDBookingStep1InputInfo> getStep1Info() {
        // Each getter wraps its subject with share(), so every subscriber sees the subject's
        // replayed latest value and later emissions, but cannot push values into it.
        return step1InfoSubject.share();
    }

    @Override
    public Observable<RailsDBookingStep2Info> getStep2Info() {
        return step2InfoSubject.share();
    }

    @Override
    public Observable<RailsOrderEntity> getOrderEntity() {
        return orderEntityBehaviorSubject.share();
    }

    @Override
    public Observable<RailsDBookingNonceViewModel> getNonce() {
        return nonceSubject.share();
    }

    @Override
    public Observable<RailsTermsInfoEntity> getTermsInfoEntity() {
        return termsInfoSubject.share();
    }

    @Override
    public Observable<RailsDBookingViewModel> priceChangedObservable() {
        return priceChangedSubject.share();
    }

    /**
     * Subscribers receive the step 1 email each time an order request starts.
     */
    @Override
    public Observable<String> startCreateOrder() {
        return startCreateOrderFlagSubject.share();
    }

    /**
     * Emits the parsed 3-D Secure return result, or null when the return URI had no order id.
     */
    @Override
    public Observable<RailsD3secureResultViewModel> on3dsBack() {
        return d3sResultSubject.share();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The view model is always written, even when null. The other subjects are written only
        // when they hold a value, and onLoadInstanceState checks each key before reading it.
        outState.putParcelable("bundle_key_view_model", viewModelSubject.getValue());

        if (step1InfoSubject.getValue() != null) {
            outState.putParcelable(BUNDLE_KEY_Step1Info, step1InfoSubject.getValue());
        }
        if (step2InfoSubject.getValue() != null) {
            outState.putParcelable(BUNDLE_KEY_Step2Info, step2InfoSubject.getValue());
        }
        if (orderEntityBehaviorSubject.getValue() != null) {
            outState.putParcelable(BUNDLE_KEY_Order, orderEntityBehaviorSubject.getValue());
        }
        if (nonceSubject.getValue() != null) {
            outState.putParcelable(BUNDLE_KEY_Nonce, nonceSubject.getValue());
        }
        if (termsInfoSubject.getValue() != null) {
            outState.putParcelable(BUNDLE_KEY_Terms, termsInfoSubject.getValue());
        }
        // The creating flag is saved unconditionally, so onLoadInstanceState always finds it after
        // a save.
        outState.putBoolean(BUNDLE_KEY_IS_CREATING_ORDER, isCreatingOrder);
    }

    @Override
    public void onTakeView() {
        super.onTakeView();
        // This subscription receives the current view model at once through the subject's replay,
        // so the view is filled as soon as it is taken unless isUpdate suppresses it.
        subscriptions.add(viewModelSubject.subscribe(new Action1<RailsDBookingViewModel>() {
            @Override
            public void call(RailsDBookingViewModel railsDBookingViewModel) {
                if (isUpdate) {
                    return;
                }
                view.display(railsDBookingViewModel);
            }
        }));
        // This relies on subscriptions having been created by onLoadInstanceState, since none of
        // these add calls check for null.
        registerSubscriptions();
        // Registers this presenter with the watchdog, which calls handleTimeout and
        // hasTimeoutError below.
        watchdogHelper.register(this);
    }

    @Override
    public void handleTimeout() {
        // The watchdog calls this on timeout, and the view shows its timeout error.
        view.showTimeOutError();
    }

    @Override
    public boolean hasTimeoutError() {
        // Whether a timeout error counts is left to the view's current ability to show one.
        return view.canShowTimeOutError();
    }


    private void registerSubscriptions() {
        // Terms are fetched again every time a view is taken, using market, local and currency
        // from the current view model. Work runs on the computation scheduler and results arrive
        // on the main scheduler, both wrapped as executors through scheduleDirect. A failure is
        // only logged, so termsInfoSubject keeps any restored value.
        subscriptions.add(termsRepository.get(getParameter(viewModelSubject.getValue()))
                .subscribeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect)).observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Action1<RailsTermsInfoEntity>() {
                               @Override
                               public void call(RailsTermsInfoEntity railsTermsInfoEntity) {
                                   termsInfoSubject.onNext(railsTermsInfoEntity);
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                SLOG.e(TAG, "get terms error", throwable);
                            }
                        }
                ));
        // Every step 1 emission is forwarded to step1InfoSubject, whether or not it equals the
        // stored value.
        subscriptions.add(view.onStep1Next()
                .subscribe(new Action1<RailsDBookingStep1InputInfo>() {
                    @Override
                    public void call(RailsDBookingStep1InputInfo railsDBookingStep1InputViewModel) {
                        if (railsDBookingStep1InputViewModel.equals(step1InfoSubject.getValue())) {
                            step1InfoSubject.onNext(railsDBookingStep1InputViewModel);
                        } else {
                            step1InfoSubject.onNext(railsDBookingStep1InputViewModel);
                        }
                    }
                }));
        subscriptions.add(view.onStep2Next()
                .subscribe(new Action1<RailsDBookingStep2Info>() {
                    @Override
                    public void call(RailsDBookingStep2Info railsDBookingStep2Info) {
                        // Step 2 info is compared by its toString form. Submitting the same info
                        // again returns early, which avoids a second token fetch and token
                        // callback.
                        if (step2InfoSubject.getValue() != null
                                && railsDBookingStep2Info.toString().equals(step2InfoSubject.getValue().toString())) {
                            return;
                        }
                        step2InfoSubject.onNext(railsDBookingStep2Info);
                        // get token
                        final RailsDBookingViewModel viewModel = viewModelSubject.getValue();
                        // Token results are forwarded into tokenCallbackSubject and handled by
                        // its subscriber below; errors go to onTokenError.
                        subscriptions.add(tokenRepository.get(getParameter(viewModel))
                                .subscribeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect)).observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                                .subscribe(tokenCallbackSubject::onNext, throwable -> onTokenError(throwable)));

                    }
                }));
        // The view's step 3 event maps to a navigation target or to null. It fires both when the
        // user books and when the price check below re-fires it with 0.
        subscriptions.add(view.onStep3Book()
                .map(new Func1<Integer, RailsDBookingResultFragmentViewModel>() {
                    @Override
                    public RailsDBookingResultFragmentViewModel call(Integer integer) {
                        RailsOrderEntity orderEntity = orderEntityBehaviorSubject.getValue();
                        if (orderEntity != null
                                && step1InfoSubject.getValue().getEmail()
                                .equalsIgnoreCase(orderEntity.getContactEmail())
                                ) {
                            RailsDBookingViewModel viewModel = viewModelSubject.getValue();
                            return new RailsDBookingResultFragmentViewModel(orderEntity.getOrderId(),
                                    viewModel.getMarket(), viewModel.getLocal(), viewModel.getCurrency());
                        }
                        // createOrder runs inside map on the event's thread. The null result tells
                        // the subscriber to do nothing for now, and navigation waits for the order
                        // to arrive and step 3 to fire again.
                        createOrder(step1InfoSubject.getValue());
                        return null;
                    }
                })
                .subscribe(new Action1<RailsDBookingResultFragmentViewModel>() {
                    @Override
                    public void call(RailsDBookingResultFragmentViewModel dBookingResultFragmentViewModel) {
                        // Null means an order request was started, so there is nowhere to navigate
                        // yet.
                        if (dBookingResultFragmentViewModel == null) {
                            return;
                        }
                        // The waiting fragment receives both the result view model and the current
                        // order.
                        view.addStepFlag(1);
                        view.navToWaitingFragment(dBookingResultFragmentViewModel, orderEntityBehaviorSubject.getValue());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        SLOG.e(TAG, "nav to waiting fragment error", throwable);
                        // Any error in the step 3 chain ends this subscription, so later step 3
                        // events are not handled until a view is taken again.
                        view.onCreateOrderFailed(null);
                    }
                }));
        subscriptions.add(tokenCallbackSubject.observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Action1<RailsBraintreeTokenEntity>() {
                    @Override
                    public void call(RailsBraintreeTokenEntity railsBraintreeTokenEntity) {
                        // A null entity or an empty token string counts as a failed fetch.
                        if (railsBraintreeTokenEntity != null && !StringUtil.isEmpty(railsBraintreeTokenEntity.getToken())) {
                            // The view receives the nonce subject itself rather than a value,
                            // together with the current step 2 info and the token.
                            view.onGetBtApiToken(step2InfoSubject.getValue(), railsBraintreeTokenEntity.getToken(), nonceSubject);
                        } else {
                            // An empty token counts as a failure, so the view gets both the
                            // token-failure and order-failure callbacks.
                            view.onGetBtApiTokenFailed(null);
                            view.onCreateOrderFailed(null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onTokenError(throwable);
                    }
                })
        );
        // This handler runs each newly published order through the price check. The mapping runs
        // on the computation scheduler and the result is handled on the main scheduler.
        subscriptions.add(
                // The current order is skipped so a re-taken view does not repeat its handling.
                getOrderEntity().skip(orderEntityBehaviorSubject.getValue() != null ? 1 : 0)
                        .observeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect))
                        .map(new Func1<RailsOrderEntity, RailsDBookingViewModel>() {
                            @Override
                            public RailsDBookingViewModel call(RailsOrderEntity orderEntity) {
                                // A non-zero price change flag sends the order to the mapper to
                                // build an updated view model. Zero maps to null, which means the
                                // price is unchanged.
                                if (orderEntity.getPriceChanged() != 0) {
                                    return priceChangedViewModelMapper.convert(viewModelSubject.getValue(), orderEntity);
                                } else {
                                    return null;
                                }
                            }
                        }).observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                        .subscribe(new Action1<RailsDBookingViewModel>() {
                            @Override
                            public void call(RailsDBookingViewModel newViewModel) {
                                if (newViewModel != null) {
                                    // The view is told both the old and the new price before the
                                    // view model is replaced.
                                    view.onPriceChanged(viewModelSubject.getValue().getPrice(), newViewModel.getPrice());
                                    // Setting isUpdate first stops the view model subscriber from
                                    // redisplaying the screen for the new view model.
                                    isUpdate = true;
                                    viewModelSubject.onNext(newViewModel);
                                    priceChangedSubject.onNext(newViewModel);
                                } else {
                                    // With no price change, the current view model is published
                                    // and step 3 is fired again. The order is now stored, so the
                                    // step 3 handler finds it and navigates when the email
                                    // matches.
                                    priceChangedSubject.onNext(viewModelSubject.getValue());
                                    view.onStep3Book().onNext(0);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A mapper or handler failure reports a failed order, and this
                                // price check subscription then ends.
                                view.onCreateOrderFailed(null);
                                SLOG.e(RailsDBookingActivityPresenter.class.getName(), "process changed price error", throwable);
                            }
                        })
        );
        subscriptions.add(nonceSubject.observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Action1<RailsDBookingNonceViewModel>() {
                    @Override
                    public void call(RailsDBookingNonceViewModel railsBtNonceViewModel) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.onCreateOrderFailed(null);
                    }
                }));
        subscriptions.add(view.on3dsNavBack()
                .observeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect))
                .map(new Func1<Uri, RailsD3secureResultViewModel>() {
                    @Override
                    public RailsD3secureResultViewModel call(Uri uri) {
                        // A return without a URI, or without a non-empty "orderid" query
                        // parameter, becomes a null result.
                        if (uri == null || StringUtil.isEmpty(uri.getQueryParameter("orderid"))) {
                            return null;
                        }
                        // For example, "...?orderid=A1&3dsecure=ok" gives the result ("A1", "ok").
                        // The second value is null when that parameter is absent.
                        return new RailsD3secureResultViewModel(uri.getQueryParameter("orderid"), uri.getQueryParameter("3dsecure"));
                    }
                })
                .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect)).subscribe(new Action1<RailsD3secureResultViewModel>() {
                    @Override
                    public void call(RailsD3secureResultViewModel d3secureResultViewModel) {
                        d3sResultSubject.onNext(d3secureResultViewModel);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.onCreateOrderFailed(null);
                    }
                }));

    }

    /**
     * Search parameters for the terms and token requests come only from market, local and
     * currency. The view model must not be null.
     */
    private RailsBaseSearchParameter getParameter(RailsDBookingViewModel viewModel) {
        return new RailsBaseSearchParameter(viewModel.getMarket(), viewModel.getLocal(), viewModel.getCurrency());
    }

    private void onTokenError(Throwable throwable) {
        // Every token error also reports an order failure.
        view.onCreateOrderFailed(null);
        // Only a RailsException that allows showing its message on the UI passes its result
        // message to the view. All other errors pass null.
        if (throwable instanceof RailsException) {
            RailsException railsException = (RailsException) throwable;
            if (railsException.validToShowErrorOnUi()) {
                view.onGetBtApiTokenFailed(railsException.getResultMessage());
                return;
            }
        }
        view.onGetBtApiTokenFailed(null);
    }

    /**
     * This is called from the step 3 handler when no order with a matching email is stored. Its
     * result comes back to the flow only by publishing to orderEntityBehaviorSubject.
     */
    private void createOrder(RailsDBookingStep1InputInfo step1InputInfo) {
        isCreatingOrder = true;
        // Listeners to startCreateOrder learn the email before the request is made.
        startCreateOrderFlagSubject.onNext(step1InputInfo.getEmail());
        // No subscribeOn is applied, so the request runs on whatever thread the repository uses or
        // on the subscribing thread. Only the mapping after it moves to the computation scheduler.
        subscriptions.add(orderRepository.get(getParameter(step1InputInfo))
                .observeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect))
                .map(new Func1<RailsOrderEntity, RailsOrderEntity>() {
                    @Override
                    public RailsOrderEntity call(RailsOrderEntity railsOrderEntity) {
                        // The analytics hook receives the raw response, which may be null or lack
                        // an order id, before the response is checked.
                        view.setRailsOrderRequestAnalytics(railsOrderEntity);
                        // A missing order or an empty order id is turned into an error, so the
                        // error handler below reports a failure with no backend message.
                        if (railsOrderEntity == null || StringUtil.isEmpty(railsOrderEntity.getOrderId())) {
                            throw new NullPointerException("orderEntity is null");
                        }
                        // The email match, ignoring case, decides whether the order is published. On a
                        // mismatch null reaches the subscriber, nothing is published, and only the
                        // creating flag is cleared.
                        if (step1InputInfo.getEmail().equalsIgnoreCase(railsOrderEntity.getContactEmail())) {
                            return railsOrderEntity;
                        }
                        return null;
                    }
                }).observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Action1<RailsOrderEntity>() {
                               @Override
                               public void call(RailsOrderEntity railsOrderEntity) {
                                   // Publishing the order triggers the price check handler, which
                                   // in turn fires step 3 again.
                                   if (railsOrderEntity != null) {
                                       orderEntityBehaviorSubject.onNext(railsOrderEntity);
                                   }
                                   isCreatingOrder = false;
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                SLOG.e(TAG, "create order error!", throwable);
                                // A RailsException shows its backend message only when
                                // RailsErrorCodeUtil.useBackendMsg approves its result code.
                                // Otherwise the view gets null.
                                if (throwable instanceof RailsException) {
                                    view.onCreateOrderFailed(RailsErrorCodeUtil.useBackendMsg(2, ((RailsException) throwable).getResultCode())
                                            ? ((RailsException) throwable).getResultMessage() : null);
                                } else {
                                    view.onCreateOrderFailed(null);
                                }
                                // The flag is cleared on failure as well as on success, so
                                // isCreatingOrder never stays true once the request finishes.
                                isCreatingOrder = false;
                            }
                        }));

    }

    /**
     * The flag is saved and restored with the instance state, so its value survives recreation.
     */
    public boolean isCreatingOrder() {
        return isCreatingOrder;
    }

    private RailsCreateOrderParameter getParameter(RailsDBookingStep1InputInfo step1InputInfo) {
        // The order body combines the current view model with the step 1 contact details. Both
        // must be non-null.
        RailsDBookingViewModel viewModel = viewModelSubject.getValue();
        ArrayList<String> fareIds = new ArrayList<>();
        fareIds.add(viewModel.getOutboundFareId());
        // The inbound fare id is added only when it is non-empty. A one-way trip therefore sends a
        // single fare id.
        if (!StringUtil.isEmpty(viewModel.getInboundFareId())) {
            fareIds.add(viewModel.getInboundFareId());
        }
        ArrayList<String> itineraryIds = new ArrayList<>();
        itineraryIds.add(viewModel.getOutboundItinerary().getItineraryId());
        // The inbound itinerary is left out when it is absent or an open return. For example, an
        // open-return trip with both fare ids sends two fare ids but only the outbound itinerary
        // id.
        if (viewModel.getInboundItinerary() != null && !viewModel.getInboundItinerary().isOpenReturn()) {
            itineraryIds.add(viewModel.getInboundItinerary().getItineraryId());
        }
        // The refund option is the type of the first fare option in the outbound package, so that
        // list must have at least one entry.
        String refundOption = viewModel.getOutboundPackage().getFareOptions().get(0).getType();
        // Null passengers are sent as an empty list. The redirect id comes from
        // RailsRedirectIdUtil with false.
        RailsCreateOrderBodyDto body = new RailsCreateOrderBodyDto(fareIds, itineraryIds, refundOption,
                step1InputInfo.getPassengers() == null ? new ArrayList<>() : step1InputInfo.getPassengers(),
                viewModel.getAdultNum(), viewModel.getChildNum(), step1InputInfo.getEmail(), viewModel.getPrice(),
                RailsRedirectIdUtil.getRedirectId(false));

        return new RailsCreateOrderParameter(viewModel.getMarket(), viewModel.getLocal(), viewModel.getCurrency(), body);

    }

    @Override
    public void onDropView() {
        super.onDropView();
        // clear() unsubscribes everything but keeps the container usable, so a later onTakeView
        // adds its subscriptions to the same container.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }


    /**
     * The view's booking context for the current view model is merged into info. When there is no
     * view model, info is left unchanged.
     */
    public void getBookingContext(Map<String, Object> info) {
        if (viewModelSubject.getValue() != null) {
            Map<String, Object> bookingContext = view.fillBookingContext(viewModelSubject.getValue());
            info.putAll(bookingContext);
        }
    }
}
