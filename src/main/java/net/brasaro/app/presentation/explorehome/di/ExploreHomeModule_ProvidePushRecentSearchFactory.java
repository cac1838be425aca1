/*
 * Supplies a PushRecentSearch to Dagger's object graph by calling
 * ExploreHomeModule.providePushRecentSearch with a RecentPlacesDataHandler taken from its
 * provider. get delegates to provideInstance, which resolves that provider and passes the handler
 * to proxyProvidePushRecentSearch, where the module's result is null-checked before it is
 * returned.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.explorehome.PushRecentSearch;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;

public final class ExploreHomeModule_ProvidePushRecentSearchFactory implements Factory<PushRecentSearch> {
  private final ExploreHomeModule module;

  private final Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider;

  public ExploreHomeModule_ProvidePushRecentSearchFactory(ExploreHomeModule module,
      Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider) {
    this.module = module;
    this.recentPlacesDataHandlerProvider = recentPlacesDataHandlerProvider;
  }

  /**
   * Each call resolves the handler provider again and calls the module again, so this factory
   * caches nothing; any sharing depends on how the provider or the surrounding component is
   * scoped.
   */
  @Override
  public PushRecentSearch get() {
    return provideInstance(module, recentPlacesDataHandlerProvider);
  }

  public static PushRecentSearch provideInstance(ExploreHomeModule module,
      Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider) {
    return proxyProvidePushRecentSearch(module, recentPlacesDataHandlerProvider.get());
  }

  public static ExploreHomeModule_ProvidePushRecentSearchFactory create(ExploreHomeModule module,
      Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider) {
    return new ExploreHomeModule_ProvidePushRecentSearchFactory(module, recentPlacesDataHandlerProvider);
  }

  /**
   * A null from the module method throws NullPointerException with this message instead of being
   * injected.
   */
  public static PushRecentSearch proxyProvidePushRecentSearch(ExploreHomeModule instance,
      RecentPlacesDataHandler recentPlacesDataHandler) {
    return Preconditions.checkNotNull(instance.providePushRecentSearch(recentPlacesDataHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
