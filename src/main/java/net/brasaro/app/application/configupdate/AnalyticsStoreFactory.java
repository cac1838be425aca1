/*
 * Supplies a StartupGateContract by passing a SharedPreferences and an AppVersionChecker to
 * ConfigUpdateModule.provideLaunchModeHelper. Each get() pulls new values from both providers and
 * calls the module again; nothing is cached here.
 */
package net.brasaro.app.application.configupdate;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.common.startup.StartupGateContract;
import net.brasaro.shell.version.AppVersionChecker;

public final class AnalyticsStoreFactory implements Factory<StartupGateContract> {
    /**
     * Module whose provideLaunchModeHelper builds the result; every get() call uses this same
     * instance.
     */
    private final ConfigUpdateModule module;
    private final Provider<SharedPreferences> preferences;
    private final Provider<AppVersionChecker> config;

    public AnalyticsStoreFactory(ConfigUpdateModule configUpdateModule, Provider<SharedPreferences> provider, Provider<AppVersionChecker> provider2) {
        this.module = configUpdateModule;
        this.preferences = provider;
        this.config = provider2;
    }

    @Override // javax.inject.Provider
    public StartupGateContract get() {
        // The preferences provider is resolved before the version checker, so a failure in it
        // stops the call before the checker is requested.
        return provideAnalyticsStore(this.module, this.preferences.get(), this.config.get());
    }

    public static AnalyticsStoreFactory create(ConfigUpdateModule configUpdateModule, Provider<SharedPreferences> provider, Provider<AppVersionChecker> provider2) {
        return new AnalyticsStoreFactory(configUpdateModule, provider, provider2);
    }

    /**
     * Takes resolved values instead of providers, so callers that already hold instances can skip
     * get().
     */
    public static StartupGateContract provideAnalyticsStore(ConfigUpdateModule configUpdateModule, SharedPreferences sharedPreferences, AppVersionChecker appVersionChecker) {
        StartupGateContract startupGateContract = configUpdateModule.provideLaunchModeHelper(sharedPreferences, appVersionChecker);
        // A null from the module throws NullPointerException here rather than being injected.
        Preconditions.checkNotNullFromProvides(startupGateContract);
        return startupGateContract;
    }
}
