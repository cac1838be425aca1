/*
 * Builds the InspirationFeedFragmentPresenter from eight dependencies through the module's
 * providePresenter. Those dependencies are shared preferences, localization, deeplink validation
 * and generation, funnel navigation, the feed-type factory, performance monitoring and the feeds
 * interactor. get() resolves every provider in provideInstance and then passes the concrete
 * objects to the module, so building the presenter also builds or fetches each dependency first.
 * The result is checked for null before it is returned.
 */
package net.brasaro.go.inspiration.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsInspirationDeeplinkGenerator;
import net.brasaro.app.domain.inspirationfeeds.getFeeds.GetInspirationFeedsInteractor;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.go.inspiration.analytics.FeedPerformanceMonitor;
import net.brasaro.go.inspiration.di.factory.InspirationFeedTypeFactory;
import net.brasaro.go.inspiration.presenter.InspirationFeedFragmentPresenter;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class InspirationFeedFragmentModule_ProvidePresenterFactory implements Factory<InspirationFeedFragmentPresenter> {
  /**
   * Module whose providePresenter performs the actual construction; it is called again on every
   * get().
   */
  private final InspirationFeedFragmentModule module;

  /**
   * The eight providers are kept unresolved so that creating this factory has no side effects.
   * They are resolved only inside provideInstance.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider;

  private final Provider<FlightsInspirationDeeplinkGenerator> inspirationDeeplinkGeneratorProvider;

  private final Provider<ExploreFunnelNavigator> exploreFunnelNavigatorProvider;

  /**
   * Supplies the InspirationFeedTypeFactory type, which is the same type the
   * ProvideInspirationFeedTypeFactory factory in this package produces.
   */
  private final Provider<InspirationFeedTypeFactory> inspirationFeedTypeFactoryProvider;

  private final Provider<FeedPerformanceMonitor> feedPerformanceMonitorProvider;

  /**
   * Like the others, this provider is read on each presenter request, never at construction.
   */
  private final Provider<GetInspirationFeedsInteractor> getInspirationFeedsInteractorProvider;

  public InspirationFeedFragmentModule_ProvidePresenterFactory(
      InspirationFeedFragmentModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<FlightsInspirationDeeplinkGenerator> inspirationDeeplinkGeneratorProvider,
      Provider<ExploreFunnelNavigator> exploreFunnelNavigatorProvider,
      Provider<InspirationFeedTypeFactory> inspirationFeedTypeFactoryProvider,
      Provider<FeedPerformanceMonitor> feedPerformanceMonitorProvider,
      Provider<GetInspirationFeedsInteractor> getInspirationFeedsInteractorProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.deeplinkPageValidatorProvider = deeplinkPageValidatorProvider;
    this.inspirationDeeplinkGeneratorProvider = inspirationDeeplinkGeneratorProvider;
    this.exploreFunnelNavigatorProvider = exploreFunnelNavigatorProvider;
    this.inspirationFeedTypeFactoryProvider = inspirationFeedTypeFactoryProvider;
    this.feedPerformanceMonitorProvider = feedPerformanceMonitorProvider;
    this.getInspirationFeedsInteractorProvider = getInspirationFeedsInteractorProvider;
  }

  /**
   * No caching happens here, so each call produces a presenter from freshly resolved dependencies.
   * Any sharing must be added by whatever wraps this factory.
   */
  @Override
  public InspirationFeedFragmentPresenter get() {
    return provideInstance(module, sharedPreferencesProvider, localizationManagerProvider, deeplinkPageValidatorProvider, inspirationDeeplinkGeneratorProvider, exploreFunnelNavigatorProvider, inspirationFeedTypeFactoryProvider, feedPerformanceMonitorProvider, getInspirationFeedsInteractorProvider);
  }

  /**
   * Calls get() on all eight providers from left to right, in the order of the module's
   * parameters. For example, a throw from the deeplink generator provider means the navigator,
   * feed-type factory, monitor and interactor providers are never called.
   */
  public static InspirationFeedFragmentPresenter provideInstance(
      InspirationFeedFragmentModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<FlightsInspirationDeeplinkGenerator> inspirationDeeplinkGeneratorProvider,
      Provider<ExploreFunnelNavigator> exploreFunnelNavigatorProvider,
      Provider<InspirationFeedTypeFactory> inspirationFeedTypeFactoryProvider,
      Provider<FeedPerformanceMonitor> feedPerformanceMonitorProvider,
      Provider<GetInspirationFeedsInteractor> getInspirationFeedsInteractorProvider) {
    return proxyProvidePresenter(module, sharedPreferencesProvider.get(), localizationManagerProvider.get(), deeplinkPageValidatorProvider.get(), inspirationDeeplinkGeneratorProvider.get(), exploreFunnelNavigatorProvider.get(), inspirationFeedTypeFactoryProvider.get(), feedPerformanceMonitorProvider.get(), getInspirationFeedsInteractorProvider.get());
  }

  /**
   * Only stores the module and providers; none of them is called here.
   */
  public static InspirationFeedFragmentModule_ProvidePresenterFactory create(
      InspirationFeedFragmentModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<FlightsInspirationDeeplinkGenerator> inspirationDeeplinkGeneratorProvider,
      Provider<ExploreFunnelNavigator> exploreFunnelNavigatorProvider,
      Provider<InspirationFeedTypeFactory> inspirationFeedTypeFactoryProvider,
      Provider<FeedPerformanceMonitor> feedPerformanceMonitorProvider,
      Provider<GetInspirationFeedsInteractor> getInspirationFeedsInteractorProvider) {
    return new InspirationFeedFragmentModule_ProvidePresenterFactory(module, sharedPreferencesProvider, localizationManagerProvider, deeplinkPageValidatorProvider, inspirationDeeplinkGeneratorProvider, exploreFunnelNavigatorProvider, inspirationFeedTypeFactoryProvider, feedPerformanceMonitorProvider, getInspirationFeedsInteractorProvider);
  }

  /**
   * Takes already-resolved objects, so code that holds the dependencies can build a presenter
   * without providers.
   */
  public static InspirationFeedFragmentPresenter proxyProvidePresenter(
      InspirationFeedFragmentModule instance, SharedPreferences sharedPreferences,
      LocalizationManager localizationManager,
      DeeplinkPageValidator deeplinkPageValidator,
      FlightsInspirationDeeplinkGenerator inspirationDeeplinkGenerator,
      ExploreFunnelNavigator exploreFunnelNavigator,
      InspirationFeedTypeFactory inspirationFeedTypeFactory,
      FeedPerformanceMonitor feedPerformanceMonitor,
      GetInspirationFeedsInteractor getInspirationFeedsInteractor) {
    // A null presenter from the module throws NullPointerException with this message, so the
    // non-null rule of a provides method without @Nullable holds at this point.
    return Preconditions.checkNotNull(instance.providePresenter(sharedPreferences, localizationManager, deeplinkPageValidator, inspirationDeeplinkGenerator, exploreFunnelNavigator, inspirationFeedTypeFactory, feedPerformanceMonitor, getInspirationFeedsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
