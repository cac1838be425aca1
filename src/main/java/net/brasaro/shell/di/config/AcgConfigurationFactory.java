/*
 * Dagger factory that builds the feature-availability implementation straight from a Context and
 * an ACGConfigurationRepository, both fetched from their providers on each get().
 */
package net.brasaro.shell.di.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class AcgConfigurationFactory implements Factory<GoogleMapsFeatureAvailabilityImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ACGConfigurationRepository> configRepositoryProvider;

  public AcgConfigurationFactory(Provider<Context> contextProvider,
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GoogleMapsFeatureAvailabilityImpl get() {
    return provideAcgConfiguration(contextProvider.get(), configRepositoryProvider.get());
  }

  public static AcgConfigurationFactory create(Provider<Context> contextProvider,
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    return new AcgConfigurationFactory(contextProvider, configRepositoryProvider);
  }

  public static GoogleMapsFeatureAvailabilityImpl provideAcgConfiguration(Context context,
      ACGConfigurationRepository configRepository) {
    // Constructed here rather than obtained from a module, so there is no null check and every
    // call produces a separate instance.
    return new GoogleMapsFeatureAvailabilityImpl(context, configRepository);
  }
}
