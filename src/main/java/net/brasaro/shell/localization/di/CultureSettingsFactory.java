/*
 * Supplies CultureSettings by asking the module's provideCultureSettings to derive them from a
 * CulturePreferencesRepository, with a null check on the result. It holds a LocalizationModule
 * rather than a LocalizationFactory.
 */
package net.brasaro.shell.localization.di;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.model.CultureSettings;

public final class CultureSettingsFactory implements dagger.internal.Factory<CultureSettings> {
  private final LocalizationModule module;
  private final Provider<CulturePreferencesRepository> repositoryProvider;

  public CultureSettingsFactory(LocalizationModule module,
      Provider<CulturePreferencesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static CultureSettingsFactory create(LocalizationModule module,
      Provider<CulturePreferencesRepository> repositoryProvider) {
    return new CultureSettingsFactory(module, repositoryProvider);
  }

  public static CultureSettings provideCultureSettings(LocalizationModule module, CulturePreferencesRepository repository) {
    CultureSettings settings = module.provideCultureSettings(repository);
    dagger.internal.Preconditions.checkNotNullFromProvides(settings);
    // The returned settings are known to be non-null, because checkNotNullFromProvides throws a
    // NullPointerException otherwise.
    return settings;
  }

  @Override
  public CultureSettings get() {
    // Each call fetches the repository from its Provider again; whether the same repository comes
    // back depends on how that binding is scoped.
    return provideCultureSettings(module, repositoryProvider.get());
  }
}
