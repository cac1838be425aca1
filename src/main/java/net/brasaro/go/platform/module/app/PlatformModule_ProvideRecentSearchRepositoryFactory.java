/*
 * Supplies a LocalRecentSearchRepository to Dagger, built by the module from a SharedPreferences
 * instance. get() hands the preferences provider to provideInstance, which resolves it and calls
 * the proxy. The proxy calls the module and turns a null result into a NullPointerException.
 */
package net.brasaro.go.platform.module.app;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.datahandler.recentsearches.LocalRecentSearchRepository;

public final class PlatformModule_ProvideRecentSearchRepositoryFactory implements Factory<LocalRecentSearchRepository> {
  private final PlatformModule module;

  /**
   * Queried on each get() call and not at construction, so the preferences are looked up only when
   * a repository is actually requested.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public PlatformModule_ProvideRecentSearchRepositoryFactory(PlatformModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalRecentSearchRepository get() {
    return provideInstance(module, preferencesProvider);
  }

  public static LocalRecentSearchRepository provideInstance(PlatformModule module,
      Provider<SharedPreferences> preferencesProvider) {
    // One preferences lookup per call; the module receives whatever the provider returns at that
    // moment.
    return proxyProvideRecentSearchRepository(module, preferencesProvider.get());
  }

  public static PlatformModule_ProvideRecentSearchRepositoryFactory create(PlatformModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PlatformModule_ProvideRecentSearchRepositoryFactory(module, preferencesProvider);
  }

  public static LocalRecentSearchRepository proxyProvideRecentSearchRepository(
      PlatformModule instance, SharedPreferences preferences) {
    return Preconditions.checkNotNull(instance.provideRecentSearchRepository(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
