package net.brasaro.app.presentation.globalnav.presenter;

import android.net.Uri;

import java.util.Map;

import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.go.home.domain.HomePopupDecisionEngine;
import net.brasaro.go.platform.apprating.UserFeedbackManager;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplink;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkSource;
import net.brasaro.shell.firsttime.FirstTimeCheck;
import net.brasaro.shell.navigation.param.deeplink.DeeplinkPageNavigationParam;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Observable;
import rx.Subscription;

/**
 * Presenter of the older global navigation screen (app/presentation/globalnav GlobalNavActivity).
 * On attach it asks the home popup engine which popup opens over the tabs; when a screen the view
 * opened for a result (onboarding, sign-in) closes, it opens the deferred deeplink once, if one
 * has arrived and none was opened before.
 */
public class GlobalNavPresenter {

    /**
     * The screen as this presenter drives it. The dialog types showGlobalNavDialog takes: 1 user
     * feedback, 2 and 3 a negative and a positive feedback answer, 4 privacy policy, 5 migration,
     * 6 GDPR opt-in.
     */
    public interface View {
        Observable<Void> getActivityResultObservable();

        void showGlobalNavDialog(int dialogType);

        void showOnboarding(boolean shouldShowGdrp);

        void openSignIn();

        void openDeeplink(DeeplinkPageNavigationParam param);
    }

    private final HomePopupDecisionEngine homePopupDecisionEngine;
    private final UserFeedbackManager userFeedbackManager;
    private final DeferredDeeplinkData deferredDeeplinkData;
    private final FirstTimeCheck firstTimeChecker;
    private final SchedulerProvider schedulerProvider;
    private final AnalyticsDispatcher analyticsDispatcher;

    private View view;
    private Subscription activityResultSubscription;
    private Subscription deepLinkSubscription;

    public GlobalNavPresenter(HomePopupDecisionEngine homePopupDecisionEngine,
                              UserFeedbackManager userFeedbackManager,
                              DeferredDeeplinkData deferredDeeplinkData,
                              FirstTimeCheck firstTimeChecker,
                              SchedulerProvider schedulerProvider,
                              AnalyticsDispatcher analyticsDispatcher) {
        this.homePopupDecisionEngine = homePopupDecisionEngine;
        this.userFeedbackManager = userFeedbackManager;
        this.deferredDeeplinkData = deferredDeeplinkData;
        this.firstTimeChecker = firstTimeChecker;
        this.schedulerProvider = schedulerProvider;
        this.analyticsDispatcher = analyticsDispatcher;
    }

    public void attachView(View view) {
        this.view = view;
        activityResultSubscription = view.getActivityResultObservable().subscribe(new GoSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                fetchDeferredDeepLinkData();
            }
        });

        // The engine's servant ids (GlobalNavActivityModule): 1 user feedback, 2 onboarding,
        // 3 migration, 4 GDPR opt-in; 0 shows nothing.
        homePopupDecisionEngine.onHomeLoaded();
        switch (homePopupDecisionEngine.getDecision()) {
            case 1:
                view.showGlobalNavDialog(1);
                break;
            case 2:
                view.showOnboarding(false);
                break;
            case 3:
                view.showGlobalNavDialog(5);
                break;
            case 4:
                view.showGlobalNavDialog(6);
                break;
            default:
                break;
        }
    }

    /**
     * Only the attached view detaches; its subscriptions end with it.
     */
    public void detachView(View view) {
        if (this.view != view) {
            return;
        }
        this.view = null;
        if (activityResultSubscription != null) {
            activityResultSubscription.unsubscribe();
            activityResultSubscription = null;
        }
        if (deepLinkSubscription != null) {
            deepLinkSubscription.unsubscribe();
            deepLinkSubscription = null;
        }
    }

    /**
     * Either answer ends the feedback question for the life of the feedback manager; the answer is
     * reported.
     */
    public void onFeedbackAnswered(final boolean positive) {
        userFeedbackManager.doNotAbuse();
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, "UserFeedbackAnswered", new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> context) {
                context.put("Positive", positive);
            }
        });
    }

    /**
     * A dialog's positive button is reported under the action it names.
     */
    public void onPositiveDialogButtonClicked(String action) {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, action);
    }

    private void fetchDeferredDeepLinkData() {
        if (deepLinkSubscription != null) {
            return;
        }
        deepLinkSubscription = deferredDeeplinkData.getDeferredDeeplink()
                .observeOn(rx.schedulers.Schedulers.from(command -> schedulerProvider.getMainScheduler().scheduleDirect(command)))
                .subscribe(new GoSubscriber<DeferredDeeplink>() {
                    @Override
                    public void onNext(DeferredDeeplink deeplink) {
                        // One deferred link is handled once: the stored link is cleared, and it
                        // opens only the first time and while a view is attached.
                        deepLinkSubscription.unsubscribe();
                        deferredDeeplinkData.setDeferredDeeplink(null);
                        if (firstTimeChecker.isFirstTime("DeferredDeeplink") && view != null) {
                            view.openDeeplink(new DeeplinkPageNavigationParam(Uri.parse(deeplink.getDeeplink()), true,
                                    deeplink.getSource(), DeeplinkSource.LINK, deeplink.getDeeplink(), deeplink.getTimestamp()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorEvent.create(e, CoreErrorType.GeneralError, "GlobalNavPresenter")
                                .withSeverity(ErrorSeverity.Low)
                                .log();
                    }
                });
    }
}
