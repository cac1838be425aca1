/*
 * Supplies the LaunchModeHelper by passing a SharedPreferences and an AppVersionChangeChecker to
 * ConfigModule.provideLaunchModeHelper. The constructor keeps only the module and the two
 * Providers. get() calls provideInstance, which fetches the preferences and then the checker. The
 * static proxy method calls the module and throws on null.
 */
package net.brasaro.app.di.bootstrap;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.AppVersionChangeChecker;
import net.brasaro.go.core.application.LaunchModeHelper;

public final class ConfigModule_ProvideLaunchModeHelperFactory implements Factory<LaunchModeHelper> {
  private final ConfigModule module;

  /**
   * Which SharedPreferences arrives here depends on the binding wired to this Provider. This
   * package has more than one factory that produces SharedPreferences, and none of them is
   * distinguished by type.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppVersionChangeChecker> appVersionChangeCheckerProvider;

  public ConfigModule_ProvideLaunchModeHelperFactory(ConfigModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppVersionChangeChecker> appVersionChangeCheckerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appVersionChangeCheckerProvider = appVersionChangeCheckerProvider;
  }

  @Override
  public LaunchModeHelper get() {
    return provideInstance(module, sharedPreferencesProvider, appVersionChangeCheckerProvider);
  }

  public static LaunchModeHelper provideInstance(ConfigModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppVersionChangeChecker> appVersionChangeCheckerProvider) {
    // Both dependencies are resolved on each call, so the helper is built from the values the
    // bindings return at that time.
    return proxyProvideLaunchModeHelper(module, sharedPreferencesProvider.get(), appVersionChangeCheckerProvider.get());
  }

  public static ConfigModule_ProvideLaunchModeHelperFactory create(ConfigModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppVersionChangeChecker> appVersionChangeCheckerProvider) {
    return new ConfigModule_ProvideLaunchModeHelperFactory(module, sharedPreferencesProvider, appVersionChangeCheckerProvider);
  }

  public static LaunchModeHelper proxyProvideLaunchModeHelper(ConfigModule instance,
      SharedPreferences sharedPreferences,
      AppVersionChangeChecker appVersionChangeChecker) {
    return Preconditions.checkNotNull(instance.provideLaunchModeHelper(sharedPreferences, appVersionChangeChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
