/*
 * Assembles the InspirationFeedPresenter binding by calling the module's provideFeedViewModel with
 * thirteen inputs. These are SharedPreferences, StringResources, a DeeplinkAnalyticsTracker, an
 * InspirationUrlBuilder, an ExploreHomeNavigator, the FeedProviders, a FeedVisibleContentTracker,
 * an InspirationFeedsInteractor, a FlightSearchEventLogger, a CommaProvider, a DeeplinkUtils, a
 * boolean flag and the fragment bundle. get() resolves every provider on each call and forwards
 * the values to the static method, which null-checks the module's result. This class keeps no
 * presenter, so each get() call asks the module for a new one.
 */
package net.brasaro.go.inspiration.di2;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.navigation.ExploreHomeNavigator;
import net.brasaro.app.inspiration.interactor.InspirationFeedsInteractor;
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle;
import net.brasaro.go.analytics.errors.FeedVisibleContentTracker;
import net.brasaro.go.inspiration.di.switchmap.FeedProviders;
import net.brasaro.go.inspiration.feed.InspirationFeedPresenter;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchEventLogger;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.InspirationUrlBuilder;
import net.brasaro.shell.localization.provider.CommaProvider;

public final class InspirationFeedViewModelFactory
        implements Factory<InspirationFeedPresenter> {
  private final InspirationFeedModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<StringResources> stringResourcesProvider;

  /**
   * Supplies the DeeplinkAnalyticsTracker, the module's third argument.
   */
  private final Provider<DeeplinkAnalyticsTracker> useCaseProvider;

  /**
   * Supplies the InspirationUrlBuilder, the module's fourth argument.
   */
  private final Provider<InspirationUrlBuilder> useCaseProvider2;

  /**
   * Supplies the ExploreHomeNavigator, the module's fifth argument.
   */
  private final Provider<ExploreHomeNavigator> appRepositoryProvider;

  private final Provider<FeedProviders> interactorProvider;

  /**
   * Supplies the FeedVisibleContentTracker, which the module receives seventh, in the navigator
   * position.
   */
  private final Provider<FeedVisibleContentTracker> navigatorProvider;

  /**
   * Supplies the InspirationFeedsInteractor, which the module receives eighth, as errorHandler.
   */
  private final Provider<InspirationFeedsInteractor> errorHandlerProvider;

  private final Provider<FlightSearchEventLogger> eventLoggerProvider;

  private final Provider<CommaProvider> commaProviderProvider;

  private final Provider<DeeplinkUtils> deepLinkUseCaseProvider;

  /**
   * This boxed flag is unboxed by get(); a null Boolean from this provider throws a
   * NullPointerException at booleanValue() before the module is reached.
   */
  private final Provider<Boolean> booleanProvider;

  private final Provider<InspirationFeedFragmentBundle> bundleProvider;

  public InspirationFeedViewModelFactory(InspirationFeedModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<DeeplinkAnalyticsTracker> useCaseProvider,
      Provider<InspirationUrlBuilder> useCaseProvider2,
      Provider<ExploreHomeNavigator> appRepositoryProvider,
      Provider<FeedProviders> interactorProvider,
      Provider<FeedVisibleContentTracker> navigatorProvider,
      Provider<InspirationFeedsInteractor> errorHandlerProvider,
      Provider<FlightSearchEventLogger> eventLoggerProvider,
      Provider<CommaProvider> commaProviderProvider,
      Provider<DeeplinkUtils> deepLinkUseCaseProvider, Provider<Boolean> booleanProvider,
      Provider<InspirationFeedFragmentBundle> bundleProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.useCaseProvider = useCaseProvider;
    this.useCaseProvider2 = useCaseProvider2;
    this.appRepositoryProvider = appRepositoryProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.commaProviderProvider = commaProviderProvider;
    this.deepLinkUseCaseProvider = deepLinkUseCaseProvider;
    this.booleanProvider = booleanProvider;
    this.bundleProvider = bundleProvider;
  }

  /**
   * Takes the flag as a primitive boolean named includeStopover, so this path cannot receive null
   * for it. The other twelve arguments go to the module directly, in the same order.
   */
  public static InspirationFeedPresenter provideInspirationFeedViewModel(
      InspirationFeedModule module, SharedPreferences sharedPreferences,
      StringResources stringResources, DeeplinkAnalyticsTracker useCase,
      InspirationUrlBuilder useCase2, ExploreHomeNavigator appRepository, FeedProviders interactor,
      FeedVisibleContentTracker navigator, InspirationFeedsInteractor errorHandler,
      FlightSearchEventLogger eventLogger, CommaProvider commaProvider,
      DeeplinkUtils deepLinkUseCase, boolean includeStopover,
      InspirationFeedFragmentBundle inspirationFeedFragmentBundle) {
    InspirationFeedPresenter viewModel = module.provideFeedViewModel(sharedPreferences, stringResources, useCase, useCase2, appRepository, interactor, navigator, errorHandler, eventLogger, commaProvider, deepLinkUseCase, includeStopover, inspirationFeedFragmentBundle);
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }

  @Override
  public InspirationFeedPresenter get() {
    // Arguments are evaluated left to right, so providers resolve in declaration order, from
    // shared preferences to the bundle. For example, if the FeedProviders provider throws, the
    // tracker, interactor, logger and later providers are never asked.
    return provideInspirationFeedViewModel(module, sharedPreferencesProvider.get(), stringResourcesProvider.get(), useCaseProvider.get(), useCaseProvider2.get(), appRepositoryProvider.get(), interactorProvider.get(), navigatorProvider.get(), errorHandlerProvider.get(), eventLoggerProvider.get(), commaProviderProvider.get(), deepLinkUseCaseProvider.get(), booleanProvider.get().booleanValue(), bundleProvider.get());
  }
}
