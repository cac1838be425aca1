/*
 * Shows a waiting screen while a presenter verifies a chosen rail fare, then acts on the outcome.
 * The launch data built by newIntent reaches the presenter in onCreate. On first creation it comes
 * from the intent, and after recreation it comes from the saved state that the presenter wrote in
 * onSaveInstanceState. The presenter is attached in onResume and released in onDestroy. While
 * attached, it reports through onVerifySuccess, which opens the booking screen and closes this
 * one, or through onVerifyFailed, which shows an error dialog whose acknowledgement also closes
 * the screen. Dependencies come from a component built on the flights platform component.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import java.util.Map;

import javax.inject.Inject;

import dagger.Component;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.di.rails.RailsTripDetailActivityModule;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.presentation.rails.common.RailsWithSearchResultsLoadedActivity;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsWaitingActivityPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.app.presentation.rails.detailview.view.VectorCompTextView;
import net.brasaro.go.R;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformParamsHelper;
import net.brasaro.go.core.dagger.ActivityComponent;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.go.util.StringUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.SLOG;

/**
 * Implements the error dialog callback so the dialog raised in onVerifyFailed reports back to this
 * screen.
 */
public class RailsWaitingActivity extends RailsWithSearchResultsLoadedActivity implements RailsWaitingActivityView, ErrorDialogFragment.ErrorDialogCallback {
    @Inject
    LocalizationManager localizationManager;
    @Inject
    LocalisationAttributorFactory localisationAttributorFactory;
    @Inject
    RailsWaitingActivityPresenter presenter;

    @Inject
    RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper;

    /**
     * Log tag used on the error path in onVerifyFailed.
     */
    public String TAG = "RailsWaitingActivity";

    /**
     * Packs the outbound trip, the search parameter and the fare id under fixed string keys;
     * onCreate hands this whole extras bundle to the presenter on first creation.
     */
    public static Intent newIntent(Context context, RailsDetailViewEntity railOutbound, RailsListServiceParameter railsListServiceParameter, String fareId) {
        Intent intent = new Intent(context, RailsWaitingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_key_entiry", railOutbound);
        bundle.putParcelable("bundle_key_search_parameter", railsListServiceParameter);
        bundle.putString("bundle_key_fare_id", fareId);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First creation reads the launch extras; after recreation the saved bundle is used
        // instead, so it must carry what presenter.onSaveInstanceState stored.
        if (savedInstanceState == null) {
            presenter.onLoadInstanceState(getIntent().getExtras());
        } else {
            presenter.onLoadInstanceState(savedInstanceState);
        }
        // The layout is set after the presenter has its state and before initViews, which looks up
        // views inside it.
        setContentView(R.layout.activity_rails_waiting_view);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaching on resume lets the presenter deliver verification results to this view.
        presenter.takeView(this);
    }

    @Override
    public void onVerifySuccess(RailsDBookingViewModel viewModel) {
        startActivity(RailsDBookingActivity.newIntent(this, viewModel));
        // Finishing removes the waiting screen, so going back from booking does not return here.
        finish();
    }


    @Override
    public void onErrorAcknowledge(String dialog) {
        // Acknowledging the verification error closes the screen.
        finish();
    }

    /**
     * Cancelling leaves the screen open and does nothing further.
     */
    @Override
    public void onErrorCancel(String dialog) {
    }

    @Override
    public void onVerifyFailed(String errorMsg) {
        try {
            // An empty or null message falls back to the localized generic rail error text; the
            // same string is passed as a dialog argument and as the fragment tag.
            ErrorDialogFragment.newInstance(
                    null,
                    StringUtil.isEmpty(errorMsg) ? localizationManager.getLocalizedString(R.string.msg_rails_common_errorpoptip) : errorMsg,
                    localizationManager.getLocalizedString(R.string.common_okcaps),
                    null,
                    "showCheckItineraryErrorDlg",
                    null,
                    true).show(getSupportFragmentManager(), "showCheckItineraryErrorDlg");
        } catch (Throwable e) {
            // If showing the dialog throws, the failure is logged and the screen closes so it does
            // not stay on the waiting view with no feedback.
            SLOG.e(TAG, "showCheckItineraryErrorDlg error", e);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSaveInstanceState(outState);
        // Logs the saved bundle's size under this class's simple name, after the presenter has
        // added its own state.
        bundleSizeLogger.logBundleSize(this.getClass().getSimpleName(), outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's hold on this view.
        presenter.onDropView();
    }

    private void initViews() {
        VectorCompTextView vectorCompTextView = (VectorCompTextView) findViewById(R.id.aboutTrip);
        // Applies the style0 attributor with the bold font to the localized about-trip label and
        // shows the resulting spannable.
        vectorCompTextView.setText(localisationAttributorFactory.create(localizationManager.getLocalizedString(R.string.label_rails_abouttrip1))
                .applyStyle(localisationAttributorFactory.attributor("style0").setFont(this, R.font.roboto_bold)).getSpannable());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_navigation_back_light_24dp);
        // The toolbar back arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void inject() {
        // Builds this screen's component from the root component and fills the injected fields.
        createViewScopedComponent(getRootComponent()).inject(this);
    }

    @Override
    public void fillContext(Map<String, Object> contextValues) {
        super.fillContext(contextValues);
        // Adds rail search analytics parameters on top of those the superclass puts into the map.
        contextValues.putAll(railsPlatformAnalyticsHelper.processRailSearchConfig(RailsPlatformParamsHelper.getAnalyticsParams()));
    }

    @Override
    protected String getNavigationName() {
        // Navigation reporting uses the same screen name as getName.
        return getName();
    }

    @Override
    public String getName() {
        return getString(R.string.screen_name_rails_price_verification);
    }

    /**
     * Dagger component for {@link RailsWaitingActivity}
     */
    @Component(modules = RailsTripDetailActivityModule.class, dependencies = FlightsPlatformComponent.class)
    public interface RailsWaitingActivityComponent extends ActivityComponent<RailsWaitingActivity> {

    }

    @Override
    protected RailsWaitingActivityComponent createViewScopedComponent(CoreComponent coreComponent) {
        // The core component is cast to the flights platform component, so a root of any other
        // type fails here with a ClassCastException; a new module instance is created for each
        // component.
        return DaggerRailsWaitingActivity_RailsWaitingActivityComponent.builder()
                .flightsPlatformComponent((FlightsPlatformComponent) coreComponent)
                .railsTripDetailActivityModule(new RailsTripDetailActivityModule())
                .build();
    }
}
