/*
 * Supplies DealsCountFormatter through Dagger's Factory interface, delegating to ResultsModule
 * rather than FlightsModule. ResourceHelperFactory covers the FlightsModule route to the same
 * type.
 */
package net.brasaro.go.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.booking.DealsCountFormatter;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class ModuleResourceHelperFactory implements Factory<DealsCountFormatter> {
  private final ResultsModule module;

  private final Provider<ResourceLocaleProvider> localeProvider;

  private final Provider<StringResources> resourcesProvider;

  public ModuleResourceHelperFactory(ResultsModule module,
      Provider<ResourceLocaleProvider> localeProvider,
      Provider<StringResources> resourcesProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call fetches the locale provider and string resources again. It yields a new formatter,
   * because ResultsModule constructs with new.
   */
  @Override
  public DealsCountFormatter get() {
    return proxyProvideResourceHelper(module, localeProvider.get(), resourcesProvider.get());
  }

  /**
   * Static alternative to the constructor. It only stores the providers; nothing is resolved until
   * get().
   */
  public static ModuleResourceHelperFactory create(ResultsModule module,
      Provider<ResourceLocaleProvider> localeProvider,
      Provider<StringResources> resourcesProvider) {
    return new ModuleResourceHelperFactory(module, localeProvider, resourcesProvider);
  }

  /**
   * Static entry point that works without a factory instance. checkNotNullFromProvides throws
   * instead of letting a null formatter out.
   */
  public static DealsCountFormatter proxyProvideResourceHelper(ResultsModule instance,
      ResourceLocaleProvider resourceLocaleProvider, StringResources stringResources) {
    DealsCountFormatter provided = instance.provideResourceHelper(resourceLocaleProvider, stringResources);
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
