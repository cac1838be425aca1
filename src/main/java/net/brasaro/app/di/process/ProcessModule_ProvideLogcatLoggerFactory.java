/*
 * Supplies the LogcatLogger binding by calling ProcessModule.provideLogcatLogger with no inputs,
 * going through provideInstance and a proxy that checks for null.
 */
package net.brasaro.app.di.process;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.config.remote.logging.LogcatLogger;

public final class ProcessModule_ProvideLogcatLoggerFactory implements Factory<LogcatLogger> {
    private final ProcessModule module;

    public ProcessModule_ProvideLogcatLoggerFactory(ProcessModule module) {
        this.module = module;
    }

    @Override
    public LogcatLogger get() {
        return provideInstance(module);
    }

    public static LogcatLogger provideInstance(ProcessModule module) {
        return proxyProvideLogcatLogger(module);
    }

    public static ProcessModule_ProvideLogcatLoggerFactory create(ProcessModule module) {
        return new ProcessModule_ProvideLogcatLoggerFactory(module);
    }

    /**
     * Each call invokes the module method again. A null result throws a NullPointerException
     * instead of reaching the graph.
     */
    public static LogcatLogger proxyProvideLogcatLogger(ProcessModule instance) {
        return Preconditions.checkNotNull(instance.provideLogcatLogger(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
