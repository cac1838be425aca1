/*
 * Hosts the React Native ticket-issuing screen for a rail booking and acts as the view for
 * RailsRNPaymentPresenter. createIntent packs a view model into the extras, and onCreate hands
 * either those extras or the saved state to the presenter. The presenter is attached on every
 * resume and dropped on destroy. Incoming intents whose host is railsticketissuingview are pushed
 * into a BehaviorSubject that the presenter reads through getUriSubject. Two things lead back to
 * the home screen and close this activity: a backToRailsDayview event from JavaScript, and
 * acknowledging the order error dialog.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.facebook.react.bridge.ReactContext;

import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;

import net.brasaro.app.di.modules.ActivityModule;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.entity.home.HomeNavigationParam;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.entity.rails.dbooking.RailsOrderPaymentEntity;
import net.brasaro.app.presentation.reactnative.activity.ReactNativeBaseActivity;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsRNPaymentPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsRNPaymentViewModel;
import net.brasaro.app.presentation.reactnative.nativemodule.EventModule;
import net.brasaro.go.R;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.core.dagger.ActivityComponent;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.shell.util.string.StringUtils;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.utilities.SLOG;

import rx.Subscription;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public class RailsRNPaymentActivity extends ReactNativeBaseActivity implements RailsRNPaymentView,
        ErrorDialogFragment.ErrorDialogCallback {

    /**
     * Lazily filled cache of the WebView user agent, read through loadUserAgent.
     */
    private String userAgent;

    @Inject
    RailsRNPaymentPresenter presenter;
    @Inject
    NavigationHelper navigationHelper;

    @Inject
    ACGConfigurationRepository acgConfigurationRepository;
    @Inject
    CustomTabsHandler customTabsHandler;

    @Inject
    RailsPlatformAnalyticsHelper analyticsHelper;

    private CompositeSubscription subscriptions;
    /**
     * A BehaviorSubject replays the most recent accepted deep-link Uri to anyone who subscribes
     * later, so a link that arrives before the presenter subscribes is not lost.
     */
    private BehaviorSubject<Uri> uriSubject = BehaviorSubject.create();
    /**
     * Tag shared by the order error dialog and onErrorAcknowledge, so that only acknowledging that
     * dialog sends the user home.
     */
    private final String orderNullTag = "order_entity_is_null";

    @Override
    protected Object createViewScopedComponent(CoreComponent rootComponent) {
        // Builds a fresh component on each call, just as inject does.
        return buildViewComponent(rootComponent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the React context already exists, the JavaScript event subscription is set up right
        // away rather than left for a later context callback.
        ReactContext rContext = getReactDelegate().getReactInstanceManager().getCurrentReactContext();
        if (rContext != null) {
            this.onReactContextInitialized(rContext);
        }
        // A restored instance uses the state written by onSaveInstanceState. A fresh launch uses
        // the extras from createIntent, which hold the view model under bundle_key_view_model.
        if (savedInstanceState != null) {
            presenter.init(savedInstanceState);
        } else {
            presenter.init(getIntent().getExtras());
        }
    }

    public static Intent createIntent(Context packageContext, RailsRNPaymentViewModel viewModel) {
        Intent intent = new Intent(packageContext, RailsRNPaymentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_key_view_model", viewModel);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onReactContextInitialized(ReactContext rContext) {
        // Replaces any earlier CompositeSubscription. It stays null if no React context was ever
        // initialized, which is why onDestroy checks it for null.
        subscriptions = new CompositeSubscription();
        Subscription backToRailsDayview = rContext.getNativeModule(EventModule.class)
                .eventStream("backToRailsDayview")
                .map(new Func1<Map<String, Object>, String>() {
                    @Override
                    public String call(Map<String, Object> map) {
                        return "backToRailsDayview";
                    }
                })
                .subscribe(new GoSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        navigateHome();
                    }
                });
        subscriptions.addAll(backToRailsDayview);
    }

    private void navigateHome(){
        navigationHelper.navigateToHome(this, new HomeNavigationParam(), null, false);
        // finish removes this screen after home has been started, so Back cannot return to the
        // payment flow.
        finish();
    }

    @Override
    public Function0<Bundle> getLaunchOptions() {
        // The parent's launch options are evaluated once, right here. The returned function hands
        // back that same Bundle instance on every invoke.
        final Bundle clonedBundle = super.getLaunchOptions().invoke();
        return new Function0<Bundle>() {
            @Override
            public Bundle invoke() {
                return clonedBundle;
            }
        };
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the data Uri is used; any other content of the new intent is ignored.
        if (intent == null) {
            return;
        }

        Uri uri = intent.getData();

        handleUri(uri);
    }

    private void handleUri(Uri uri) {
        if (uri == null) {
            return;
        }

        final String host = uri.getHost();
        // The host is compared ignoring case, so RailsTicketIssuingView also matches. Any other
        // host, or a Uri with no host, is silently dropped.
        if ("railsticketissuingview".equalsIgnoreCase(host)) {
            uriSubject.onNext(uri);
        }
    }

    @Override
    public BehaviorSubject<Uri> getUriSubject() {
        return uriSubject;
    }

    @Override
    public void showOrderError() {
        try {
            // The dialog shows only a message and an OK button, and its callbacks come back
            // through onErrorAcknowledge or onErrorCancel.
            ErrorDialogFragment.newInstance(null, localizationManager.getLocalizedString(R.string.key_msg_rails_common_errorpoptip),
                    localizationManager.getLocalizedString(R.string.key_common_okcaps), null, orderNullTag, null, true)
                    .show(getSupportFragmentManager(), orderNullTag);

        } catch (Throwable throwable) {
            // If the dialog cannot be shown, the user is sent home at once instead, and the
            // failure is logged.
            navigateHome();
            SLOG.e(getClass().getSimpleName(), "get order detail error", throwable);
        }
    }

    @Override
    public void onErrorCancel(String s) {

    }

    @Override
    public void onErrorAcknowledge(String requestTag) {
        if (orderNullTag.equals(requestTag)) {
            navigateHome();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is attached on every resume, and the rail search event is logged on every
        // resume as well, including returns from other screens.
        presenter.takeView(this);
        logRailSearchEvent();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter writes its state into outState, and onCreate later hands that state back
        // to presenter.init.
        presenter.saveState(outState);
        bundleSizeLogger.logBundleSize(getClass().getSimpleName(), outState);
    }

    @Override
    public void onDestroy() {
        // The view is detached before the subscriptions are cancelled and before the base teardown
        // runs.
        presenter.dropView();
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected String getNavigationName() {
        return getName();
    }

    @Override
    public void logRailSearchEvent() {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_rail_search_event));
    }

    @Override
    public void logSearchResultEvent() {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT,
                getSelfParentPicker(), getResources().getString(R.string.analytics_name_search_result_event));
    }

    @Override
    public void onOrderBooked(RailsOrderEntity orderEntity, String dbookLocalLanguage) {
        startActivity(RailsRNDBookingResultActivity.newIntent(this, orderEntity));
    }

    @Override
    public void logOrderPaymentResult(final RailsOrderPaymentEntity paymentEntity, final boolean isSuccess) {
        AnalyticsDispatcher.getInstance().logSpecial(
                CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_request_api_event), new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> map) {
                        // The helper builds the extra analytics fields from the payment result and
                        // the success flag. They are merged into the event context when the event
                        // is dispatched.
                        map.putAll(analyticsHelper.processOrderPaymentResultConfig(paymentEntity, isSuccess));
                    }
                });
    }

    @Override
    public void logPollingOrderResult(final RailsOrderEntity orderEntity) {
        AnalyticsDispatcher.getInstance().logSpecial(
                CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_request_api_event), new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> map) {
                        map.putAll(analyticsHelper.processPollingOrderRequestResultConfig(orderEntity));
                    }
                });
    }

    // Reads the default WebView user agent once and caches it; skipped while finishing.
    private String loadUserAgent() {
        // While finishing, no WebView is created, and the cached value is returned as it is. That
        // value may still be null if it was never loaded.
        if (isFinishing()) {
            return userAgent;
        }
        if (StringUtils.isEmpty(userAgent)) {
            // A throwaway WebView exists only to read its default settings. It is destroyed right
            // after the user agent string has been copied.
            WebView wv = new WebView(RailsRNPaymentActivity.this);
            wv.layout(0, 0, 0, 0);
            userAgent = wv.getSettings().getUserAgentString();
            wv.destroy();
        }

        return userAgent;
    }

    @Override
    public String getUserAgent() {
        return loadUserAgent();
    }

    @Override
    public void openUrl(String url) {
        // Opening is skipped when the handler was not injected or the activity is closing.
        if (customTabsHandler != null && !isFinishing()) {
            customTabsHandler.startBrowser(this, url);
        }
    }

    @Override
    public String getName() {
        return getString(R.string.screen_name_rails_ticket_issuing_view);
    }

    @Override
    public String getReactComponentName() {
        // Name of the JavaScript component that the React Native base mounts for this screen.
        return "TrainsTicketIssuingView";
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void inject() {
        this.buildViewComponent(getRootComponent()).inject(this);
    }

    protected RailsRNPaymentComponent buildViewComponent(CoreComponent rootComponent) {
        // The root component is cast to FlightsPlatformComponent, so any other root type throws
        // ClassCastException here. A new ActivityModule is supplied on every build.
        return DaggerRailsRNPaymentActivity_RailsRNPaymentComponent.builder()
                .flightsPlatformComponent((FlightsPlatformComponent) rootComponent)
                .activityModule(new ActivityModule())
                .build();
    }

    interface RailsRNPaymentComponent extends ActivityComponent<RailsRNPaymentActivity> {
    }
}
