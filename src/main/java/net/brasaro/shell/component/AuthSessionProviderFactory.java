/*
 * Exposes an AcgConfigurationRegistrar as an Initializer. get() takes a registrar from
 * registrarProvider, passes it to the config module's provideLocalConfigInitializer, null-checks
 * it, and returns that same object; any result of the module call is not used.
 */
package net.brasaro.shell.component;

import javax.inject.Provider;

import net.brasaro.shell.di.AcgConfigurationRegistrar;
import net.brasaro.shell.di.Initializer;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthSessionProviderFactory implements Factory<Initializer> {
  private final ConfigModule module;

  private final Provider<AcgConfigurationRegistrar> registrarProvider;

  public AuthSessionProviderFactory(ConfigModule module,
      Provider<AcgConfigurationRegistrar> registrarProvider) {
    this.module = module;
    this.registrarProvider = registrarProvider;
  }

  public static Initializer provideAuthSession(ConfigModule instance,
      AcgConfigurationRegistrar registrar) {
    // This call comes before the null check, so a null registrar reaches
    // provideLocalConfigInitializer before the check throws.
    instance.provideLocalConfigInitializer(registrar);
    Preconditions.checkNotNullFromProvides(registrar);
    return (Initializer) registrar;
  }

  @Override
  public Initializer get() {
    return provideAuthSession(module, registrarProvider.get());
  }
}
