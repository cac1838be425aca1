/*
 * Dagger factory that supplies a CrashTester by calling CrashlyticsModule.createCrashTester and
 * rejecting a null result. It keeps only the module and caches no instance, so each get() reaches
 * the module again.
 */
package net.brasaro.shell.crashes.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.crashes.CrashTester;

public final class CrashReporterFactory implements Factory<CrashTester> {
    private final CrashlyticsModule module;

    public CrashReporterFactory(CrashlyticsModule module) {
        this.module = module;
    }

    public static CrashTester provideCrashReporter(CrashlyticsModule module) {
        CrashTester crashTester = module.createCrashTester();
        // Throws NullPointerException if the module returns null, so a CrashTester handed out here
        // is never null.
        Preconditions.checkNotNullFromProvides(crashTester);
        return crashTester;
    }

    @Override
    public CrashTester get() {
        return provideCrashReporter(module);
    }
}
