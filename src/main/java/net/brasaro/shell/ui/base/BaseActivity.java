package net.brasaro.shell.ui.base;

import androidx.fragment.app.BundleSizeLogger;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import net.brasaro.shell.analytics.fragment.GoActivityBase;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ComponentLocator;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Base of the screens that own a view-scoped component. The component built by
 * createViewScopedComponent is kept in the activity's Mortar scope as its "DaggerService", so it
 * lives across configuration changes, and inject() runs once the scope exists.
 */
public abstract class BaseActivity extends GoActivityBase {

    /**
     * Filled by the screen's own component in inject().
     */
    @Inject
    protected LocalizationManager localizationManager;

    @Inject
    protected BundleSizeLogger bundleSizeLogger;

    /**
     * Injects the screen from its view-scoped component.
     */
    protected abstract void inject();

    /**
     * Default null: no component is registered for the screen.
     */
    protected <C, CApp extends ShellAppComponent> C createViewScopedComponent(CApp shellAppComponent) {
        return null;
    }

    @Override
    protected <C, CApp extends AppComponent> C createDaggerComponent(CApp parentComponent) {
        return createViewScopedComponent(getRootComponent());
    }

    @Override
    protected void initialize() {
        inject();
    }

    /**
     * Unchecked: T must match the graph registered on the application context.
     */
    public <T extends ShellAppComponent> T getRootComponent() {
        return ComponentLocator.locate(getApplicationContext());
    }

    /**
     * The component registered in this activity's scope, null when createViewScopedComponent made
     * none.
     */
    public <C> C getViewScopedComponent() {
        return ComponentLocator.locate(this);
    }

    /**
     * Whether the screen draws behind the status bar.
     */
    public boolean isFullBleed() {
        return false;
    }

    public boolean hasFragmentWithTag(String tag) {
        return hasFragment(tag);
    }

    protected void addFragment(Fragment fragment, int containerId, String tag) {
        getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .add(containerId, fragment, tag)
                .commit();
    }
}
