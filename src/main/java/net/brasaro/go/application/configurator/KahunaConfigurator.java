package net.brasaro.go.application.configurator;

import android.content.Context;

import net.brasaro.go.core.activity.base.GoActivityBase;

/**
 * Keeps the push-campaign SDK in step with the app: set up once, started and stopped with the
 * visible activity, and told when the user logs in or out.
 */
public interface KahunaConfigurator {

    void init(Context applicationContext);

    void onActivityStarted(GoActivityBase activity);

    void onActivityStopped(GoActivityBase activity);

    void onLogout();

    void onLogin();
}
