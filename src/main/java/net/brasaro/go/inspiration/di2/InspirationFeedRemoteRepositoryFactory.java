/*
 * Builds the InspirationFeedV2Repository binding from an InspirationFeedService, an
 * InspirationFeedMapper, a ResourceLocaleProvider and a CulturePreferencesRepository via the
 * module's provideFeedNetworkSource. get() resolves all four providers on each call, in
 * declaration order, and forwards them to the static method, which applies Dagger's null check
 * before returning. The class holds no result, so the locale and culture inputs are resolved from
 * their providers again whenever a new repository is requested.
 */
package net.brasaro.go.inspiration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.inspirationfeeds.model.mapping.InspirationFeedMapper;
import net.brasaro.app.data.inspirationfeeds.repository.network.InspirationFeedV2Repository;
import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedService;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class InspirationFeedRemoteRepositoryFactory
        implements Factory<InspirationFeedV2Repository> {
  private final InspirationFeedModule module;

  private final Provider<InspirationFeedService> serviceProvider;

  private final Provider<InspirationFeedMapper> mapperProvider;

  /**
   * Provider of the ResourceLocaleProvider passed to the module as localeProvider.
   */
  private final Provider<ResourceLocaleProvider> localeProviderProvider;

  /**
   * Provider of the CulturePreferencesRepository passed to the module as culturePreferences.
   */
  private final Provider<CulturePreferencesRepository> culturePreferencesProvider;

  public InspirationFeedRemoteRepositoryFactory(InspirationFeedModule module,
      Provider<InspirationFeedService> serviceProvider,
      Provider<InspirationFeedMapper> mapperProvider,
      Provider<ResourceLocaleProvider> localeProviderProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.culturePreferencesProvider = culturePreferencesProvider;
  }

  public static InspirationFeedRemoteRepositoryFactory create(InspirationFeedModule module,
      Provider<InspirationFeedService> serviceProvider,
      Provider<InspirationFeedMapper> mapperProvider,
      Provider<ResourceLocaleProvider> localeProviderProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider) {
    return new InspirationFeedRemoteRepositoryFactory(module, serviceProvider, mapperProvider, localeProviderProvider, culturePreferencesProvider);
  }

  public static InspirationFeedV2Repository provideInspirationFeedRemoteRepository(
      InspirationFeedModule module, InspirationFeedService service, InspirationFeedMapper mapper,
      ResourceLocaleProvider localeProvider, CulturePreferencesRepository culturePreferences) {
    // provideFeedNetworkSource receives the inputs in the order service, mapper, locale provider,
    // culture preferences. All four types differ, so a mismatched order fails to compile.
    InspirationFeedV2Repository feedNetworkSource = module.provideFeedNetworkSource(service, mapper, localeProvider, culturePreferences);
    Preconditions.checkNotNullFromProvides(feedNetworkSource);
    return feedNetworkSource;
  }

  @Override
  public InspirationFeedV2Repository get() {
    return provideInspirationFeedRemoteRepository(module, serviceProvider.get(), mapperProvider.get(), localeProviderProvider.get(), culturePreferencesProvider.get());
  }
}
