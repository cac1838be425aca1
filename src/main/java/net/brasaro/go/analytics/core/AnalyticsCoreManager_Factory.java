/*
 * Dagger factory for AnalyticsCoreManager that holds one Provider per constructor argument: the
 * app context provider, the notification handler, the async dispatcher and the Jackson
 * ObjectMapper. get() resolves all four at call time and builds a new manager through newInstance,
 * so nothing is cached. create wraps providers, and newInstance builds a manager from ready
 * values. The returned manager is not initialised; callers still have to call init() on it.
 */
package net.brasaro.go.analytics.core;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.AsyncAnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler;

public final class AnalyticsCoreManager_Factory implements Factory<AnalyticsCoreManager> {

    private final Provider<AppAnalyticsContextProvider> appAnalyticsDataProvider;
    private final Provider<AnalyticsNotificationHandler> analyticsNotificationHandlerProvider;
    private final Provider<AsyncAnalyticsDispatcher> asyncAnalyticsDispatcherProvider;
    private final Provider<ObjectMapper> objectMapperProvider;

    public AnalyticsCoreManager_Factory(
            Provider<AppAnalyticsContextProvider> appAnalyticsDataProvider,
            Provider<AnalyticsNotificationHandler> analyticsNotificationHandlerProvider,
            Provider<AsyncAnalyticsDispatcher> asyncAnalyticsDispatcherProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        this.appAnalyticsDataProvider = appAnalyticsDataProvider;
        this.analyticsNotificationHandlerProvider = analyticsNotificationHandlerProvider;
        this.asyncAnalyticsDispatcherProvider = asyncAnalyticsDispatcherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static AnalyticsCoreManager_Factory create(
            Provider<AppAnalyticsContextProvider> appAnalyticsDataProvider,
            Provider<AnalyticsNotificationHandler> analyticsNotificationHandlerProvider,
            Provider<AsyncAnalyticsDispatcher> asyncAnalyticsDispatcherProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        return new AnalyticsCoreManager_Factory(
                appAnalyticsDataProvider,
                analyticsNotificationHandlerProvider,
                asyncAnalyticsDispatcherProvider,
                objectMapperProvider);
    }

    /**
     * The arguments are passed straight through in the same order as the AnalyticsCoreManager
     * constructor.
     */
    public static AnalyticsCoreManager newInstance(
            AppAnalyticsContextProvider appAnalyticsDataProvider,
            AnalyticsNotificationHandler analyticsNotificationHandler,
            AsyncAnalyticsDispatcher asyncAnalyticsDispatcher,
            ObjectMapper objectMapper) {
        return new AnalyticsCoreManager(
                appAnalyticsDataProvider,
                analyticsNotificationHandler,
                asyncAnalyticsDispatcher,
                objectMapper);
    }

    @Override
    public AnalyticsCoreManager get() {
        // Each get() queries all four providers in constructor argument order.
        return newInstance(
                appAnalyticsDataProvider.get(),
                analyticsNotificationHandlerProvider.get(),
                asyncAnalyticsDispatcherProvider.get(),
                objectMapperProvider.get());
    }
}
