/*
 * Supplies the LogcatLogger to Dagger: each get delegates to the module's provideLogcatLogger and
 * fails with NullPointerException if that returns null.
 */
package net.brasaro.shell.coreanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.coreanalytics.logging.LogcatLogger;

public final class ShellCoreAnalyticsProcessModule_ProvideLogcatLoggerFactory implements Factory<LogcatLogger> {
    private final ShellCoreAnalyticsProcessModule module;

    public ShellCoreAnalyticsProcessModule_ProvideLogcatLoggerFactory(ShellCoreAnalyticsProcessModule shellCoreAnalyticsProcessModule) {
        this.module = shellCoreAnalyticsProcessModule;
    }

    @Override
    public LogcatLogger get() {
        // Every call reaches the module again; any sharing of one instance has to come from the
        // module itself.
        return provideLogcatLogger(this.module);
    }

    public static ShellCoreAnalyticsProcessModule_ProvideLogcatLoggerFactory create(ShellCoreAnalyticsProcessModule shellCoreAnalyticsProcessModule) {
        ShellCoreAnalyticsProcessModule_ProvideLogcatLoggerFactory shellCoreAnalyticsProcessModule_ProvideLogcatLoggerFactory = new ShellCoreAnalyticsProcessModule_ProvideLogcatLoggerFactory(shellCoreAnalyticsProcessModule);
        return shellCoreAnalyticsProcessModule_ProvideLogcatLoggerFactory;
    }

    public static LogcatLogger provideLogcatLogger(ShellCoreAnalyticsProcessModule shellCoreAnalyticsProcessModule) {
        LogcatLogger provideLogcatLogger = shellCoreAnalyticsProcessModule.provideLogcatLogger();
        // Turns a null from the module into an immediate NullPointerException rather than a later
        // failure at the use site.
        Preconditions.checkNotNullFromProvides(provideLogcatLogger);
        return provideLogcatLogger;
    }
}
