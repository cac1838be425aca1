/*
 * Creates SelbeNoViewModel instances for dependency injection from ten providers, one per
 * constructor argument. The create method stores the providers unresolved, and each get resolves
 * all ten in constructor order and hands them to newInstance, which calls the view model
 * constructor. Whether two view models share a dependency object depends only on what each
 * provider returns.
 */
package net.brasaro.flights.partners.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import app.dalnevan.session.DalneVanBlacklistInteractor;
import app.flights.navigation.di.SelbeNoEventTracker;
import app.flights.resources.di.FlexHeaderMapper;
import app.flights.resources.di.FooterProvider;
import app.flights.resources.di.HeaderProvider;
import app.flights.resources.di.PartnerItemMapper;
import net.brasaro.flights.config.contract.refresh.ConfigRefresher;
import net.brasaro.flights.partners.navigation.SelbeNoNavigationParams;
import net.brasaro.shell.util.string.UUIDGenerator;

/**
 * Dagger factory that builds a new SelbeNoViewModel on every get(). Field names do not
 * match the provided types (partnerRepositoryProvider yields a PartnerItemMapper, for example), so
 * match by type.
 */
public final class SelbeNoFactory implements Factory<SelbeNoViewModel> {
  /**
   * Resolved first and passed as the navigationParams argument.
   */
  private final Provider<SelbeNoNavigationParams> navigationParamsProvider;

  /**
   * Supplies the ConfigRefresher that is passed as the config argument.
   */
  private final Provider<ConfigRefresher> configProvider;

  /**
   * Supplies the PartnerItemMapper that is passed as the partnerRepository argument.
   */
  private final Provider<PartnerItemMapper> partnerRepositoryProvider;

  /**
   * Supplies the SelbeNoEventTracker that is passed as the repository argument.
   */
  private final Provider<SelbeNoEventTracker> repositoryProvider;

  /**
   * Supplies the DalneVanBlacklistInteractor that is passed as the experiment argument.
   */
  private final Provider<DalneVanBlacklistInteractor> experimentProvider;

  /**
   * Supplies the UUIDGenerator that is passed unchanged as the uuidGenerator argument.
   */
  private final Provider<UUIDGenerator> uuidGeneratorProvider;

  /**
   * Supplies the HeaderProvider that is passed as the partnerDetails argument.
   */
  private final Provider<HeaderProvider> partnerDetailsProvider;

  /**
   * Supplies the FlexHeaderMapper that is passed as the partnerSelector argument.
   */
  private final Provider<FlexHeaderMapper> partnerSelectorProvider;

  /**
   * Supplies the FooterProvider that is passed as the partnerMapper argument.
   */
  private final Provider<FooterProvider> partnerMapperProvider;

  /**
   * Supplies the CoroutineScope that the view model receives as its last argument.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Only stores the providers and resolves none of them until get runs, so building the factory
   * never triggers dependency creation.
   */
  public SelbeNoFactory(
      Provider<SelbeNoNavigationParams> navigationParamsProvider,
      Provider<ConfigRefresher> configProvider,
      Provider<PartnerItemMapper> partnerRepositoryProvider,
      Provider<SelbeNoEventTracker> repositoryProvider,
      Provider<DalneVanBlacklistInteractor> experimentProvider,
      Provider<UUIDGenerator> uuidGeneratorProvider,
      Provider<HeaderProvider> partnerDetailsProvider,
      Provider<FlexHeaderMapper> partnerSelectorProvider,
      Provider<FooterProvider> partnerMapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.navigationParamsProvider = navigationParamsProvider;
    this.configProvider = configProvider;
    this.partnerRepositoryProvider = partnerRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.experimentProvider = experimentProvider;
    this.uuidGeneratorProvider = uuidGeneratorProvider;
    this.partnerDetailsProvider = partnerDetailsProvider;
    this.partnerSelectorProvider = partnerSelectorProvider;
    this.partnerMapperProvider = partnerMapperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Static entry point that can be used instead of the constructor, and it returns a new factory
   * on every call rather than a shared one.
   */
  public static SelbeNoFactory create(
      Provider<SelbeNoNavigationParams> navigationParamsProvider,
      Provider<ConfigRefresher> configProvider,
      Provider<PartnerItemMapper> partnerRepositoryProvider,
      Provider<SelbeNoEventTracker> repositoryProvider,
      Provider<DalneVanBlacklistInteractor> experimentProvider,
      Provider<UUIDGenerator> uuidGeneratorProvider,
      Provider<HeaderProvider> partnerDetailsProvider,
      Provider<FlexHeaderMapper> partnerSelectorProvider,
      Provider<FooterProvider> partnerMapperProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new SelbeNoFactory(navigationParamsProvider, configProvider, partnerRepositoryProvider, repositoryProvider, experimentProvider, uuidGeneratorProvider, partnerDetailsProvider, partnerSelectorProvider, partnerMapperProvider, coroutineScopeProvider);
  }

  /**
   * Argument order follows the SelbeNoViewModel constructor. All ten types differ, so a
   * swapped argument fails to compile instead of passing the wrong object.
   */
  public static SelbeNoViewModel newInstance(
      SelbeNoNavigationParams navigationParams, ConfigRefresher config,
      PartnerItemMapper partnerRepository, SelbeNoEventTracker repository,
      DalneVanBlacklistInteractor experiment, UUIDGenerator uuidGenerator,
      HeaderProvider partnerDetails, FlexHeaderMapper partnerSelector,
      FooterProvider partnerMapper, CoroutineScope coroutineScope) {
    return new SelbeNoViewModel(navigationParams, config, partnerRepository, repository, experiment, uuidGenerator, partnerDetails, partnerSelector, partnerMapper, coroutineScope);
  }

  /**
   * Each call produces a distinct view model. The ten get calls run left to right, so a provider
   * that throws stops the build before any later provider is touched.
   */
  @Override
  public SelbeNoViewModel get() {
    return newInstance(navigationParamsProvider.get(), configProvider.get(), partnerRepositoryProvider.get(), repositoryProvider.get(), experimentProvider.get(), uuidGeneratorProvider.get(), partnerDetailsProvider.get(), partnerSelectorProvider.get(), partnerMapperProvider.get(), coroutineScopeProvider.get());
  }
}
