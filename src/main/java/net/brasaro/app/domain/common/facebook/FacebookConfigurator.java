package net.brasaro.app.domain.common.facebook;

import android.app.Application;

/**
 * Starts the Facebook SDK's app-event logging and its deferred app-link fetch for the application.
 */
public interface FacebookConfigurator {
    void init(Application application);
}
