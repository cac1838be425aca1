/*
 * Supplies an ErrorLogger assembled by IdentityModule.createAuthLogDispatcher from an
 * AnalyticsDispatcher, a Logger and StringResources. The constructor and create only keep the
 * three providers. get() resolves them in that order on every call and passes them to
 * provideLogSink, which converts a null module result into a NullPointerException.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.utils.logging.ErrorLogger;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.logging.Logger;

public final class LogSinkFactory implements Factory<ErrorLogger> {
    private final IdentityModule module;

    private final Provider<AnalyticsDispatcher> analyticsDispatcher;

    /**
     * This Logger is the core analytics Logger named in the imports, not a java.util.logging or
     * Android logger.
     */
    private final Provider<Logger> logger;

    private final Provider<StringResources> stringResources;

    public LogSinkFactory(
            IdentityModule module, 
            Provider<AnalyticsDispatcher> analyticsDispatcher, 
            Provider<Logger> logger, 
            Provider<StringResources> stringResources) {
        this.module = module;
        this.analyticsDispatcher = analyticsDispatcher;
        this.logger = logger;
        this.stringResources = stringResources;
    }

    @Override
    public ErrorLogger get() {
        return provideLogSink(module, analyticsDispatcher.get(), logger.get(), stringResources.get());
    }

    public static LogSinkFactory create(
            IdentityModule module, 
            Provider<AnalyticsDispatcher> analyticsDispatcher, 
            Provider<Logger> logger, 
            Provider<StringResources> stringResources) {
        return new LogSinkFactory(module, analyticsDispatcher, logger, stringResources);
    }

    public static ErrorLogger provideLogSink(
            IdentityModule instance, 
            AnalyticsDispatcher analyticsDispatcher, 
            Logger logger, 
            StringResources stringResources) {
        // Nothing is cached between calls, so each get() yields whatever the module returns that
        // time.
        return Preconditions.checkNotNullFromProvides(instance.createAuthLogDispatcher(analyticsDispatcher, logger, stringResources));
    }
}
