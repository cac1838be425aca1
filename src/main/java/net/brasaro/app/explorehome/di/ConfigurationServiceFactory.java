/*
 * Builds a FeatureTracker by passing a FeatureTrackerFactory and an ACGConfigurationRepository to
 * ExploreHomeModule.provideFeatureTracker. Both get() and the create() path lead into the static
 * proxy method, which is the only place that calls the module and the only place a null result is
 * rejected.
 */
package net.brasaro.app.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.minievents2.FeatureTracker;
import net.brasaro.shell.minievents2.FeatureTrackerFactory;

public final class ConfigurationServiceFactory implements Factory<FeatureTracker> {
  private final ExploreHomeModule module;

  private final Provider<FeatureTrackerFactory> configurationProvider;

  private final Provider<ACGConfigurationRepository> acgRepository;

  public ConfigurationServiceFactory(
      ExploreHomeModule module,
      Provider<FeatureTrackerFactory> configurationProvider,
      Provider<ACGConfigurationRepository> acgRepository) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.acgRepository = acgRepository;
  }

  /**
   * Every call resolves both providers and asks the module again, so no tracker is cached in this
   * class; any reuse depends on the providers and the module.
   */
  @Override
  public FeatureTracker get() {
    return proxyProvideConfigurationService(
      module, configurationProvider.get(), acgRepository.get());
  }

  public static ConfigurationServiceFactory create(
      ExploreHomeModule module,
      Provider<FeatureTrackerFactory> configurationProvider,
      Provider<ACGConfigurationRepository> acgRepository) {
    return new ConfigurationServiceFactory(module, configurationProvider, acgRepository);
  }

  public static FeatureTracker proxyProvideConfigurationService(
      ExploreHomeModule instance,
      FeatureTrackerFactory configurationProvider,
      ACGConfigurationRepository acgRepository) {
    FeatureTracker result =
        instance.provideFeatureTracker(configurationProvider, acgRepository);
    // Throws NullPointerException if the module returned null, so callers never receive a null
    // tracker from this factory.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
