/*
 * Builds the ExploreInspirationGroupsRepositoryImpl through
 * ExploreHomeModule.provideInspirationRepository from the inspiration groups service, a mapper
 * from ExploreInspirationGroupDTO to ExploreSection, a ResourceLocaleProvider and culture
 * preferences. The service is the only dependency wrapped in Dagger's Lazy, so the repository can
 * be built without creating the service; the service is created on the first Lazy.get() and reused
 * after that. The mapper type matches what DateUseCaseFactory provides, and
 * ExploreHomeDataSourceFactory takes a provider of the repository type built here.
 */
package net.brasaro.app.explorehome.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.service.ExploreInspirationGroupsService;
import net.brasaro.app.domain.common.mapping.Mapper;
import net.brasaro.app.explore.inspiration.ExploreSection;
import net.brasaro.app.explore.inspiration.ExploreInspirationGroupDTO;
import net.brasaro.app.explorehome.inspirationgroups.repository.ExploreInspirationGroupsRepositoryImpl;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class InspirationGroupsPresenterFactory
    implements Factory<ExploreInspirationGroupsRepositoryImpl> {
  private final ExploreHomeModule module;

  /**
   * Never resolved directly in this class; get() wraps it in a Lazy instead.
   */
  private final Provider<ExploreInspirationGroupsService> inspirationGroupsService;

  private final Provider<Mapper<ExploreInspirationGroupDTO, ExploreSection>> mapper;

  private final Provider<ResourceLocaleProvider> localeProvider;

  private final Provider<CulturePreferencesRepository> preferencesRepository;

  public InspirationGroupsPresenterFactory(
      ExploreHomeModule module,
      Provider<ExploreInspirationGroupsService> inspirationGroupsService,
      Provider<Mapper<ExploreInspirationGroupDTO, ExploreSection>> mapper,
      Provider<ResourceLocaleProvider> localeProvider,
      Provider<CulturePreferencesRepository> preferencesRepository) {
    this.module = module;
    this.inspirationGroupsService = inspirationGroupsService;
    this.mapper = mapper;
    this.localeProvider = localeProvider;
    this.preferencesRepository = preferencesRepository;
  }

  @Override
  public ExploreInspirationGroupsRepositoryImpl get() {
    // DoubleCheck.lazy creates a new Lazy on each call, so each repository built here gets its own
    // Lazy, and that Lazy creates its service at most once, even under concurrent calls, using
    // double-checked locking.
    return proxyProvideInspirationRepository(
      module,
      DoubleCheck.lazy(inspirationGroupsService),
      mapper.get(),
      localeProvider.get(),
      preferencesRepository.get());
  }

  public static InspirationGroupsPresenterFactory create(
      ExploreHomeModule module,
      Provider<ExploreInspirationGroupsService> inspirationGroupsService,
      Provider<Mapper<ExploreInspirationGroupDTO, ExploreSection>> mapper,
      Provider<ResourceLocaleProvider> localeProvider,
      Provider<CulturePreferencesRepository> preferencesRepository) {
    return new InspirationGroupsPresenterFactory(
      module, inspirationGroupsService, mapper, localeProvider, preferencesRepository);
  }

  public static ExploreInspirationGroupsRepositoryImpl proxyProvideInspirationRepository(
      ExploreHomeModule instance,
      Lazy<ExploreInspirationGroupsService> inspirationGroupsService,
      Mapper<ExploreInspirationGroupDTO, ExploreSection> mapper,
      ResourceLocaleProvider localeProvider,
      CulturePreferencesRepository preferencesRepository) {
    ExploreInspirationGroupsRepositoryImpl result =
        instance.provideInspirationRepository(
            inspirationGroupsService, mapper, localeProvider, preferencesRepository);
    // A null repository from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
