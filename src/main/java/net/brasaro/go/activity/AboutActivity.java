/*
 * Shows the About screen as a single fragment inside a layout without a toolbar, with a localized
 * title. The fragment is added only when one tagged "AboutFragment" is not already present, and
 * the up button closes the screen. Its Dagger component comes from AboutComponentBuilder, and
 * inject() casts the view-scoped component back to AboutComponent.
 */
package net.brasaro.go.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import net.brasaro.about.R;
import net.brasaro.go.fragment.AboutFragmentFactory;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.shell.di.dagger.ViewScopedComponent;
import net.brasaro.shell.ui.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @Override
    protected Object createViewScopedComponent(ShellAppComponent shellAppComponent) {
        return createComponent(shellAppComponent);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(localizationManager.getLocalizedString(R.string.key_accessibility_about_description_aboutskyscanner));

        setContentView(R.layout.activity_no_toolbar);

        // After recreation the fragment manager restores the tagged fragment, so this guard keeps
        // a second copy from being added.
        if (!hasFragmentWithTag("AboutFragment")) {
            addFragment(AboutFragmentFactory.create(), R.id.activityContent, "AboutFragment");
            // Runs the add at once, so the fragment is attached before onCreate returns.
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.bundleSizeLogger.logBundleSize(this.getClass().getSimpleName(), outState);
    }

    @Override
    protected void inject() {
        AboutComponent component = (AboutComponent) getViewScopedComponent();
        component.inject(this);
    }

    @Override
    protected String getNavigationName() {
        return getString(R.string.analytics_about_screen);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow, handled here by closing the screen rather
        // than navigating elsewhere.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    protected AboutComponent createComponent(ShellAppComponent shellAppComponent) {
        return AboutComponentBuilder.builder().shellAppComponent(shellAppComponent).build();
    }

    /**
     * Joins the view-scoped injector for this activity with the activity-level component base into
     * the single type that createComponent returns.
     */
    public interface AboutComponent extends ViewScopedComponent<AboutActivity>, AboutActivityComponent {
    }

    public interface AboutActivityComponent extends ActivityComponentBase {
    }
}
