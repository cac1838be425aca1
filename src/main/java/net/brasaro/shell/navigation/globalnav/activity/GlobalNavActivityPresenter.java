/*
 * Opens a deferred deeplink on the global navigation view and forwards dialog events to a
 * KillSwitchPresenter. On attach it subscribes to the view's navigationEvents, and the first such
 * event subscribes to the DeferredDeeplinkData stream on the main scheduler. When a deeplink
 * arrives, that subscription is disposed and the stored data is cleared with null. The back stack
 * is cleared and the deeplink is opened only if the FirstTimeCheck for "DeferredDeeplink" passes;
 * otherwise a low-severity error is logged. Detaching disposes both subscriptions and clears the
 * tracker's view.
 */
package net.brasaro.shell.navigation.globalnav.activity;

import android.net.Uri;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import net.brasaro.shell.presenter.ViewAttachmentPresenter;
import net.brasaro.shell.deprecation.KillSwitchPresenter;
import net.brasaro.shell.firsttime.FirstTimeCheck;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplink;
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkSource;
import net.brasaro.shell.navigation.param.deeplink.DeeplinkPageNavigationParam;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public class GlobalNavActivityPresenter extends ViewAttachmentPresenter<GlobalNavView> {

    private final KillSwitchPresenter navigationTracker;
    private SchedulerProvider schedulerProvider;
    private DeferredDeeplinkData deeplinkData;
    private FirstTimeCheck appConfig;

    /**
     * Both subscriptions are null while none is live; onViewDetached disposes them and resets them
     * to null.
     */
    private Disposable deeplinkSubscription;
    private Disposable navSubscription;

    public GlobalNavActivityPresenter(SchedulerProvider schedulerProvider,
                                      DeferredDeeplinkData deeplinkData,
                                      FirstTimeCheck appConfig,
                                      KillSwitchPresenter navigationTracker) {
        this.schedulerProvider = schedulerProvider;
        this.deeplinkData = deeplinkData;
        this.appConfig = appConfig;
        this.navigationTracker = navigationTracker;
    }

    private void subscribeToDeeplinks() {
        // The null check keeps repeated navigation events from opening a second stream. Because
        // navigateToDeferredDeeplink disposes without nulling, no new stream is opened until a
        // detach.
        if (deeplinkSubscription == null) {
            deeplinkSubscription = deeplinkData.observe()
                    .observeOn(schedulerProvider.getMainScheduler())
                    .subscribe(
                            this::navigateToDeferredDeeplink,
                            throwable -> ErrorEvent.create(throwable, CoreErrorType.GeneralError, "GlobalNavActivityPresenter")
                                    .withSeverity(ErrorSeverity.Low).log()
                    );
        }
    }

    private void navigateToDeferredDeeplink(DeferredDeeplink deeplink) throws Exception {
        Uri uri = Uri.parse(deeplink.getDeeplink());
        // Disposing before publishing null keeps the cleared value from reaching this handler.
        deeplinkSubscription.dispose();
        deeplinkData.publish(null);
        // The isFirstTime check runs before the view check, so it is evaluated even when no view
        // is attached.
        if (appConfig.isFirstTime("DeferredDeeplink")
                && getView() != null) {
            getView().clearBackStack();
            getView().navigateToDeeplink(new DeeplinkPageNavigationParam(uri, true, deeplink.getSource(), DeeplinkSource.LINK, deeplink.getDeeplink(), deeplink.getTimestamp()));
        } else {
            ErrorEvent.create(new IllegalStateException("Already navigated from home when AppsFlyer callback has been received."), CoreErrorType.GeneralError, "GlobalNavActivityPresenter")
                    .withDescription("Already navigated from home when AppsFlyer callback has been received.")
                    .withSeverity(ErrorSeverity.Low).log();
        }
    }

    private void onViewReady(Unit e) throws Exception {
        subscribeToDeeplinks();
    }

    public void trackScreen(String name) {
        navigationTracker.onDialogDismissed(name);
    }

    public void onPositiveButtonClick(String dialogTag) {
        navigationTracker.onPositiveButtonClick(dialogTag);
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        if (deeplinkSubscription != null) {
            deeplinkSubscription.dispose();
            deeplinkSubscription = null;
        }
        if (navSubscription != null) {
            navSubscription.dispose();
            navSubscription = null;
        }
        navigationTracker.clearView();
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // getView() is used without a null check, so this relies on the view being set by the
        // super call; each attach replaces navSubscription.
        navSubscription = getView().navigationEvents().subscribe(this::onViewReady);
        navigationTracker.setView(getView());
    }

}
