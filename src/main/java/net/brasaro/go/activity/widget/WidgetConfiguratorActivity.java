/*
 * Runs the configuration screen for one home-screen app widget. onCreate reads the widget id from
 * the launch intent, adds the configurator fragment on first creation, and sets a cancelled result
 * carrying that id, so leaving without saving reports a cancel. When the fragment reports a save
 * through onSavePressed, the result becomes OK and a refresh job is started for the widget. An
 * update broadcast then goes to the widget provider with that single id, and the screen closes.
 * Its dependency component is built from the object that getRootComponent looks up.
 */
package net.brasaro.go.activity.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.brasaro.android.widget.SkyscannerAppWidgetProvider;
import net.brasaro.android.widget.WidgetUpdaterJob;
import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.dagger.ActivityComponent;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.util.CoreUtil;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.fragment.widget.WidgetConfiguratorFragment;
import net.brasaro.go.widget.WidgetConfiguration;
import net.brasaro.go.widget.WidgetFragmentCallback;
import net.brasaro.utilities.SLOG;

public class WidgetConfiguratorActivity extends GoActivityBase implements WidgetFragmentCallback {

    /**
     * Stays 0 when the intent carries no extras, and becomes AppWidgetManager.INVALID_APPWIDGET_ID
     * when extras exist but lack the id.
     */
    private int appWidgetId;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        setContentView(R.layout.activity_widget_configurator);

        // Done only on first creation: after recreation the fragment manager restores the
        // fragment, so adding it again would show a second copy.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.mainContent, WidgetConfiguratorFragment.newInstance(appWidgetId), "WidgetConfiguratorFragment");
            ft.commit();
        }

        SLOG.d("GoWidget", "onCreate, widgetId: " + appWidgetId);

        // Cancelled is set up front because, under the app-widget contract, the host discards the
        // widget when configuration ends this way. onSavePressed replaces it with RESULT_OK.
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_CANCELED, resultValue);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        bundleSizeLogger.logBundleSize(this.getClass().getSimpleName(), outState);
    }

    @Override
    protected void inject() {
        ((WidgetConfiguratorActivityComponent) getViewScopedComponent()).inject(this);
    }

    @Override
    protected String getNavigationName() {
        return getString(R.string.analytics_name_screen_widget_configurator);
    }

    @Override
    public boolean participatesInAppStartTracking() {
        return false;
    }

    @Override
    public void onBackPressed() {
        android.app.FragmentManager fragmentManager = getFragmentManager();
        // Works on the platform fragment manager's back stack: while it has more than one entry,
        // one is popped. Otherwise the default back handling finishes the activity with the
        // cancelled result set in onCreate.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSavePressed(WidgetConfiguration configuration) {
        SLOG.d("GoWidget", "saveWidget, widgetId: " + appWidgetId);

        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_OK, resultValue);

        // The job is started for this id, and the broadcast below targets the provider class
        // directly with a one-element id array, so the widget is asked to refresh now.
        WidgetUpdaterJob.startJob(appWidgetId);

        Intent updateWidgetIntent = new Intent(this, SkyscannerAppWidgetProvider.class);
        updateWidgetIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = {appWidgetId};
        updateWidgetIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        sendBroadcast(updateWidgetIntent);

        finish();
    }

    public interface WidgetConfiguratorActivityComponent extends ActivityComponent<WidgetConfiguratorActivity> {
    }

    /**
     * The older app graph, which the application builds over its own ("DaggerService" is the
     * current one): this screen's component and its fragments' are built from it.
     */
    @Override
    public <T extends CoreComponent> T getRootComponent() {
        // The result is cast without a check, so a mismatched T surfaces only where the caller
        // uses it.
        return (T) CoreUtil.getDaggerComponent(getApplicationContext(), "AppComponent");
    }

    @Override
    protected WidgetConfiguratorActivityComponent createViewScopedComponent(CoreComponent coreComponent) {
        // The core component must be an AppComponent. The builder rejects null with a
        // NullPointerException, and build() throws IllegalStateException if the component is never
        // set.
        return DaggerWidgetConfiguratorActivity_WidgetConfiguratorActivityComponent.builder()
                .appComponent(((AppComponent) coreComponent))
                .build();
    }
}
