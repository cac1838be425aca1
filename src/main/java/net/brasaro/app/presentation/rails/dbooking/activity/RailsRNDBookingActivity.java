/*
 * Hosts the rail booking React Native screen and connects it to a presenter that holds the booking
 * state. The view model arrives in the launch intent under KEY_VIEW_MODEL. Its bundle becomes the
 * React launch options, and the presenter restores either from saved state or from those same
 * extras. The presenter is attached on each resume and detached on destroy. It is given the React
 * EventModule when a React context exists, and it calls back through this view for payment or home
 * navigation and for analytics events.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.facebook.react.bridge.ReactContext;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import net.brasaro.app.di.modules.RailsRNDBookingModule;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.entity.home.HomeNavigationParam;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsRNDBookingPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsRNDBookingViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsRNPaymentViewModel;
import net.brasaro.app.presentation.reactnative.activity.ReactNativeBaseActivity;
import net.brasaro.app.presentation.reactnative.nativemodule.EventModule;
import net.brasaro.go.R;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.ActivityComponent;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public class RailsRNDBookingActivity extends ReactNativeBaseActivity implements RailsRNDBookingView {
    /**
     * Key shared by createIntent, the launch-options provider and the saved-state check in
     * onCreate.
     */
    public static final String KEY_VIEW_MODEL = "bundle_key_view_model";

    NavigationHelper navigationHelper;

    RailsRNDBookingPresenter presenter;

    RailsPlatformAnalyticsHelper analyticsHelper;

    @Override
    protected Object createViewScopedComponent(CoreComponent rootComponent) {
        return buildComponent(rootComponent);
    }

    @Override
    public Function0<Bundle> getLaunchOptionsProvider() {
        return new Function0<Bundle>() {
            @Override
            public Bundle invoke() {
                return getLaunchBundle();
            }

            public Bundle getLaunchBundle() {
                Intent intent = getIntent();
                if (intent != null && intent.getExtras() != null) {
                    // A missing extra or view model yields an empty Bundle, so React always gets
                    // non-null launch options.
                    RailsRNDBookingViewModel viewModel = intent.getExtras().getParcelable(KEY_VIEW_MODEL);

                    return (viewModel != null) ? viewModel.getBundle() : new Bundle();
                }
                return new Bundle();
            }
        };
    }

    @Override
    protected void onReactContextInitialized(ReactContext context) {
        // The EventModule is looked up from the given context and handed to the presenter;
        // onCreate also calls this method directly when a context already exists.
        EventModule eventModule = context.getNativeModule(EventModule.class);
        presenter.setEventModule(eventModule);
    }

    @Override
    public void navigateToPayment(RailsRNPaymentViewModel paymentViewModel) {
        // A null payment view model is ignored and no screen is opened.
        if (paymentViewModel != null) {
            startActivity(RailsRNPaymentActivity.createIntent(this, paymentViewModel));
        }
    }

    @Override
    public void navigateToHome() {
        navigationHelper.navigateToHome(this, new HomeNavigationParam(), null, false);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is attached on each resume but detached only in onDestroy, before super
        // runs, so it keeps the view while the activity is paused or stopped.
        presenter.takeView(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.saveState(outState);
        // The size is logged after the presenter has written its state, so the measured size
        // includes that state.
        bundleSizeLogger.logBundleSize(getClass().getSimpleName(), outState);
    }

    @Override
    public void onDestroy() {
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    public void logRailSearchEvent() {
        AnalyticsDispatcher
                .getInstance()
                .logSpecial(
                        CoreAnalyticsEvent.EVENT,
                        getSelfParentPicker(),
                        getResources().getString(R.string.analytics_name_rail_search_event)
                );
    }

    @Override
    public void logSearchResultEvent() {
        AnalyticsDispatcher
                .getInstance()
                .logSpecial(
                        CoreAnalyticsEvent.EVENT,
                        getSelfParentPicker(),
                        getResources().getString(R.string.analytics_name_search_result_event)
                );
    }

    /**
     * Wraps the view model in the extras under KEY_VIEW_MODEL, where getLaunchBundle and the
     * restore step in onCreate look for it.
     */
    public static Intent createIntent(Context context, RailsRNDBookingViewModel viewModel) {
        Intent intent = new Intent(context, RailsRNDBookingActivity.class);

        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_VIEW_MODEL, viewModel);
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    public String getReactComponentName() {
        // Name of the React component to mount; it must match the name registered on the
        // JavaScript side.
        return "TrainsBookingPageSteps";
    }

    @Override
    protected String getNavigationName() {
        return getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // If the React instance already has a context, the presenter gets its event module right
        // away.
        ReactContext reactContext = getReactDelegate().getReactInstanceManager().getCurrentReactContext();
        if (reactContext != null) {
            onReactContextInitialized(reactContext);
        }

        // Restore from saved state when available, otherwise from the launch intent
        if (savedInstanceState != null
                && savedInstanceState.containsKey(KEY_VIEW_MODEL)) {
            presenter.restoreState(savedInstanceState);
        } else {
            presenter.restoreState(getIntent().getExtras());
        }
    }

    @Override
    public String getName() {
        return getString(R.string.screen_name_rails_booking_page_steps);
    }

    @Override
    public void fillContext(Map<String, Object> params) {
        super.fillContext(params);
        presenter.fillContext(params);
    }

    @Override
    protected void inject() {
        buildComponent(getRootComponent()).inject(this);
    }

    protected RailsRNDBookingComponent buildComponent(CoreComponent rootComponent) {
        // The root component must be a FlightsPlatformComponent, and a new RailsRNDBookingModule
        // is created for each component built.
        return RailsRNDBookingComponentBuilder.builder()
                .flightsPlatformComponent((FlightsPlatformComponent) rootComponent)
                .railsRNDBookingModule(new RailsRNDBookingModule())
                .build();
    }

    interface RailsRNDBookingComponent extends ActivityComponent<RailsRNDBookingActivity> {
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public void onScreenClosed() {
        // Stub
    }
}
