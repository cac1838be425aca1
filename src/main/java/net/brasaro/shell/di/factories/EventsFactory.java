/*
 * Assembles the AppLaunchTracker from five injected dependencies: an AnalyticsDispatcher, a
 * Context, an AppStartCounter, a MinieventLogger and a SystemInfoGenerator. get() resolves each
 * provider and passes the values, with the AppModule, to provideEvents. provideEvents calls the
 * module's provideAppInitializedLogger and rejects a null tracker. The dispatcher, counter and
 * generator types are also supplied by AnalyticsDispatcherFactory, ShellAnalyticsFactory and
 * SessionFactory in this package.
 */
package net.brasaro.shell.di.factories;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.minievents.contract.MinieventLogger;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.analytics.AppLaunchTracker;
import net.brasaro.shell.analytics.SystemInfoGenerator;
import net.brasaro.shell.appstart2.AppStartCounter;

public final class EventsFactory implements Factory<AppLaunchTracker> {
    private final AppModule module;
    private final Provider<AnalyticsDispatcher> dispatcherProvider;
    private final Provider<Context> contextProvider;
    /**
     * Supplies the AppStartCounter, which is passed third to provideAppInitializedLogger.
     */
    private final Provider<AppStartCounter> loggerProvider;
    private final Provider<MinieventLogger> minieventLoggerProvider;
    /**
     * Supplies the SystemInfoGenerator, which is passed last to the module method.
     */
    private final Provider<SystemInfoGenerator> sessionProvider;

    public EventsFactory(AppModule module, Provider<AnalyticsDispatcher> dispatcherProvider, Provider<Context> contextProvider, Provider<AppStartCounter> loggerProvider, Provider<MinieventLogger> minieventLoggerProvider, Provider<SystemInfoGenerator> sessionProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.minieventLoggerProvider = minieventLoggerProvider;
        this.sessionProvider = sessionProvider;
    }

    public static EventsFactory create(AppModule module, Provider<AnalyticsDispatcher> dispatcherProvider, Provider<Context> contextProvider, Provider<AppStartCounter> loggerProvider, Provider<MinieventLogger> minieventLoggerProvider, Provider<SystemInfoGenerator> sessionProvider) {
        return new EventsFactory(module, dispatcherProvider, contextProvider, loggerProvider, minieventLoggerProvider, sessionProvider);
    }

    public static AppLaunchTracker provideEvents(AppModule module, AnalyticsDispatcher dispatcher, Context context, AppStartCounter asl, MinieventLogger minieventLogger, SystemInfoGenerator session) {
        AppLaunchTracker tracker = module.provideAppInitializedLogger(dispatcher, context, asl, minieventLogger, session);
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }

    @Override
    public AppLaunchTracker get() {
        // Arguments are evaluated left to right, so the providers are asked in field order. If one
        // throws, the later ones are never called and no tracker is built.
        return provideEvents(module, dispatcherProvider.get(), contextProvider.get(), loggerProvider.get(), minieventLoggerProvider.get(), sessionProvider.get());
    }
}
