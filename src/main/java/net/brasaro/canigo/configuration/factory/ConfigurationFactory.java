/*
 * Builds a CanIGoWidgetViewModel for Dagger from five bound dependencies. create only stores the
 * five providers. Each call to get then resolves every provider in turn and hands the results to
 * newInstance, which passes them by position to the view model constructor. Nothing is cached
 * here, so every get yields a fresh view model.
 */
package net.brasaro.canigo.configuration.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.canigo.analytics.CanIGoTracker;
import net.brasaro.canigo.factories.MapSnapshotRepository;
import net.brasaro.canigo.factories.OriginRepository;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

/**
 * Holds providers rather than values, so dependencies are looked up at each get and not when the
 * factory is built.
 */
public final class ConfigurationFactory implements Factory<CanIGoWidgetViewModel> {
  private final Provider<ACGConfigurationRepository> repositoryProvider;
  private final Provider<MapSnapshotRepository> sourceProvider;
  private final Provider<CanIGoTracker> trackerProvider;
  private final Provider<OriginRepository> navigatorProvider;
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ConfigurationFactory(Provider<ACGConfigurationRepository> repositoryProvider,
      Provider<MapSnapshotRepository> sourceProvider, Provider<CanIGoTracker> trackerProvider,
      Provider<OriginRepository> navigatorProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
    this.trackerProvider = trackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it resolves nothing and does not check the
   * providers for null.
   */
  public static ConfigurationFactory create(
      Provider<ACGConfigurationRepository> repositoryProvider,
      Provider<MapSnapshotRepository> sourceProvider, Provider<CanIGoTracker> trackerProvider,
      Provider<OriginRepository> navigatorProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new ConfigurationFactory(repositoryProvider, sourceProvider, trackerProvider, navigatorProvider, coroutineScopeProvider);
  }

  /**
   * Usable without providers when the caller already holds the five dependencies; the argument
   * order must match the view model constructor.
   */
  public static CanIGoWidgetViewModel newInstance(ACGConfigurationRepository repository,
      MapSnapshotRepository source, CanIGoTracker tracker, OriginRepository navigator,
      CoroutineScope coroutineScope) {
    return new CanIGoWidgetViewModel(repository, source, tracker, navigator, coroutineScope);
  }

  @Override
  public CanIGoWidgetViewModel get() {
    // Resolution happens per call, so a new coroutine scope is only obtained if the CoroutineScope binding
    // itself is unscoped.
    return newInstance(repositoryProvider.get(), sourceProvider.get(), trackerProvider.get(), navigatorProvider.get(), coroutineScopeProvider.get());
  }
}
