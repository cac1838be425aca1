/*
 * Turns the CompositeLogger binding into the general Logger binding. provideInstance resolves the
 * CompositeLogger provider, and proxyProvideLogger hands the result to ProcessModule.provideLogger
 * and rejects a null return.
 */
package net.brasaro.app.di.process;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.remote.logging.CompositeLogger;
import net.brasaro.shell.coreanalytics.logging.Logger;

public final class ProcessModule_ProvideLoggerFactory implements Factory<Logger> {
    private final ProcessModule module;

    /**
     * Held unresolved. The CompositeLogger is requested only when get() or provideInstance runs,
     * once per call.
     */
    private final Provider<CompositeLogger> compositeLoggerProvider;

    public ProcessModule_ProvideLoggerFactory(ProcessModule module, Provider<CompositeLogger> compositeLoggerProvider) {
        this.module = module;
        this.compositeLoggerProvider = compositeLoggerProvider;
    }

    @Override
    public Logger get() {
        return provideInstance(module, compositeLoggerProvider);
    }

    public static Logger provideInstance(ProcessModule module, Provider<CompositeLogger> compositeLoggerProvider) {
        return proxyProvideLogger(module, compositeLoggerProvider.get());
    }

    public static ProcessModule_ProvideLoggerFactory create(ProcessModule module, Provider<CompositeLogger> compositeLoggerProvider) {
        return new ProcessModule_ProvideLoggerFactory(module, compositeLoggerProvider);
    }

    /**
     * Passes the concrete CompositeLogger to the module, which returns the Logger to expose. A
     * null from the module throws a NullPointerException.
     */
    public static Logger proxyProvideLogger(ProcessModule instance, CompositeLogger logger) {
        return Preconditions.checkNotNull(instance.provideLogger(logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
