/*
 * Supplies the V3 two-stage feeds repository binding. The instance keeps the module plus providers
 * for the V3 service, the V3 result list mapper and the LocalizationManager. get() goes through
 * provideInstance, which resolves each provider once and hands the values to
 * proxyProvide2StageFeedsRepository. That method calls the module's provide2StageFeedsRepository
 * and rejects a null result. Nothing is cached, so every get() builds a new repository from
 * freshly resolved values.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import net.brasaro.app.data.inspirationfeeds.repository.network.NetworkGeneralInspirationFeedV3Repository;
import net.brasaro.app.domain.common.model.Mapper;
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3Result;
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedViewModel;
import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedServiceV3;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class InspirationFeedFragmentModule_Provide2StageFeedsRepositoryFactory implements Factory<NetworkGeneralInspirationFeedV3Repository> {
  private final InspirationFeedFragmentModule module;

  private final Provider<InspirationFeedServiceV3> inspirationFeedServiceV3Provider;

  /**
   * Provider of the mapper that turns a (SearchConfig, V3 result) pair into a list of feed view
   * models. It becomes the repository's result mapper.
   */
  private final Provider<Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<InspirationFeedViewModel>>> inspirationFeedV3ResultListMapperProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Only stores the module and providers; no provider is called until get().
   */
  public InspirationFeedFragmentModule_Provide2StageFeedsRepositoryFactory(
      InspirationFeedFragmentModule module,
      Provider<InspirationFeedServiceV3> inspirationFeedServiceV3Provider,
      Provider<Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<InspirationFeedViewModel>>> inspirationFeedV3ResultListMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.module = module;
    this.inspirationFeedServiceV3Provider = inspirationFeedServiceV3Provider;
    this.inspirationFeedV3ResultListMapperProvider = inspirationFeedV3ResultListMapperProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public NetworkGeneralInspirationFeedV3Repository get() {
    // Delegates to the static path so callers holding loose providers and callers holding this
    // factory build the repository the same way.
    return provideInstance(module, inspirationFeedServiceV3Provider, inspirationFeedV3ResultListMapperProvider, localizationManagerProvider);
  }

  public static NetworkGeneralInspirationFeedV3Repository provideInstance(
      InspirationFeedFragmentModule module,
      Provider<InspirationFeedServiceV3> inspirationFeedServiceV3Provider,
      Provider<Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<InspirationFeedViewModel>>> inspirationFeedV3ResultListMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    // Java evaluates arguments left to right, so the service provider runs first, then the mapper,
    // then LocalizationManager. If one provider throws, the later ones are never called.
    return proxyProvide2StageFeedsRepository(module, inspirationFeedServiceV3Provider.get(), inspirationFeedV3ResultListMapperProvider.get(), localizationManagerProvider.get());
  }

  /**
   * Static way to build the factory; it does exactly what the constructor does.
   */
  public static InspirationFeedFragmentModule_Provide2StageFeedsRepositoryFactory create(
      InspirationFeedFragmentModule module,
      Provider<InspirationFeedServiceV3> inspirationFeedServiceV3Provider,
      Provider<Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<InspirationFeedViewModel>>> inspirationFeedV3ResultListMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new InspirationFeedFragmentModule_Provide2StageFeedsRepositoryFactory(module, inspirationFeedServiceV3Provider, inspirationFeedV3ResultListMapperProvider, localizationManagerProvider);
  }

  public static NetworkGeneralInspirationFeedV3Repository proxyProvide2StageFeedsRepository(
      InspirationFeedFragmentModule instance,
      InspirationFeedServiceV3 inspirationFeedServiceV3,
      Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<InspirationFeedViewModel>> inspirationFeedV3ResultListMapper,
      LocalizationManager localizationManager) {
    return Preconditions.checkNotNull(instance.provide2StageFeedsRepository(inspirationFeedServiceV3, inspirationFeedV3ResultListMapper, localizationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
