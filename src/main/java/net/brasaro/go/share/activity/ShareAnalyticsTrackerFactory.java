/*
 * Dagger factory that builds a ShareAnalyticsSender from an AnalyticsDispatcher.
 */
package net.brasaro.go.share.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class ShareAnalyticsTrackerFactory implements Factory<ShareAnalyticsSender> {
    private final Provider<AnalyticsDispatcher> dispatcherProvider;

    public ShareAnalyticsTrackerFactory(Provider<AnalyticsDispatcher> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override // javax.inject.Provider
    public ShareAnalyticsSender get() {
        // Reads the dispatcher from its provider on each call and returns a new sender every time,
        // so any sharing of senders depends on how this factory is scoped.
        return provideShareAnalyticsTracker(this.dispatcherProvider.get());
    }

    public static ShareAnalyticsTrackerFactory create(Provider<AnalyticsDispatcher> dispatcherProvider) {
        return new ShareAnalyticsTrackerFactory(dispatcherProvider);
    }

    public static ShareAnalyticsSender provideShareAnalyticsTracker(AnalyticsDispatcher dispatcher) {
        return new ShareAnalyticsSender(dispatcher);
    }
}
