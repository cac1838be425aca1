/*
 * Shows a waiting screen while a rail booking is processed, and acts as the view for its
 * presenter. In onCreate, injected dependencies and the shared data provider from the host
 * activity are passed to the presenter. The presenter is attached in onCreateView and dropped in
 * onDestroy. Through the view interface, the presenter opens the result screen, launches a 3ds
 * page in custom tabs, reads the WebView user agent and logs request analytics. The custom tabs
 * service is bound in onCreate and unbound in onDestroy, and the user agent is carried across
 * saved state.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import javax.inject.Inject;

import net.brasaro.app.di.rails.RailsDBookingResultWaitingModule;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.entity.rails.dbooking.RailsOrderPaymentEntity;
import net.brasaro.app.presentation.rails.common.RailsWithSearchResultsLoadedFragment;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingResultWaitingFragmentPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingResultFragmentViewModel;
import net.brasaro.app.presentation.rails.detailview.view.VectorCompTextView;
import net.brasaro.go.R;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.core.dagger.ActivityComponent;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.go.util.StringUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.utilities.SLOG;

public class RailsDBookingResultWaitingFragment extends RailsWithSearchResultsLoadedFragment implements RailsDBookingResultWaitingFragmentView {

    @Inject
    RailsDBookingResultWaitingFragmentPresenter presenter;

    @Inject
    LocalisationAttributorFactory localisationAttributorFactory;

    @Inject
    RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper;

    @Inject
    CustomTabsHandler customTabsHandler;

    @Inject
    ACGConfigurationRepository acgConfigurationRepository;

    /**
     * Default WebView user agent. onCreate may restore it from saved state, onCreateView reads it
     * again, and the presenter gets it through getUserAgent.
     */
    private String userAgent;
    /**
     * Taken from the host RailsDBookingActivity in onAttach, which Android calls before onCreate,
     * so it is already set when onCreate hands it to the presenter.
     */
    private RailsDbookingSharedDataProvider sharedDataProvider;

    /**
     * Dagger component for this fragment: createViewScopedComponent builds it, and inject() casts
     * the view-scoped component back to this type.
     */
    interface RailsDBookingResultWaitingFragmentComponent extends ActivityComponent<RailsDBookingResultWaitingFragment> {
    }

    /**
     * Packs the view model and the order entity into the arguments bundle, which onCreate hands
     * whole to the presenter.
     */
    public static RailsDBookingResultWaitingFragment newInstant(RailsDBookingResultFragmentViewModel railsDBookingResultFragmentViewModel, RailsOrderEntity originalOrderEntity) {
        final RailsDBookingResultWaitingFragment fragment = new RailsDBookingResultWaitingFragment();
        final Bundle argument = new Bundle();
        argument.putParcelable("bundle_key_view_model", railsDBookingResultFragmentViewModel);
        argument.putParcelable("bundle_key_original_order_entity", originalOrderEntity);
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before the presenter and customTabsHandler fields are used below, because they
        // are null until injection.
        inject();

        // The bundle is null on first creation, and only a state written by onSaveInstanceState
        // with a non-empty user agent carries this key.
        if (null != bundle) {
            if (bundle.containsKey("bundle_key_user_agent")) {
                userAgent = bundle.getString("bundle_key_user_agent");
            }
        }

        // The presenter is set up from the factory arguments, not from the saved bundle.
        presenter.onLoadInstanceState(getArguments());
        presenter.setSharedDataProvider(sharedDataProvider);

        final FragmentActivity activity = getActivity();

        if (activity != null) {
            // This bind pairs with the unbind in onDestroy, and a fragment with no activity skips
            // both.
            customTabsHandler.bindCustomTabsService(activity);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.activity_rails_waiting_view, container, false);
        final VectorCompTextView aboutTrip = rootView.findViewById(R.id.aboutTrip);

        // Builds the header from a localized string, with attributor style0 given the bold Roboto
        // font, and sets the resulting spannable.
        aboutTrip.setText(localisationAttributorFactory
            .create(localizationManager.getLocalizedString(R.string.label_rails_abouttrip1))
            .applyStyle(localisationAttributorFactory.attributor("style0").setFont(rootView.getContext(), R.font.roboto_bold))
            .getSpannable());

        initViews(rootView);
        // Attached after initViews, so the user agent is already read by the time the presenter
        // can ask for it.
        presenter.takeView(this);
        return rootView;
    }

    @Override
    protected void onResumeVirtual() {
        super.onResumeVirtual();
        // Logs the search event on every resume, not only the first.
        logSearchEvent();
    }

    private void initViews(View rootView) {
        // Returning true consumes every touch on the root, so touches on the waiting screen are
        // not passed on to views behind it.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        ((GoTextView) rootView.findViewById(R.id.loadingText)).setText(localizationManager.getLocalizedString(R.string.label_rail_loading_bookingtext));
        initUserAgent();
    }

    /**
     * Runs from onCreateView, after onCreate, so the value read here replaces any user agent
     * restored from saved state.
     */
    private void initUserAgent() {
        // Init WebView to get the UA
        WebView defaultWebView = new WebView(getActivity());
        // The WebView is sized to zero and never added to the hierarchy; it exists only so its
        // settings can be read.
        defaultWebView.layout(0, 0, 0, 0);
        WebSettings webSettings = defaultWebView.getSettings();
        userAgent = webSettings.getUserAgentString();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A user agent that StringUtil reports empty is not saved, so on restore onCreate finds no
        // key and leaves the field to initUserAgent.
        if (!StringUtil.isEmpty(userAgent)) {
            outState.putString("bundle_key_user_agent", userAgent);
        }
        presenter.onSaveInstanceState(outState);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // Any host other than RailsDBookingActivity fails at attach time, since the shared data
        // provider comes only from that activity.
        if (context instanceof RailsDBookingActivity) {
            sharedDataProvider = ((RailsDBookingActivity) context).getSharedDataProvider();
        } else {
            throw new IllegalArgumentException("activity must implements RailsDBookingStepsNavigation");
        }
    }

    @Override
    public void onDestroy() {
        // The presenter drops the view before the custom tabs unbind and before super.onDestroy.
        presenter.onDropView();

        final FragmentActivity activity = getActivity();

        if (null != activity) {
            customTabsHandler.unbindCustomTabsService(activity);
        }

        super.onDestroy();
    }

    @Override
    public void navToResultActivity(RailsOrderEntity orderEntity, String userAgent) {
        Activity activity = getActivity();
        if (activity != null) {
            final Intent intent;
            // A remote configuration flag picks the result screen, and only the non-flagged screen
            // receives the user agent. With no activity attached, nothing starts.
            if (acgConfigurationRepository.getBoolean(R.string.rail_android_rn_ending_page)) {
                intent = RailsRNDBookingResultActivity.newIntent(activity, orderEntity);
            } else {
                intent = RailsDBookingResultActivity.newIntent(activity, orderEntity, userAgent);
            }
            activity.startActivity(intent);
        }
    }

    @Override
    public Context context() {
        // Returns null while the fragment is not attached to a context.
        return getContext();
    }

    @Override
    public String getName() {
        return getString(R.string.screen_name_rails_ticket_issuing_view);
    }

    @Override
    protected String getNavigationName() {
        return getName();
    }

    @Override
    public void setRailsPaymentRequestAnalytics(final RailsOrderPaymentEntity railsOrderPaymentEntity, final boolean isMultiple) {
        // The analytics helper builds the event data from the payment entity and the isMultiple
        // flag, and it is merged in when the dispatcher calls fillContext.
        AnalyticsDispatcher.getInstance()
            .logSpecial(CoreAnalyticsEvent.EVENT,
                getSelfParentPicker(),
                getResources().getString(R.string.analytics_name_request_api_event),
                new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> data) {
                        data.putAll(railsPlatformAnalyticsHelper.processOrderPaymentResultConfig(railsOrderPaymentEntity, isMultiple));
                    }
                });
    }

    @Override
    public void setPollingOrderRequestAnalytics(final RailsOrderEntity orderEntity) {
        // Same request event name as the payment event, with its data built from the polled order
        // entity.
        AnalyticsDispatcher.getInstance()
            .logSpecial(CoreAnalyticsEvent.EVENT,
                getSelfParentPicker(),
                getResources().getString(R.string.analytics_name_request_api_event),
                new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> data) {
                        data.putAll(railsPlatformAnalyticsHelper.processPollingOrderRequestResultConfig(orderEntity));
                    }
                });
    }

    @Override
    public String getUserAgent() {
        // Can be null if neither saved state nor initUserAgent has set it yet.
        return userAgent;
    }

    @Override
    public void d3sCheck(String url) {
        //Open the 3ds page in custom tabs
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            // A detached fragment cannot launch the browser, so the URL is dropped and only a
            // warning is logged.
            customTabsHandler.startBrowser(fragmentActivity, url);
        } else {
            SLOG.w(this.getClass().getName(), "start browser for 3ds check error");
        }
    }

    @Override
    protected void inject() {
        // Base injection runs first; the cast relies on getViewScopedComponent returning the
        // component built by createViewScopedComponent below.
        super.inject();
        RailsDBookingResultWaitingFragmentComponent component = (RailsDBookingResultWaitingFragmentComponent) getViewScopedComponent();
        component.inject(this);
    }

    @Override
    protected RailsDBookingResultWaitingFragmentComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponentBase) {
        // The core component must be a FlightsPlatformComponent, or the cast throws
        // ClassCastException; activityComponentBase is not used.
        return DaggerRailsDBookingResultWaitingFragment_RailsDBookingResultWaitingFragmentComponent.builder()
            .flightsPlatformComponent((FlightsPlatformComponent) coreComponent)
            .railsDBookingResultWaitingModule(new RailsDBookingResultWaitingModule())
            .build();
    }
}
