/*
 * Builds the DateTimeFormatter binding from four inputs: StringResources, a
 * CulturePreferencesRepository, a Boolean flag and a ResourceLocaleProvider. get() resolves each
 * from its Provider and passes them through the static provideDateTimeFormatter to the module's
 * createDateTimeFormatter. The module's result is then checked for null.
 */
package net.brasaro.shell.localization.di;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class DateTimeFormatterFactory implements dagger.internal.Factory<DateTimeFormatter> {
  private final LocalizationFactory module;
  private final Provider<StringResources> resourcesProvider;
  private final Provider<CulturePreferencesRepository> repositoryProvider;
  /**
   * Supplies the Boolean handed to createDateTimeFormatter; it is typed as a Provider of the boxed
   * Boolean, so the value is unboxed in get().
   */
  private final Provider<Boolean> flagProvider;
  private final Provider<ResourceLocaleProvider> resourceLocaleProvider;

  public DateTimeFormatterFactory(LocalizationFactory module,
      Provider<StringResources> resourcesProvider,
      Provider<CulturePreferencesRepository> repositoryProvider, Provider<Boolean> flagProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
    this.flagProvider = flagProvider;
    this.resourceLocaleProvider = resourceLocaleProvider;
  }

  public static DateTimeFormatterFactory create(LocalizationFactory module,
      Provider<StringResources> resourcesProvider,
      Provider<CulturePreferencesRepository> repositoryProvider, Provider<Boolean> flagProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider) {
    return new DateTimeFormatterFactory(module, resourcesProvider, repositoryProvider, flagProvider, resourceLocaleProvider);
  }

  public static DateTimeFormatter provideDateTimeFormatter(LocalizationFactory module,
      StringResources resources, CulturePreferencesRepository repository, boolean flag,
      ResourceLocaleProvider resourceLocaleProvider) {
    DateTimeFormatter formatter =
        module.createDateTimeFormatter(resources, repository, flag, resourceLocaleProvider);
    dagger.internal.Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }

  @Override
  public DateTimeFormatter get() {
    // Arguments are resolved left to right: resources, repository, flag, then the
    // ResourceLocaleProvider.
    return provideDateTimeFormatter(module, resourcesProvider.get(), repositoryProvider.get(), flagProvider.get(), resourceLocaleProvider.get());
  }
}
