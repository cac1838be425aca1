/*
 * Android Application that also supplies the React Native host, with every dependency component
 * reached through one AppLaunchInteractor it creates on first use. onCreate starts the process
 * through that interactor, and each component getter delegates to it. getSystemService is the main
 * lookup path: it may first force app initialization, then prefers services in the interactor's
 * root Mortar scope, then a few named components, and finally Android's own services. Locale is
 * reapplied from the localization manager after each configuration change.
 */
package net.brasaro.app.application;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import androidx.multidex.MultiDex;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.ReactContext;

import mortar.MortarScope;

import net.brasaro.app.application.launch.AppLaunchInteractor;
import net.brasaro.app.application.launch.DefaultAppLaunchInteractor;
import net.brasaro.app.application.launch.DefaultComponentRepository;
import net.brasaro.app.di.process.ProcessComponent;
import net.brasaro.app.di.receiver.GoKahunaFcmListenerComponent;
import net.brasaro.app.di.widget.WidgetComponent;
import net.brasaro.go.core.application.CoreApplication;
import net.brasaro.go.core.localization.LocaleUtils;
import net.brasaro.go.dagger.AppComponent;

/**
 * Singleton representing the application.
 */
public class GoApplication extends CoreApplication implements ReactApplication {

    /**
     * Null until getAppLaunchInteractor first runs; afterwards the same interactor is returned for
     * the life of this object.
     */
    private AppLaunchInteractor appLaunchInteractor;

    /**
     * Casts the activity's application, so it throws ClassCastException if the process's
     * application class is not GoApplication.
     */
    public static GoApplication of(Activity activity) {
        return (GoApplication) activity.getApplication();
    }

    protected AppLaunchInteractor getAppLaunchInteractor() {
        if (appLaunchInteractor == null) {
            appLaunchInteractor = new DefaultAppLaunchInteractor(new DefaultComponentRepository(this));
        }
        return appLaunchInteractor;
    }

    public ProcessComponent getProcessComponent() {
        return getAppLaunchInteractor().getProcessComponent();
    }

    public WidgetComponent getWidgetComponent() {
        return getAppLaunchInteractor().getWidgetComponent();
    }

    public GoKahunaFcmListenerComponent getGoKahunaFcmListenerComponent() {
        return getAppLaunchInteractor().getGoKahunaFcmListenerComponent();
    }

    public AppComponent getAppComponent() {
        return getAppLaunchInteractor().getAppComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after CoreApplication.onCreate, so the process start happens only once the base
        // class has finished its own onCreate.
        getAppLaunchInteractor().startProcess();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public Object getSystemService(String name) {
        // For these two names, lookups go through ensureAppInitialized before the root scope is
        // read below; every other name skips this step.
        if ("DaggerService".equals(name)
                || MortarScope.class.getName().equals(name)) {
            getAppLaunchInteractor().ensureAppInitialized();
        }

        MortarScope rootScope = getAppLaunchInteractor().getRootScope();
        // Root scope services win over the named cases below: if the scope registers
        // "localization_service", that one is returned, not the process component's manager. A
        // null scope falls through to the names.
        if (rootScope != null && rootScope.hasService(name)) {
            return rootScope.getService(name);
        } else if ("localization_service".equals(name)) {
            return getProcessComponent().getLocalizationManager();
        } else if ("placename_service".equals(name)) {
            return getAppComponent().getPlaceNameManager();
        } else if ("WidgetComponent".equals(name)) {
            return getWidgetComponent();
        } else if ("GoKahunaFcmListenerComponent".equals(name)) {
            return getGoKahunaFcmListenerComponent();
        }

        return super.getSystemService(name);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // re-set language again after configuration has been changed.
        LocaleUtils.updateLanguage(this, getProcessComponent().getLocalizationManager().getNativeLocale());
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return getAppComponent().getReactNativeHostLazy().get();
    }

    public ReactContext getCurrentReactContext() {
        return getAppComponent().getReactContextGateway().getContext();
    }
}
