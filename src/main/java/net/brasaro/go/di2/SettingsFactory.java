/*
 * Supplies a ConfigStep by resolving a string Storage and passing it to AppModule's
 * provideResetOnboardingAction, refusing a null result. Each get call resolves the storage again
 * and calls the module again.
 */
package net.brasaro.go.di2;

import javax.inject.Provider;

import net.brasaro.shell.config.step.ConfigStep;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class SettingsFactory implements dagger.internal.Factory<ConfigStep> {
  private final AppModule module;

  private final Provider<Storage<String>> storageProvider;

  public SettingsFactory(AppModule module, Provider<Storage<String>> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public ConfigStep get() {
    // The storage provider is read fresh on every call and nothing is cached.
    return provideSettings(module, storageProvider.get());
  }

  public static SettingsFactory create(AppModule module,
      Provider<Storage<String>> storageProvider) {
    return new SettingsFactory(module, storageProvider);
  }

  public static ConfigStep provideSettings(AppModule module, Storage<String> storage) {
    // The ConfigStep comes entirely from the module; this factory only forwards the storage and
    // checks that the result is not null.
    ConfigStep configStep = module.provideResetOnboardingAction(storage);
    dagger.internal.Preconditions.checkNotNullFromProvides(configStep);
    return configStep;
  }
}
