/*
 * Supplies the app version string by asking the DeviceInfo module to derive it from an
 * AppBuildInfo. get() fetches the build info from its Provider and delegates to the static
 * provideAppVersion, which callers holding both objects can also use directly.
 */
package net.brasaro.hokkaido.config2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.application.AppBuildInfo;

public final class AppVersionFactory implements Factory<String> {
  private final DeviceInfo module;

  private final Provider<AppBuildInfo> buildInfoProvider;

  public AppVersionFactory(DeviceInfo module, Provider<AppBuildInfo> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public String get() {
    return provideAppVersion(module, buildInfoProvider.get());
  }

  public static AppVersionFactory create(
      DeviceInfo module, Provider<AppBuildInfo> buildInfoProvider) {
    return new AppVersionFactory(module, buildInfoProvider);
  }

  public static String provideAppVersion(DeviceInfo instance, AppBuildInfo buildInfo) {
    String appVersion = instance.getAppVersion(buildInfo);
    // Rejects a null result from getAppVersion with a NullPointerException, so anything injected
    // with this string can rely on it being non-null.
    Preconditions.checkNotNullFromProvides(appVersion);
    return appVersion;
  }
}
