/*
 * Builds the GetExploreHomeData use case for Dagger from five sources: the inspiration groups
 * repository, a wide-section gateway, the in-memory weekend and month section gateways, and the
 * recent destinations repository. get() forwards to provideInstance, which resolves every provider
 * and passes the results to the proxy method. The proxy calls
 * ExploreHomeModule.provideGetExploreHomeData and throws if it returns null. Every dependency is
 * turned into a concrete object before the module runs, unlike the factories below that forward a
 * Provider unresolved.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.explorehome.inspirationgroups.repository.local.InMemoryMonthExploreSectionsGateway;
import net.brasaro.app.data.explorehome.inspirationgroups.repository.local.InMemoryWeekendExploreSectionsGateway;
import net.brasaro.app.domain.explorehome.GetExploreHomeData;
import net.brasaro.app.domain.explorehome.repository.ExploreInspirationGroupsRepository;
import net.brasaro.app.domain.explorehome.repository.ExploreRecentDestinationsRepository;
import net.brasaro.app.domain.explorehome.repository.ExploreWideSectionGateway;

public final class ExploreHomeModule_ProvideGetExploreHomeDataFactory implements Factory<GetExploreHomeData> {
  private final ExploreHomeModule module;

  private final Provider<ExploreInspirationGroupsRepository> exploreInspirationGroupsRepositoryProvider;

  /**
   * Bound to the ExploreWideSectionGateway interface, while the weekend and month sources are
   * bound to concrete in-memory gateway classes. Only those exact classes can satisfy the two
   * fields below.
   */
  private final Provider<ExploreWideSectionGateway> everywhereGroupRepositoryProvider;

  private final Provider<InMemoryWeekendExploreSectionsGateway> weekendRepositoryProvider;

  private final Provider<InMemoryMonthExploreSectionsGateway> monthRepositoryProvider;

  /**
   * Resolved last, after the four section sources above.
   */
  private final Provider<ExploreRecentDestinationsRepository> recentDestinationsRepositoryProvider;

  public ExploreHomeModule_ProvideGetExploreHomeDataFactory(
      ExploreHomeModule module,
      Provider<ExploreInspirationGroupsRepository> exploreInspirationGroupsRepositoryProvider,
      Provider<ExploreWideSectionGateway> everywhereGroupRepositoryProvider,
      Provider<InMemoryWeekendExploreSectionsGateway> weekendRepositoryProvider,
      Provider<InMemoryMonthExploreSectionsGateway> monthRepositoryProvider,
      Provider<ExploreRecentDestinationsRepository> recentDestinationsRepositoryProvider) {
    this.module = module;
    this.exploreInspirationGroupsRepositoryProvider = exploreInspirationGroupsRepositoryProvider;
    this.everywhereGroupRepositoryProvider = everywhereGroupRepositoryProvider;
    this.weekendRepositoryProvider = weekendRepositoryProvider;
    this.monthRepositoryProvider = monthRepositoryProvider;
    this.recentDestinationsRepositoryProvider = recentDestinationsRepositoryProvider;
  }

  @Override
  public GetExploreHomeData get() {
    // This class keeps no use case between calls, so each get() asks the module for a new
    // GetExploreHomeData built from freshly resolved dependencies.
    return provideInstance(module, exploreInspirationGroupsRepositoryProvider, everywhereGroupRepositoryProvider, weekendRepositoryProvider, monthRepositoryProvider, recentDestinationsRepositoryProvider);
  }

  public static GetExploreHomeData provideInstance(ExploreHomeModule module,
      Provider<ExploreInspirationGroupsRepository> exploreInspirationGroupsRepositoryProvider,
      Provider<ExploreWideSectionGateway> everywhereGroupRepositoryProvider,
      Provider<InMemoryWeekendExploreSectionsGateway> weekendRepositoryProvider,
      Provider<InMemoryMonthExploreSectionsGateway> monthRepositoryProvider,
      Provider<ExploreRecentDestinationsRepository> recentDestinationsRepositoryProvider) {
    // The five providers are resolved left to right in parameter order. If one throws, the later
    // ones are not resolved and the module is not called. For example, a failure in the month
    // provider leaves the recent destinations provider untouched.
    return proxyProvideGetExploreHomeData(module, exploreInspirationGroupsRepositoryProvider.get(), everywhereGroupRepositoryProvider.get(), weekendRepositoryProvider.get(), monthRepositoryProvider.get(), recentDestinationsRepositoryProvider.get());
  }

  public static ExploreHomeModule_ProvideGetExploreHomeDataFactory create(
      ExploreHomeModule module,
      Provider<ExploreInspirationGroupsRepository> exploreInspirationGroupsRepositoryProvider,
      Provider<ExploreWideSectionGateway> everywhereGroupRepositoryProvider,
      Provider<InMemoryWeekendExploreSectionsGateway> weekendRepositoryProvider,
      Provider<InMemoryMonthExploreSectionsGateway> monthRepositoryProvider,
      Provider<ExploreRecentDestinationsRepository> recentDestinationsRepositoryProvider) {
    return new ExploreHomeModule_ProvideGetExploreHomeDataFactory(module, exploreInspirationGroupsRepositoryProvider, everywhereGroupRepositoryProvider, weekendRepositoryProvider, monthRepositoryProvider, recentDestinationsRepositoryProvider);
  }

  public static GetExploreHomeData proxyProvideGetExploreHomeData(ExploreHomeModule instance,
      ExploreInspirationGroupsRepository exploreInspirationGroupsRepository,
      ExploreWideSectionGateway everywhereGroupRepository,
      InMemoryWeekendExploreSectionsGateway weekendRepository,
      InMemoryMonthExploreSectionsGateway monthRepository,
      ExploreRecentDestinationsRepository recentDestinationsRepository) {
    // The argument order here must match the parameter order of provideGetExploreHomeData. A null
    // use case returned by the module becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideGetExploreHomeData(exploreInspirationGroupsRepository, everywhereGroupRepository, weekendRepository, monthRepository, recentDestinationsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
