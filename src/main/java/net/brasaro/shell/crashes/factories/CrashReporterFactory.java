package net.brasaro.shell.crashes.factories;

import dagger.b.e;
import dagger.b.j_2;

import net.brasaro.shell.crashes.CrashTester;

/**
 * Despite its name, this factory yields the module's CrashTester from createCrashTester, and each
 * get() calls the module again.
 */
public final class CrashReporterFactory implements e<CrashTester> {
    private final CrashlyticsModule module;

    public CrashReporterFactory(CrashlyticsModule module) {
        this.module = module;
    }

    public static CrashTester provideCrashReporter(CrashlyticsModule module) {
        CrashTester crashTester = module.createCrashTester();
        j_2.e(crashTester);
        return crashTester;
    }

    @Override
    public CrashTester get() {
        return provideCrashReporter(module);
    }
}
