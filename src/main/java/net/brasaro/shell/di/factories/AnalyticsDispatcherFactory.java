/*
 * Provides the AnalyticsDispatcher from AppModule with no further dependencies. get() forwards to
 * the static provideAnalyticsDispatcher, which calls the module method of the same name and throws
 * NullPointerException rather than return null.
 */
package net.brasaro.shell.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class AnalyticsDispatcherFactory implements Factory<AnalyticsDispatcher> {
    private final AppModule module;

    public AnalyticsDispatcherFactory(AppModule module) {
        this.module = module;
    }

    public static AnalyticsDispatcherFactory create(AppModule module) {
        return new AnalyticsDispatcherFactory(module);
    }

    public static AnalyticsDispatcher provideAnalyticsDispatcher(AppModule module) {
        AnalyticsDispatcher dispatcher = module.provideAnalyticsDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }

    @Override
    public AnalyticsDispatcher get() {
        return provideAnalyticsDispatcher(module);
    }
}
