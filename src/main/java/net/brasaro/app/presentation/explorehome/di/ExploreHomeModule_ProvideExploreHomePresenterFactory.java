/*
 * Assembles the ExploreHomePresenter by resolving nine Providers and handing the results to
 * ExploreHomeModule.provideExploreHomePresenter. Construction only stores the module and the
 * Providers, and no dependency is resolved until get() runs. Each get() goes through
 * provideInstance, which calls get() on every Provider in parameter order. It then goes through
 * the proxy method, which calls the module and rejects a null presenter. Nothing is cached here,
 * so two get() calls produce two module calls and two rounds of dependency resolution.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ExploreHomeDeeplinkGenerator;
import net.brasaro.app.domain.common.model.Mapper;
import net.brasaro.app.domain.explorehome.GetExploreHomeData;
import net.brasaro.app.domain.explorehome.PushRecentSearch;
import net.brasaro.app.entity.explore.ExploreShortCutNavigation;
import net.brasaro.app.presentation.explorehome.analytics.ExploreHomeAutosuggestResultAnalyticsLogger;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.app.presentation.explorehome.presenter.ExploreHomePresenter;
import net.brasaro.app.presentation.explorehome.presenter.leanback.LeanbackPresenterSelectorFactory;
import net.brasaro.go.inspiration.analytics.ExploreErrorEventFactory;
import net.brasaro.go.inspiration.usecase.nextexplorescreen.model.ComputeNextExploreScreenRequest;

/**
 * Implements Dagger's Factory, which is a Provider, so a component can call get() to obtain a
 * presenter.
 */
public final class ExploreHomeModule_ProvideExploreHomePresenterFactory
    implements Factory<ExploreHomePresenter> {
  private final ExploreHomeModule module;

  /**
   * Holds the Mapper from ExploreShortCutNavigation to ComputeNextExploreScreenRequest. Dagger
   * matches it by type, so the field name has no effect on which binding arrives.
   */
  private final Provider<Mapper<ExploreShortCutNavigation, ComputeNextExploreScreenRequest>> inspirationFeedBundleMapperProvider;

  private final Provider<ExploreHomeAutosuggestResultAnalyticsLogger> exploreHomeAutosuggestResultAnalyticsLoggerProvider;

  /**
   * This Provider is for the same LeanbackPresenterSelectorFactory type that
   * ExploreHomeModule_ProvideClassPresenterSelectorProviderFactory supplies.
   */
  private final Provider<LeanbackPresenterSelectorFactory> presenterSelectorFactoryProvider;

  private final Provider<ExploreHomeDeeplinkGenerator> exploreHomeDeeplinkGeneratorProvider;

  /**
   * This is resolved on each get(), so a PushRecentSearch is requested every time a presenter is
   * built, subject to that binding's own scoping.
   */
  private final Provider<PushRecentSearch> pushRecentSearchProvider;

  private final Provider<ExploreFunnelNavigator> exploreFunnelNavigatorProvider;

  private final Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider;

  private final Provider<GetExploreHomeData> getExploreHomeDataProvider;

  /**
   * This comes last in every parameter list. Arguments are passed by position, so its place must
   * match the module method's signature.
   */
  private final Provider<ExploreErrorEventFactory> exploreErrorEventFactoryProvider;

  /**
   * Stores the module and the nine Providers without calling any of them, so creating this factory
   * cannot trigger construction of the presenter's dependencies.
   */
  public ExploreHomeModule_ProvideExploreHomePresenterFactory(ExploreHomeModule module,
      Provider<Mapper<ExploreShortCutNavigation, ComputeNextExploreScreenRequest>> inspirationFeedBundleMapperProvider,
      Provider<ExploreHomeAutosuggestResultAnalyticsLogger> exploreHomeAutosuggestResultAnalyticsLoggerProvider,
      Provider<LeanbackPresenterSelectorFactory> presenterSelectorFactoryProvider,
      Provider<ExploreHomeDeeplinkGenerator> exploreHomeDeeplinkGeneratorProvider,
      Provider<PushRecentSearch> pushRecentSearchProvider,
      Provider<ExploreFunnelNavigator> exploreFunnelNavigatorProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<GetExploreHomeData> getExploreHomeDataProvider,
      Provider<ExploreErrorEventFactory> exploreErrorEventFactoryProvider) {
    this.module = module;
    this.inspirationFeedBundleMapperProvider = inspirationFeedBundleMapperProvider;
    this.exploreHomeAutosuggestResultAnalyticsLoggerProvider = exploreHomeAutosuggestResultAnalyticsLoggerProvider;
    this.presenterSelectorFactoryProvider = presenterSelectorFactoryProvider;
    this.exploreHomeDeeplinkGeneratorProvider = exploreHomeDeeplinkGeneratorProvider;
    this.pushRecentSearchProvider = pushRecentSearchProvider;
    this.exploreFunnelNavigatorProvider = exploreFunnelNavigatorProvider;
    this.deeplinkPageValidatorProvider = deeplinkPageValidatorProvider;
    this.getExploreHomeDataProvider = getExploreHomeDataProvider;
    this.exploreErrorEventFactoryProvider = exploreErrorEventFactoryProvider;
  }

  @Override
  public ExploreHomePresenter get() {
    // Passes the stored Providers, not their values, so resolution happens inside provideInstance
    // on each call.
    return provideInstance(module, inspirationFeedBundleMapperProvider,
        exploreHomeAutosuggestResultAnalyticsLoggerProvider, presenterSelectorFactoryProvider,
        exploreHomeDeeplinkGeneratorProvider, pushRecentSearchProvider,
        exploreFunnelNavigatorProvider, deeplinkPageValidatorProvider, getExploreHomeDataProvider,
        exploreErrorEventFactoryProvider);
  }

  /**
   * Resolves each Provider exactly once per call and passes the values to the proxy method. If any
   * Provider throws, the module method is never reached.
   */
  public static ExploreHomePresenter provideInstance(ExploreHomeModule module,
      Provider<Mapper<ExploreShortCutNavigation, ComputeNextExploreScreenRequest>> inspirationFeedBundleMapperProvider,
      Provider<ExploreHomeAutosuggestResultAnalyticsLogger> exploreHomeAutosuggestResultAnalyticsLoggerProvider,
      Provider<LeanbackPresenterSelectorFactory> presenterSelectorFactoryProvider,
      Provider<ExploreHomeDeeplinkGenerator> exploreHomeDeeplinkGeneratorProvider,
      Provider<PushRecentSearch> pushRecentSearchProvider,
      Provider<ExploreFunnelNavigator> exploreFunnelNavigatorProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<GetExploreHomeData> getExploreHomeDataProvider,
      Provider<ExploreErrorEventFactory> exploreErrorEventFactoryProvider) {
    // Java evaluates these arguments left to right, so the mapper is resolved first and the
    // ExploreErrorEventFactory last. A Provider with side effects sees that order.
    return proxyProvideExploreHomePresenter(module, inspirationFeedBundleMapperProvider.get(),
        exploreHomeAutosuggestResultAnalyticsLoggerProvider.get(),
        presenterSelectorFactoryProvider.get(), exploreHomeDeeplinkGeneratorProvider.get(),
        pushRecentSearchProvider.get(), exploreFunnelNavigatorProvider.get(),
        deeplinkPageValidatorProvider.get(), getExploreHomeDataProvider.get(),
        exploreErrorEventFactoryProvider.get());
  }

  /**
   * This static alternative to the constructor takes the same module and Providers in the same
   * order.
   */
  public static ExploreHomeModule_ProvideExploreHomePresenterFactory create(
      ExploreHomeModule module,
      Provider<Mapper<ExploreShortCutNavigation, ComputeNextExploreScreenRequest>> inspirationFeedBundleMapperProvider,
      Provider<ExploreHomeAutosuggestResultAnalyticsLogger> exploreHomeAutosuggestResultAnalyticsLoggerProvider,
      Provider<LeanbackPresenterSelectorFactory> presenterSelectorFactoryProvider,
      Provider<ExploreHomeDeeplinkGenerator> exploreHomeDeeplinkGeneratorProvider,
      Provider<PushRecentSearch> pushRecentSearchProvider,
      Provider<ExploreFunnelNavigator> exploreFunnelNavigatorProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<GetExploreHomeData> getExploreHomeDataProvider,
      Provider<ExploreErrorEventFactory> exploreErrorEventFactoryProvider) {
    return new ExploreHomeModule_ProvideExploreHomePresenterFactory(module,
        inspirationFeedBundleMapperProvider, exploreHomeAutosuggestResultAnalyticsLoggerProvider,
        presenterSelectorFactoryProvider, exploreHomeDeeplinkGeneratorProvider,
        pushRecentSearchProvider, exploreFunnelNavigatorProvider, deeplinkPageValidatorProvider,
        getExploreHomeDataProvider, exploreErrorEventFactoryProvider);
  }

  /**
   * Takes resolved dependencies in the same order as provideInstance, so a caller that already
   * holds the instances can build a presenter without any Provider.
   */
  public static ExploreHomePresenter proxyProvideExploreHomePresenter(ExploreHomeModule instance,
      Mapper<ExploreShortCutNavigation, ComputeNextExploreScreenRequest> inspirationFeedBundleMapper,
      ExploreHomeAutosuggestResultAnalyticsLogger exploreHomeAutosuggestResultAnalyticsLogger,
      LeanbackPresenterSelectorFactory presenterSelectorFactory,
      ExploreHomeDeeplinkGenerator exploreHomeDeeplinkGenerator, PushRecentSearch pushRecentSearch,
      ExploreFunnelNavigator exploreFunnelNavigator,
      DeeplinkPageValidator deeplinkPageValidator, GetExploreHomeData getExploreHomeData,
      ExploreErrorEventFactory exploreErrorEventFactory) {
    // The module's presenter is returned only if it is non-null. Otherwise NullPointerException
    // with this message is thrown.
    return Preconditions.checkNotNull(instance
            .provideExploreHomePresenter(inspirationFeedBundleMapper,
                exploreHomeAutosuggestResultAnalyticsLogger, presenterSelectorFactory,
                exploreHomeDeeplinkGenerator, pushRecentSearch, exploreFunnelNavigator,
                deeplinkPageValidator, getExploreHomeData, exploreErrorEventFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
