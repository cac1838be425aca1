/*
 * Provides a SystemInfoGenerator made from a Context by AppModule.provideSystemInfoGenerator.
 * get() pulls the Context from its provider and forwards to provideSession, which throws
 * NullPointerException if the module returns null.
 */
package net.brasaro.shell.di.factories;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.analytics.SystemInfoGenerator;

public final class SessionFactory implements Factory<SystemInfoGenerator> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public SessionFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SessionFactory create(AppModule module, Provider<Context> contextProvider) {
        return new SessionFactory(module, contextProvider);
    }

    /**
     * The context itself is not checked here; only the generator returned by the module is
     * null-checked.
     */
    public static SystemInfoGenerator provideSession(AppModule module, Context context) {
        SystemInfoGenerator generator = module.provideSystemInfoGenerator(context);
        Preconditions.checkNotNullFromProvides(generator);
        return generator;
    }

    @Override
    public SystemInfoGenerator get() {
        return provideSession(module, contextProvider.get());
    }
}
