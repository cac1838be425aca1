/*
 * Provides the AppStartCounter from a Context via AppModule.provideAppStartCounter. EventsFactory
 * takes a provider of this type as one of its inputs. Each get() resolves the Context again and
 * repeats the module call.
 */
package net.brasaro.shell.di.factories;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.appstart2.AppStartCounter;

public final class ShellAnalyticsFactory implements Factory<AppStartCounter> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public ShellAnalyticsFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ShellAnalyticsFactory create(AppModule module, Provider<Context> contextProvider) {
        return new ShellAnalyticsFactory(module, contextProvider);
    }

    /**
     * Static form for use when the Context is already resolved; it throws NullPointerException
     * instead of returning a null counter.
     */
    public static AppStartCounter provideAnalyticsLogger(AppModule module, Context context) {
        AppStartCounter counter = module.provideAppStartCounter(context);
        Preconditions.checkNotNullFromProvides(counter);
        return counter;
    }

    @Override
    public AppStartCounter get() {
        return provideAnalyticsLogger(module, contextProvider.get());
    }
}
