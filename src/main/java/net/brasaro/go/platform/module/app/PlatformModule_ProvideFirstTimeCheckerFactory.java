/*
 * Builds a FirstTimeCheck from a SharedPreferences instance and an ACGConfigurationManager. Both
 * Providers are stored at construction and resolved only inside provideInstance, the preferences
 * first and then the manager, before the module's provideFirstTimeChecker combines them. The
 * SharedPreferences it receives is whichever binding the graph supplies for that Provider.
 */
package net.brasaro.go.platform.module.app;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.firsttime.FirstTimeCheck;
import net.brasaro.shell.acg.repository.ACGConfigurationManager;

public final class PlatformModule_ProvideFirstTimeCheckerFactory implements Factory<FirstTimeCheck> {
  private final PlatformModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The configuration manager passed alongside the preferences; it is fetched once per get.
   */
  private final Provider<ACGConfigurationManager> acgConfigurationManagerProvider;

  public PlatformModule_ProvideFirstTimeCheckerFactory(PlatformModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.acgConfigurationManagerProvider = acgConfigurationManagerProvider;
  }

  @Override
  public FirstTimeCheck get() {
    return provideInstance(module, sharedPreferencesProvider, acgConfigurationManagerProvider);
  }

  public static FirstTimeCheck provideInstance(PlatformModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider) {
    // Evaluation order resolves the preferences before the manager; an exception from either stops
    // the call before the module runs.
    return proxyProvideFirstTimeChecker(module, sharedPreferencesProvider.get(), acgConfigurationManagerProvider.get());
  }

  public static PlatformModule_ProvideFirstTimeCheckerFactory create(PlatformModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider) {
    return new PlatformModule_ProvideFirstTimeCheckerFactory(module, sharedPreferencesProvider, acgConfigurationManagerProvider);
  }

  public static FirstTimeCheck proxyProvideFirstTimeChecker(PlatformModule instance,
      SharedPreferences sharedPreferences, ACGConfigurationManager acgConfigurationManager) {
    // A null checker fails here with this message.
    return Preconditions.checkNotNull(instance.provideFirstTimeChecker(sharedPreferences, acgConfigurationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
