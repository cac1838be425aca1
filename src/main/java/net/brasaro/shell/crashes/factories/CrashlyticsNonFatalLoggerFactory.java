/*
 * Dagger factory for the CrashlyticsNonFatalLogger. get() delegates to the static
 * provideNonFatalLogger, which calls the module's createNonFatalLogger and fails fast on null. The
 * factory stores no logger, so every get() call runs the module method again.
 */
package net.brasaro.shell.crashes.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger;

public final class CrashlyticsNonFatalLoggerFactory implements Factory<CrashlyticsNonFatalLogger> {
    private final CrashlyticsModule module;

    public CrashlyticsNonFatalLoggerFactory(CrashlyticsModule module) {
        this.module = module;
    }

    public static CrashlyticsNonFatalLoggerFactory create(CrashlyticsModule module) {
        return new CrashlyticsNonFatalLoggerFactory(module);
    }

    public static CrashlyticsNonFatalLogger provideNonFatalLogger(CrashlyticsModule module) {
        CrashlyticsNonFatalLogger logger = module.createNonFatalLogger();
        // Turns a null from the module into a NullPointerException, so callers never receive a
        // null logger.
        Preconditions.checkNotNullFromProvides(logger);
        return logger;
    }

    @Override
    public CrashlyticsNonFatalLogger get() {
        return provideNonFatalLogger(module);
    }
}
