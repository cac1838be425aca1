/*
 * Builds a FirstTimeCheck for Dagger from two other bindings. get() pulls SharedPreferences and an
 * ACGConfigurationManager from their providers and hands both, with the StartupModule, to
 * provideAcgPreferences. That static method calls the module's provideAppStartRepository and
 * rejects a null result. The providers are resolved on every get() call, not at construction, so
 * both dependencies only need to be resolvable when get() runs.
 */
package net.brasaro.shell.di.factories;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.firsttime.FirstTimeCheck;

public final class AcgPreferencesFactory implements Factory<FirstTimeCheck> {
    private final StartupModule module;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<ACGConfigurationManager> acgManagerProvider;

    public AcgPreferencesFactory(StartupModule module, Provider<SharedPreferences> preferencesProvider, Provider<ACGConfigurationManager> acgManagerProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.acgManagerProvider = acgManagerProvider;
    }

    public static AcgPreferencesFactory create(StartupModule module, Provider<SharedPreferences> preferencesProvider, Provider<ACGConfigurationManager> acgManagerProvider) {
        return new AcgPreferencesFactory(module, preferencesProvider, acgManagerProvider);
    }

    public static FirstTimeCheck provideAcgPreferences(StartupModule module, SharedPreferences preferences, ACGConfigurationManager acgManager) {
        FirstTimeCheck firstTimeCheck = module.provideAppStartRepository(preferences, acgManager);
        Preconditions.checkNotNullFromProvides(firstTimeCheck);
        return firstTimeCheck;
    }

    @Override
    public FirstTimeCheck get() {
        // Java evaluates arguments left to right, so the preferences provider is asked before the
        // configuration manager provider. If the first one throws, the second is never called.
        return provideAcgPreferences(module, preferencesProvider.get(), acgManagerProvider.get());
    }
}
