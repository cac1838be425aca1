/*
 * Dagger factory that derives an AppVersion from the app's AppBuildInfo through
 * PrivacyModule.provideAppVersion. Each get reads a build info from the provider and passes it to
 * the static providePolicy. DefaultPolicyFactory provides the same type with no input.
 */
package net.brasaro.privacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.privacy.version.AppVersion;
import net.brasaro.shell.android.application.AppBuildInfo;

public final class AppPolicyFactory implements Factory<AppVersion> {
  private final Provider<AppBuildInfo> buildInfoProvider;

  public AppPolicyFactory(Provider<AppBuildInfo> buildInfoProvider) {
    this.buildInfoProvider = buildInfoProvider;
  }

  public static AppPolicyFactory create(Provider<AppBuildInfo> buildInfoProvider) {
    return new AppPolicyFactory(buildInfoProvider);
  }

  public static AppVersion providePolicy(AppBuildInfo buildInfo) {
    AppVersion version = PrivacyModule.INSTANCE.provideAppVersion(buildInfo);
    // Throws if the module returns null, so callers get a version or an exception.
    Preconditions.checkNotNullFromProvides(version);
    return version;
  }

  @Override
  public AppVersion get() {
    return providePolicy(buildInfoProvider.get());
  }
}
