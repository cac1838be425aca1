/*
 * Produces an AppVersionChangeChecker from ProcessModule, given a SharedPreferences instance and
 * an app version string. The factory holds a provider for each input; get() routes through
 * provideInstance, which resolves both providers and passes the concrete values to the proxy,
 * where the module method is called and a null result rejected.
 */
package net.brasaro.app.di.process;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.AppVersionChangeChecker;

public final class ProcessModule_ProvideAppVersionChangeCheckerFactory implements Factory<AppVersionChangeChecker> {
  private final ProcessModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Carries the version as an unqualified String type, so which String arrives here is set by the
   * provider supplied to create.
   */
  private final Provider<String> appVersionProvider;

  public ProcessModule_ProvideAppVersionChangeCheckerFactory(ProcessModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<String> appVersionProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public AppVersionChangeChecker get() {
    return provideInstance(module, sharedPreferencesProvider, appVersionProvider);
  }

  public static AppVersionChangeChecker provideInstance(ProcessModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<String> appVersionProvider) {
    // Arguments are evaluated left to right, so the SharedPreferences provider is consulted before
    // the version provider; both are resolved again on each call.
    return proxyProvideAppVersionChangeChecker(module, sharedPreferencesProvider.get(), appVersionProvider.get());
  }

  public static ProcessModule_ProvideAppVersionChangeCheckerFactory create(
      ProcessModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<String> appVersionProvider) {
    return new ProcessModule_ProvideAppVersionChangeCheckerFactory(module, sharedPreferencesProvider, appVersionProvider);
  }

  public static AppVersionChangeChecker proxyProvideAppVersionChangeChecker(
      ProcessModule instance, SharedPreferences sharedPreferences, String appVersion) {
    return Preconditions.checkNotNull(instance.provideAppVersionChangeChecker(sharedPreferences, appVersion), "Cannot return null from a non-@Nullable @Provides method");
  }
}
