/*
 * Builds a TripsWidgetViewModel from eleven dependencies, each held behind its own provider. get()
 * resolves every provider and passes the results to newInstance, which calls the view model
 * constructor with the arguments in the same order. create wraps the constructor so a factory can
 * be obtained from a static call. newInstance builds a view model from values that are already
 * resolved. All eleven parameter types are distinct, so swapping two arguments in any of these
 * lists fails to compile instead of wiring the wrong object.
 */
package app.trips.presentation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.minievents2.FeatureTracker;
import net.brasaro.trips.analytics.TripsAnalyticsLogger;
import net.brasaro.trips.domain.usecase.DeleteTripUseCase;
import net.brasaro.trips.domain.usecase.MyTravelStorage;
import net.brasaro.trips.domain.usecase.RenameTripUseCase;
import net.brasaro.trips.navigation.ErrorToastNavigator;
import net.brasaro.tripswidget.domain.usecase.ClearTripsCacheInteractor;
import net.brasaro.tripswidget.domain.usecase.ObserveTripsInteractor;

public final class TripsViewModelFactory implements Factory<TripsWidgetViewModel> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * The name says repository, but the type is ObserveTripsInteractor; match these fields by type
   * rather than by name.
   */
  private final Provider<ObserveTripsInteractor> widgetRepositoryProvider;

  private final Provider<ClearTripsCacheInteractor> widgetLocalSourceProvider;

  private final Provider<MyTravelStorage> tripsRepositoryProvider;

  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  /**
   * Supplies the TripsAnalyticsLogger, which reaches the view model as its tripsStore argument.
   */
  private final Provider<TripsAnalyticsLogger> tripsStoreProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the RenameTripUseCase, passed on as tripsDataSource.
   */
  private final Provider<RenameTripUseCase> tripsDataSourceProvider;

  /**
   * Supplies the DeleteTripUseCase, passed on as tripsCache.
   */
  private final Provider<DeleteTripUseCase> tripsCacheProvider;

  private final Provider<FeatureTracker> settingsProvider;

  private final Provider<ErrorToastNavigator> navigatorProvider;

  public TripsViewModelFactory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ObserveTripsInteractor> widgetRepositoryProvider,
      Provider<ClearTripsCacheInteractor> widgetLocalSourceProvider,
      Provider<MyTravelStorage> tripsRepositoryProvider,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
      Provider<TripsAnalyticsLogger> tripsStoreProvider, Provider<Context> contextProvider,
      Provider<RenameTripUseCase> tripsDataSourceProvider,
      Provider<DeleteTripUseCase> tripsCacheProvider, Provider<FeatureTracker> settingsProvider,
      Provider<ErrorToastNavigator> navigatorProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.widgetLocalSourceProvider = widgetLocalSourceProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    this.tripsStoreProvider = tripsStoreProvider;
    this.contextProvider = contextProvider;
    this.tripsDataSourceProvider = tripsDataSourceProvider;
    this.tripsCacheProvider = tripsCacheProvider;
    this.settingsProvider = settingsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Only forwards to the constructor and keeps no cache, so each call returns a new factory around
   * the same providers.
   */
  public static TripsViewModelFactory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ObserveTripsInteractor> widgetRepositoryProvider,
      Provider<ClearTripsCacheInteractor> widgetLocalSourceProvider,
      Provider<MyTravelStorage> tripsRepositoryProvider,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
      Provider<TripsAnalyticsLogger> tripsStoreProvider, Provider<Context> contextProvider,
      Provider<RenameTripUseCase> tripsDataSourceProvider,
      Provider<DeleteTripUseCase> tripsCacheProvider, Provider<FeatureTracker> settingsProvider,
      Provider<ErrorToastNavigator> navigatorProvider) {
    return new TripsViewModelFactory(coroutineScopeProvider, widgetRepositoryProvider, widgetLocalSourceProvider, tripsRepositoryProvider, analyticsDispatcherProvider, tripsStoreProvider, contextProvider, tripsDataSourceProvider, tripsCacheProvider, settingsProvider, navigatorProvider);
  }

  /**
   * Builds the view model from resolved values without touching any provider; useful where the
   * caller already holds the eleven objects.
   */
  public static TripsWidgetViewModel newInstance(CoroutineScope coroutineScope,
      ObserveTripsInteractor widgetRepository, ClearTripsCacheInteractor widgetLocalSource,
      MyTravelStorage tripsRepository, AnalyticsDispatcher analyticsDispatcher,
      TripsAnalyticsLogger tripsStore, Context context, RenameTripUseCase tripsDataSource,
      DeleteTripUseCase tripsCache, FeatureTracker settings, ErrorToastNavigator navigator) {
    return new TripsWidgetViewModel(coroutineScope, widgetRepository, widgetLocalSource, tripsRepository, analyticsDispatcher, tripsStore, context, tripsDataSource, tripsCache, settings, navigator);
  }

  @Override
  public TripsWidgetViewModel get() {
    // Every provider is queried on every call and a new view model is constructed each time; any
    // reuse must come from the providers' scopes or from the caller keeping the result.
    return newInstance(coroutineScopeProvider.get(), widgetRepositoryProvider.get(), widgetLocalSourceProvider.get(), tripsRepositoryProvider.get(), analyticsDispatcherProvider.get(), tripsStoreProvider.get(), contextProvider.get(), tripsDataSourceProvider.get(), tripsCacheProvider.get(), settingsProvider.get(), navigatorProvider.get());
  }
}
