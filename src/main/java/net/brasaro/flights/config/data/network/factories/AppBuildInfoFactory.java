/*
 * Supplies a ClientVersionHeaderProvider built from an AppBuildInfo. get() pulls the build info
 * from the injected Provider and hands it to newInstance, which wraps it in a new header provider.
 */
package net.brasaro.flights.config.data.network.factories;

import javax.inject.Provider;

import net.brasaro.shell.android.application.AppBuildInfo;

public final class AppBuildInfoFactory implements dagger.internal.Factory<ClientVersionHeaderProvider> {
    private final Provider<AppBuildInfo> provider;

    public AppBuildInfoFactory(Provider<AppBuildInfo> provider) {
        this.provider = provider;
    }

    public static AppBuildInfoFactory create(Provider<AppBuildInfo> appBuildInfoProvider) {
        return new AppBuildInfoFactory(appBuildInfoProvider);
    }

    public static ClientVersionHeaderProvider newInstance(AppBuildInfo appBuildInfo) {
        return new ClientVersionHeaderProvider(appBuildInfo);
    }

    @Override
    public ClientVersionHeaderProvider get() {
        // Each call builds a new header provider rather than reusing an earlier one.
        return newInstance(provider.get());
    }
}
