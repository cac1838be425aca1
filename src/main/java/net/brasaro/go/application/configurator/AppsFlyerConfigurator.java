package net.brasaro.go.application.configurator;

import android.app.Application;

/**
 * Sets up the install-attribution SDK when the app starts, starts its tracking when a link opens
 * the app, and tells it when the signed-in user changes.
 */
public interface AppsFlyerConfigurator {

    void init(Application application);

    void startTracking(Application application);

    void onNewUser();
}
