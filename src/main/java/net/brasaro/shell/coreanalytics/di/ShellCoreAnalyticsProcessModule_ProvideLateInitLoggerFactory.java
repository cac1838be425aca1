/*
 * Supplies the LateInitLogger to Dagger by calling the module's no-argument provideLateInitLogger
 * on every get, with a null result rejected by Dagger's provides check.
 */
package net.brasaro.shell.coreanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.coreanalytics.logging.LateInitLogger;

public final class ShellCoreAnalyticsProcessModule_ProvideLateInitLoggerFactory implements Factory<LateInitLogger> {
    private final ShellCoreAnalyticsProcessModule module;

    public ShellCoreAnalyticsProcessModule_ProvideLateInitLoggerFactory(ShellCoreAnalyticsProcessModule shellCoreAnalyticsProcessModule) {
        this.module = shellCoreAnalyticsProcessModule;
    }

    @Override
    public LateInitLogger get() {
        // Nothing is cached here, so whether callers share one logger depends only on what the
        // module method returns.
        return provideLateInitLogger(this.module);
    }

    public static ShellCoreAnalyticsProcessModule_ProvideLateInitLoggerFactory create(ShellCoreAnalyticsProcessModule shellCoreAnalyticsProcessModule) {
        // create and the public constructor are interchangeable; both just keep the module
        // reference.
        ShellCoreAnalyticsProcessModule_ProvideLateInitLoggerFactory shellCoreAnalyticsProcessModule_ProvideLateInitLoggerFactory = new ShellCoreAnalyticsProcessModule_ProvideLateInitLoggerFactory(shellCoreAnalyticsProcessModule);
        return shellCoreAnalyticsProcessModule_ProvideLateInitLoggerFactory;
    }

    public static LateInitLogger provideLateInitLogger(ShellCoreAnalyticsProcessModule shellCoreAnalyticsProcessModule) {
        LateInitLogger provideLateInitLogger = shellCoreAnalyticsProcessModule.provideLateInitLogger();
        Preconditions.checkNotNullFromProvides(provideLateInitLogger);
        return provideLateInitLogger;
    }
}
