/*
 * Supplies BuildAppVersionHeader by resolving AppBuildInfo from its provider on each get() and
 * calling the module's provideBuildAppVersionHeader through the static helper. That helper checks
 * the result for null with Preconditions.checkNotNullFromProvides. The constructor and create only
 * store the module and the provider.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.headers.appversion.BuildAppVersionHeader;
import net.brasaro.shell.android.application.AppBuildInfo;

public final class FlightsPlatformModule_ProvideBuildAppVersionHeaderFactory implements Factory<BuildAppVersionHeader> {
    private final FlightsPlatformModule module;

    private final Provider<AppBuildInfo> appBuildInfoProvider;

    public FlightsPlatformModule_ProvideBuildAppVersionHeaderFactory(FlightsPlatformModule module, Provider<AppBuildInfo> appBuildInfoProvider) {
        this.module = module;
        this.appBuildInfoProvider = appBuildInfoProvider;
    }

    public static BuildAppVersionHeader provideBuildAppVersionHeader(FlightsPlatformModule module, AppBuildInfo appBuildInfo) {
        return Preconditions.checkNotNullFromProvides(module.provideBuildAppVersionHeader(appBuildInfo));
    }

    @Override
    public BuildAppVersionHeader get() {
        // AppBuildInfo is fetched again for each call, and the module builds a new header from it
        // every time.
        return provideBuildAppVersionHeader(module, appBuildInfoProvider.get());
    }

    public static FlightsPlatformModule_ProvideBuildAppVersionHeaderFactory create(FlightsPlatformModule module, Provider<AppBuildInfo> appBuildInfoProvider) {
        return new FlightsPlatformModule_ProvideBuildAppVersionHeaderFactory(module, appBuildInfoProvider);
    }

}
