/*
 * Supplies the general Logger to Dagger. Each get first obtains a CompositeLogger from its
 * provider, then hands it to the module's provideLogger, which returns the Logger to inject. A
 * null result is rejected.
 */
package net.brasaro.shell.coreanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.logging.CompositeLogger;
import net.brasaro.shell.coreanalytics.logging.Logger;

public final class ShellCoreAnalyticsProcessModule_ProvideLoggerFactory implements Factory<Logger> {
    private final ShellCoreAnalyticsProcessModule module;
    private final Provider<CompositeLogger> compositeLoggerProvider;

    public ShellCoreAnalyticsProcessModule_ProvideLoggerFactory(ShellCoreAnalyticsProcessModule shellCoreAnalyticsProcessModule, Provider<CompositeLogger> provider) {
        this.module = shellCoreAnalyticsProcessModule;
        this.compositeLoggerProvider = provider;
    }

    @Override
    public Logger get() {
        // The CompositeLogger is fetched before the module call, so any failure while building it
        // surfaces here, before provideLogger runs.
        return provideLogger(this.module, this.compositeLoggerProvider.get());
    }

    public static ShellCoreAnalyticsProcessModule_ProvideLoggerFactory create(ShellCoreAnalyticsProcessModule shellCoreAnalyticsProcessModule, Provider<CompositeLogger> provider) {
        ShellCoreAnalyticsProcessModule_ProvideLoggerFactory shellCoreAnalyticsProcessModule_ProvideLoggerFactory = new ShellCoreAnalyticsProcessModule_ProvideLoggerFactory(shellCoreAnalyticsProcessModule, provider);
        return shellCoreAnalyticsProcessModule_ProvideLoggerFactory;
    }

    public static Logger provideLogger(ShellCoreAnalyticsProcessModule shellCoreAnalyticsProcessModule, CompositeLogger compositeLogger) {
        // The returned Logger comes from the module; this factory neither wraps nor caches it.
        Logger provideLogger = shellCoreAnalyticsProcessModule.provideLogger(compositeLogger);
        Preconditions.checkNotNullFromProvides(provideLogger);
        return provideLogger;
    }
}
