/*
 * Supplies an AppVersionChecker built from SharedPreferences and AppBuildInfo. get() resolves both
 * providers, preferences first, and passes them with the AppModule to provideBuildInfo. That
 * method delegates to the module's provideAppVersionTracker and rejects a null result.
 */
package net.brasaro.shell.di.factories;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.version.AppVersionChecker;

public final class BuildInfoFactory implements Factory<AppVersionChecker> {
    private final AppModule module;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<AppBuildInfo> buildInfoProvider;

    public BuildInfoFactory(AppModule module, Provider<SharedPreferences> preferencesProvider, Provider<AppBuildInfo> buildInfoProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.buildInfoProvider = buildInfoProvider;
    }

    public static BuildInfoFactory create(AppModule module, Provider<SharedPreferences> preferencesProvider, Provider<AppBuildInfo> buildInfoProvider) {
        return new BuildInfoFactory(module, preferencesProvider, buildInfoProvider);
    }

    /**
     * Static entry point that can be used without a factory instance. Both arguments go straight
     * to the module, so the null check here covers only the returned checker, not the inputs.
     */
    public static AppVersionChecker provideBuildInfo(AppModule module, SharedPreferences preferences, AppBuildInfo buildInfo) {
        AppVersionChecker checker = module.provideAppVersionTracker(preferences, buildInfo);
        Preconditions.checkNotNullFromProvides(checker);
        return checker;
    }

    @Override
    public AppVersionChecker get() {
        return provideBuildInfo(module, preferencesProvider.get(), buildInfoProvider.get());
    }
}
