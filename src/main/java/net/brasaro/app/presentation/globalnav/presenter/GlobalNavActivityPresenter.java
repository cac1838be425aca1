/*
 * Presenter for the global navigation screen. When a view attaches, it subscribes to
 * onboarding-close events and new-booking events, reports the home load to the popup decision
 * engine and shows the chosen popup, and restores the My Travel tab badge from persisted state.
 * Closing onboarding starts a one-shot fetch of the deferred deeplink, which is delivered on the
 * main scheduler. The link is opened only on the first occasion and is otherwise logged as a
 * low-severity error. onDropView unsubscribes and nulls each subscription field, so a later
 * onTakeView starts from a clean state.
 */
package net.brasaro.app.presentation.globalnav.presenter;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplink;
import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkSource;
import net.brasaro.app.domain.mytravel.executor.MyTravelScheduledExecutor;
import net.brasaro.app.domain.mytravel.interactor.HasNewBookings;
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;
import net.brasaro.app.entity.deeplink.DeeplinkPageNavigationParam;
import net.brasaro.app.presentation.globalnav.activity.GlobalNavView;
import net.brasaro.go.R;
import net.brasaro.go.core.presenter.base.AbstractPresenterBase;
import net.brasaro.go.home.domain.HomePopupDecisionEngine;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.firsttime.FirstTimeCheck;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Subscription;

public class GlobalNavActivityPresenter extends AbstractPresenterBase<GlobalNavView> {
    private Subscription onboardSubscription;
    private Subscription deepLinkSubscription;
    private Subscription lastOriginSubscription;
    private Subscription hasNewBookingsSubscription;

    private HomePopupDecisionEngine homePopupDecisionEngine;
    private SchedulerProvider schedulerProvider;
    private DeferredDeeplinkData deferredDeeplinkData;
    private FirstTimeCheck firstTimeChecker;
    private MyTravelScheduledExecutor myTravelScheduledExecutor;
    private HasNewBookings hasNewBookings;
    private MyTravelPersistentStates myTravelPersistentStates;
    private ACGConfigurationRepository acgConfigurationRepository;

    public GlobalNavActivityPresenter(HomePopupDecisionEngine homePopupDecisionEngine,
                                      SchedulerProvider schedulerProvider,
                                      DeferredDeeplinkData deferredDeeplinkData,
                                      FirstTimeCheck firstTimeChecker,
                                      MyTravelScheduledExecutor myTravelScheduledExecutor,
                                      HasNewBookings hasNewBookings,
                                      MyTravelPersistentStates myTravelPersistentStates,
                                      ACGConfigurationRepository acgConfigurationRepository
    ) {
        this.homePopupDecisionEngine = homePopupDecisionEngine;
        this.schedulerProvider = schedulerProvider;
        this.deferredDeeplinkData = deferredDeeplinkData;
        this.firstTimeChecker = firstTimeChecker;
        this.myTravelScheduledExecutor = myTravelScheduledExecutor;
        this.hasNewBookings = hasNewBookings;
        this.myTravelPersistentStates = myTravelPersistentStates;
        this.acgConfigurationRepository = acgConfigurationRepository;
    }

    @Override
    public void onTakeView() {
        super.onTakeView();

        // The subscription is kept in a field so onDropView can release it. Each onboarding close
        // calls the fetch, but the fetch itself runs at most once while its subscription field is
        // set.
        onboardSubscription = view.onOnBoardClosed().subscribe(new GoSubscriber<Void>() {
            @Override
            public void onNext(final Void aVoid) {
                fetchDeferredDeepLinkData();
            }
        });

        // hasNewBookings takes a Kotlin Function1, so the lambda must return Unit.INSTANCE. The
        // badge appears only if a view is attached and the remote config flag is on.
        hasNewBookingsSubscription = hasNewBookings.subscribe(aVoid -> {
            if (view != null && acgConfigurationRepository.getBoolean(R.string.config_mytravel_show_badge)) {
                view.showMyTravelBadge();
            }
            return Unit.INSTANCE;
        });

        // The home load is reported to the engine before its decision is read. The integer
        // decision is then handed to the view unchanged.
        homePopupDecisionEngine.onHomeLoaded();
        int decision = homePopupDecisionEngine.getDecision();

        if (view != null) {
            view.showPopup(decision);
        }

        // Re-shows a badge that was persisted as shown by onMyTravelBadgeShown, for example after
        // the view is recreated. It is still gated by the same config flag as new bookings.
        if (myTravelPersistentStates.isTabBadgeShown() && acgConfigurationRepository.getBoolean(R.string.config_mytravel_show_badge) && view != null) {
            view.showMyTravelBadge();
        }
    }

    @Override
    public void onDropView() {
        super.onDropView();

        // Nulling the field matters: fetchDeferredDeepLinkData only subscribes when
        // deepLinkSubscription is null, so a dropped view does not block a fetch for the next one.
        if (deepLinkSubscription != null) {
            deepLinkSubscription.unsubscribe();
            deepLinkSubscription = null;
        }

        if (onboardSubscription != null) {
            onboardSubscription.unsubscribe();
            onboardSubscription = null;
        }

        if (lastOriginSubscription != null) {
            lastOriginSubscription.unsubscribe();
            lastOriginSubscription = null;
        }

        if (hasNewBookingsSubscription != null) {
            hasNewBookingsSubscription.unsubscribe();
            hasNewBookingsSubscription = null;
        }
    }

    public void onPause() {
        myTravelScheduledExecutor.pause();
    }

    public void onResume() {
        myTravelScheduledExecutor.resume();
    }

    /**
     * Persists the badge state so onTakeView can restore it. onMyTravelBadgeHidden clears it.
     */
    public void onMyTravelBadgeShown() {
        myTravelPersistentStates.setTabBadgeShown(true);
    }

    public void onMyTravelBadgeHidden() {
        myTravelPersistentStates.setTabBadgeShown(false);
    }

    private void fetchDeferredDeepLinkData() {
        // Guards against concurrent or repeated fetches. After the first item arrives the
        // subscription is unsubscribed but left non-null, so no new fetch starts until onDropView
        // clears it.
        if (deepLinkSubscription == null) {
            // Adapts the shell SchedulerProvider's main scheduler into an RxJava 1 scheduler
            // through an Executor that calls scheduleDirect for each command. As a result, onNext
            // runs where the view can be touched.
            deepLinkSubscription = deferredDeeplinkData.getDeferredDeeplink()
                    .observeOn(rx.schedulers.Schedulers.from(command -> schedulerProvider.getMainScheduler().scheduleDirect(command)))
                    .subscribe(new GoSubscriber<DeferredDeeplink>() {
                        @Override
                        public void onNext(DeferredDeeplink asyncDeeplinkData) {
                            final Uri uri = Uri.parse(asyncDeeplinkData.getDeeplink());

                            // Only the first deferred deeplink is handled. The stored value is
                            // cleared next so it is not delivered again.
                            deepLinkSubscription.unsubscribe();
                            deferredDeeplinkData.setDeferredDeeplink(null);
                            // isFirstTime with the "DeferredDeeplink" key lets the link open only
                            // once. The navigation param marks it with true and
                            // DeeplinkSource.LINK and carries the raw link string and its
                            // timestamp.
                            if (firstTimeChecker.isFirstTime("DeferredDeeplink") && view != null) {
                                view.openDeferredDeeplink(
                                        new DeeplinkPageNavigationParam(
                                                uri,
                                                true,
                                                asyncDeeplinkData.getSource(),
                                                DeeplinkSource.LINK,
                                                asyncDeeplinkData.getDeeplink(),
                                                asyncDeeplinkData.getTimestamp()
                                        )
                                );
                            } else {
                                // Reached when the first-time check fails or the view is gone. The
                                // link is dropped and only logged at low severity.
                                ErrorEvent.create(new IllegalStateException("Already navigated from home when AppsFlyer callback has been received."),
                                        CoreErrorType.GeneralError, "GlobalNavActivityPresenter")
                                        .withDescription("Already navigated from home when AppsFlyer callback has been received.")
                                        .withSeverity(ErrorSeverity.Low)
                                        .log();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Fetch failures are only logged. There is no retry, and the non-null
                            // subscription field blocks another fetch until the view is dropped.
                            ErrorEvent.create(e, CoreErrorType.GeneralError, "GlobalNavActivityPresenter")
                                    .withSeverity(ErrorSeverity.Low)
                                    .log();
                        }
                    });
        }
    }
}
