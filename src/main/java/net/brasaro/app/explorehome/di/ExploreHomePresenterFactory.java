/*
 * Supplies ExploreHomePresenter by holding the module and one Provider for each of the twelve
 * presenter dependencies. get() resolves all twelve providers in parameter order on every call. It
 * passes the values to the static providePresenter, which calls the module's providePresenter and
 * rejects a null result. Because get() resolves every provider again, two calls share dependency
 * instances only where the providers themselves return shared ones.
 */
package net.brasaro.app.explorehome.di;

import javax.inject.Provider;

import net.brasaro.app.domain.explorehome.GetExploreHomeData;
import net.brasaro.app.domain.explorehome.RecentPlaceSaver;
import net.brasaro.app.presentation.explorehome.model.factory.ExploreHomeCellMapper;
import net.brasaro.app.explorehome.analytics.SearchFieldResultLogger;
import net.brasaro.app.di.navigation.ExploreHomeNavigator;
import net.brasaro.app.explorehome.presenter.ExploreHomePresenter;
import net.brasaro.app.explore.home.selector.ExploreHomePresenterSelector;
import net.brasaro.go.analytics.errors.FeedErrorEventFactory;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.ExploreHomeUrlBuilder;
import net.brasaro.shell.minievents2.FeatureTracker;

public final class ExploreHomePresenterFactory implements dagger.internal.Factory<ExploreHomePresenter> {
  /**
   * Builds the presenter through its providePresenter method. The static providePresenter takes it
   * as an explicit argument, so that method works without a factory instance.
   */
  private final ExploreHomeModule module;

  /**
   * The providers are stored unresolved, so nothing is created until get() runs.
   */
  private final Provider<ExploreHomeCellMapper> cellMapperProvider;

  private final Provider<SearchFieldResultLogger> searchFieldResultLoggerProvider;

  private final Provider<ExploreHomePresenterSelector> presenterSelectorProvider;

  private final Provider<ExploreHomeUrlBuilder> urlBuilderProvider;

  private final Provider<RecentPlaceSaver> recentPlaceSaverProvider;

  private final Provider<ExploreHomeNavigator> navigatorProvider;

  private final Provider<DeeplinkAnalyticsTracker> deeplinkAnalyticsTrackerProvider;

  private final Provider<GetExploreHomeData> dataProvider;

  private final Provider<FeedErrorEventFactory> feedErrorEventFactoryProvider;

  private final Provider<AnalyticsDispatcher> dispatcherProvider;

  private final Provider<FeatureTracker> featureTrackerProvider;

  private final Provider<DeeplinkUtils> deeplinkUtilsProvider;

  /**
   * Stores each provider as given, with no null checks at this point.
   */
  public ExploreHomePresenterFactory(ExploreHomeModule module,
      Provider<ExploreHomeCellMapper> cellMapperProvider,
      Provider<SearchFieldResultLogger> searchFieldResultLoggerProvider,
      Provider<ExploreHomePresenterSelector> presenterSelectorProvider,
      Provider<ExploreHomeUrlBuilder> urlBuilderProvider,
      Provider<RecentPlaceSaver> recentPlaceSaverProvider,
      Provider<ExploreHomeNavigator> navigatorProvider,
      Provider<DeeplinkAnalyticsTracker> deeplinkAnalyticsTrackerProvider,
      Provider<GetExploreHomeData> dataProvider,
      Provider<FeedErrorEventFactory> feedErrorEventFactoryProvider,
      Provider<AnalyticsDispatcher> dispatcherProvider,
      Provider<FeatureTracker> featureTrackerProvider,
      Provider<DeeplinkUtils> deeplinkUtilsProvider) {
    this.module = module;
    this.cellMapperProvider = cellMapperProvider;
    this.searchFieldResultLoggerProvider = searchFieldResultLoggerProvider;
    this.presenterSelectorProvider = presenterSelectorProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.recentPlaceSaverProvider = recentPlaceSaverProvider;
    this.navigatorProvider = navigatorProvider;
    this.deeplinkAnalyticsTrackerProvider = deeplinkAnalyticsTrackerProvider;
    this.dataProvider = dataProvider;
    this.feedErrorEventFactoryProvider = feedErrorEventFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.featureTrackerProvider = featureTrackerProvider;
    this.deeplinkUtilsProvider = deeplinkUtilsProvider;
  }

  @Override
  public ExploreHomePresenter get() {
    // Resolution follows the parameter list, so if one provider throws, the providers after it are
    // never resolved.
    return providePresenter(module, cellMapperProvider.get(), searchFieldResultLoggerProvider.get(), presenterSelectorProvider.get(), urlBuilderProvider.get(), recentPlaceSaverProvider.get(), navigatorProvider.get(), deeplinkAnalyticsTrackerProvider.get(), dataProvider.get(), feedErrorEventFactoryProvider.get(), dispatcherProvider.get(), featureTrackerProvider.get(), deeplinkUtilsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static ExploreHomePresenterFactory create(ExploreHomeModule module,
      Provider<ExploreHomeCellMapper> cellMapperProvider,
      Provider<SearchFieldResultLogger> searchFieldResultLoggerProvider,
      Provider<ExploreHomePresenterSelector> presenterSelectorProvider,
      Provider<ExploreHomeUrlBuilder> urlBuilderProvider,
      Provider<RecentPlaceSaver> recentPlaceSaverProvider,
      Provider<ExploreHomeNavigator> navigatorProvider,
      Provider<DeeplinkAnalyticsTracker> deeplinkAnalyticsTrackerProvider,
      Provider<GetExploreHomeData> dataProvider,
      Provider<FeedErrorEventFactory> feedErrorEventFactoryProvider,
      Provider<AnalyticsDispatcher> dispatcherProvider,
      Provider<FeatureTracker> featureTrackerProvider,
      Provider<DeeplinkUtils> deeplinkUtilsProvider) {
    return new ExploreHomePresenterFactory(module, cellMapperProvider, searchFieldResultLoggerProvider, presenterSelectorProvider, urlBuilderProvider, recentPlaceSaverProvider, navigatorProvider, deeplinkAnalyticsTrackerProvider, dataProvider, feedErrorEventFactoryProvider, dispatcherProvider, featureTrackerProvider, deeplinkUtilsProvider);}

  /**
   * Passes the values to the module in the module's own parameter order. The module then swaps the
   * logger and cell mapper when calling the presenter's constructor.
   */
  public static ExploreHomePresenter providePresenter(ExploreHomeModule instance,
      ExploreHomeCellMapper cellMapper, SearchFieldResultLogger analytics,
      ExploreHomePresenterSelector presenterSelector, ExploreHomeUrlBuilder urlBuilder,
      RecentPlaceSaver recentPlaceSaver, ExploreHomeNavigator navigator,
      DeeplinkAnalyticsTracker deeplinkAnalyticsTracker, GetExploreHomeData data,
      FeedErrorEventFactory feedErrorEventFactory, AnalyticsDispatcher analyticsDispatcher,
      FeatureTracker featureTracker, DeeplinkUtils deeplinkUtils) {
    ExploreHomePresenter presenter = instance.providePresenter(cellMapper, analytics, presenterSelector, urlBuilder, recentPlaceSaver, navigator, deeplinkAnalyticsTracker, data, feedErrorEventFactory, analyticsDispatcher, featureTracker, deeplinkUtils);
    // Throws NullPointerException when the module returns null, so a missing presenter fails at
    // injection time.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
