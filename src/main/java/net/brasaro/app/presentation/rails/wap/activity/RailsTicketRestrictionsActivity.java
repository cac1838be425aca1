/*
 * Shows the ticket restrictions page in the shared rails web view screen. newIntent stores the URL
 * under the base class's key, and inject builds a component from the root component to fill the
 * header map and localization manager. The base class then loads the URL with those headers and
 * calls setUpToolbar, which adds a white close icon and a localized title.
 */
package net.brasaro.app.presentation.rails.wap.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;

import java.util.HashMap;

import net.brasaro.go.R;
import net.brasaro.go.core.dagger.ActivityComponent;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class RailsTicketRestrictionsActivity extends RailsWapBaseActivity {

    LocalizationManager localizationManager;
    HashMap<String, String> headers;

    /**
     * The URL goes under BUNDLE_URL_KEY because the base onCreate reads that key; a null or empty
     * URL makes the activity finish at once.
     */
    public static Intent newIntent(Activity activity, String url) {
        Intent intent = new Intent(activity, RailsTicketRestrictionsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_URL_KEY, url);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Logging runs after super so the measured bundle already includes the URL saved by the
        // base class.
        bundleSizeLogger.logBundleSize(getClass().getSimpleName(), outState);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero means no enter animation for the screen coming back; the leaving screen uses the
        // fast fade.
        overridePendingTransition(0, R.anim.fade_out_fast);
    }

    @Override
    protected void inject() {
        // Until this runs, headers and localizationManager are null, and both getHeaders and
        // setUpToolbar read them.
        createViewScopedComponent(getRootComponent()).inject(this);
    }

    @Override
    protected String getNavigationName() {
        return getString(R.string.screen_name_trains_ticket_restrictions_view);
    }

    @Override
    protected RailsTicketRestrictionsActivityComponent createViewScopedComponent(CoreComponent coreComponent) {
        // The cast throws a ClassCastException if the root component is not a
        // FlightsPlatformComponent.
        return DaggerRailsTicketRestrictionsActivity_RailsTicketRestrictionsActivityComponent.builder()
                .flightsPlatformComponent((FlightsPlatformComponent) coreComponent)
                .build();
    }

    @Override
    protected void setUpToolbar() {
        // mutate gives this drawable its own state, so tinting it white does not recolour other
        // users of the same icon resource.
        Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.ic_clear_24dp).mutate();
        DrawableCompat.setTint(drawable, Color.WHITE);
        toolbar.setNavigationIcon(drawable);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title.setText(localizationManager.getLocalizedString(R.string.label_rails_cancellationpolicy_title));
    }

    @Override
    protected HashMap<String, String> getHeaders() {
        // Returns the injected map itself, so the request headers are exactly the component's
        // cached instance.
        return headers;
    }

    interface RailsTicketRestrictionsActivityComponent extends ActivityComponent<RailsTicketRestrictionsActivity> {
    }
}
