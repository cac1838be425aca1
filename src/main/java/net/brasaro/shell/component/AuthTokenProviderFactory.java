/*
 * Exposes an AnonymousAcgConfiguration as an Initializer. get() takes a configuration from
 * configurationProvider, passes it to the config module's provideIdentityConfigInitializer,
 * null-checks it, and returns that same object rather than anything the module call yields.
 */
package net.brasaro.shell.component;

import javax.inject.Provider;

import net.brasaro.identity.config.AnonymousAcgConfiguration;
import net.brasaro.shell.di.Initializer;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthTokenProviderFactory implements Factory<Initializer> {
  private final ConfigModule module;

  private final Provider<AnonymousAcgConfiguration> configurationProvider;

  public AuthTokenProviderFactory(
      ConfigModule module, Provider<AnonymousAcgConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  public static Initializer provideAuthToken(
      ConfigModule instance, AnonymousAcgConfiguration configuration) {
    instance.provideIdentityConfigInitializer(configuration);
    Preconditions.checkNotNullFromProvides(configuration);
    // The cast is checked at run time, so a configuration object that is not an Initializer throws
    // ClassCastException after the module has seen it.
    return (Initializer) configuration;
  }

  @Override
  public Initializer get() {
    return provideAuthToken(module, configurationProvider.get());
  }
}
