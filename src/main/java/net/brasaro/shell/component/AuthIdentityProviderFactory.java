/*
 * Exposes a NidAcgConfiguration as an Initializer. get() takes a configuration from
 * configurationProvider, passes it to the config module's provideRemoteConfigInitializer,
 * null-checks it, and returns that same object rather than any value the module call yields.
 */
package net.brasaro.shell.component;

import javax.inject.Provider;

import net.brasaro.identity.config.NidAcgConfiguration;
import net.brasaro.shell.di.Initializer;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthIdentityProviderFactory implements Factory<Initializer> {
  private final ConfigModule module;

  private final Provider<NidAcgConfiguration> configurationProvider;

  public AuthIdentityProviderFactory(ConfigModule module,
      Provider<NidAcgConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  public static Initializer provideAuthIdentity(ConfigModule instance,
      NidAcgConfiguration configuration) {
    instance.provideRemoteConfigInitializer(configuration);
    Preconditions.checkNotNullFromProvides(configuration);
    // The cast is checked at run time: a configuration that is not an Initializer throws
    // ClassCastException, and by then the module call has already run.
    return (Initializer) configuration;
  }

  @Override
  public Initializer get() {
    return provideAuthIdentity(module, configurationProvider.get());
  }
}
