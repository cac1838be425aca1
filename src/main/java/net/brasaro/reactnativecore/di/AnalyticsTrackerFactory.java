/*
 * Supplies the StartupTracker binding by passing a Context, a SchedulerProvider, an
 * AppLaunchTracker and a MiniEventsLogger to the module's provideLaunchEventTracker. The factory
 * keeps only the module and the providers, so nothing is resolved until get() runs. Each get()
 * resolves all four providers again and calls the module again, so this class does no caching of
 * the tracker. The static proxy method does the module call and the null check, so code that
 * already holds the instances can skip the providers.
 */
package net.brasaro.reactnativecore.di;

import android.content.Context;

import javax.inject.Provider;

import net.brasaro.reactnativecore.markers.StartupTracker;
import net.brasaro.shell.analytics.AppLaunchTracker;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class AnalyticsTrackerFactory implements dagger.internal.Factory<StartupTracker>{
    private final ReactNativeCoreModule module;
    private final Provider<Context> context;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<AppLaunchTracker> eventPublisher;
    private final Provider<MiniEventsLogger> miniEventsLogger;

    public AnalyticsTrackerFactory(ReactNativeCoreModule module, Provider<Context> context, Provider<SchedulerProvider> schedulerProvider, Provider<AppLaunchTracker> eventPublisher, Provider<MiniEventsLogger> miniEventsLogger) {
        this.module = module;
        this.context = context;
        this.schedulerProvider = schedulerProvider;
        this.eventPublisher = eventPublisher;
        this.miniEventsLogger = miniEventsLogger;
    }

    @Override
    public StartupTracker get() {
        // Java evaluates the arguments left to right, so context is resolved first; if any
        // provider throws, the later ones are not resolved and the module is never called.
        return proxyProvideAnalyticsTracker(module, context.get(), schedulerProvider.get(), eventPublisher.get(), miniEventsLogger.get());
    }

    public static AnalyticsTrackerFactory create(ReactNativeCoreModule module, Provider<Context> context, Provider<SchedulerProvider> schedulerProvider, Provider<AppLaunchTracker> eventPublisher, Provider<MiniEventsLogger> miniEventsLogger) {
        return new AnalyticsTrackerFactory(module, context, schedulerProvider, eventPublisher, miniEventsLogger);
    }

    public static StartupTracker proxyProvideAnalyticsTracker(ReactNativeCoreModule instance, Context context, SchedulerProvider schedulerProvider, AppLaunchTracker eventPublisher, MiniEventsLogger miniEventsLogger) {
        StartupTracker result = instance.provideLaunchEventTracker(context, schedulerProvider, eventPublisher, miniEventsLogger);
        // Throws a NullPointerException when the module returns null, so a missing tracker fails
        // here rather than at its first use.
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
