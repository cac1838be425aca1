/*
 * Supplies DealsCountFormatter through Dagger's Factory interface by way of
 * FlightsModule.provideResourceHelper. ModuleResourceHelperFactory does the same through
 * ResultsModule.
 */
package net.brasaro.go.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.booking.DealsCountFormatter;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class ResourceHelperFactory implements Factory<DealsCountFormatter> {
  private final FlightsModule module;

  private final Provider<ResourceLocaleProvider> localeProvider;

  private final Provider<StringResources> resourcesProvider;

  public ResourceHelperFactory(FlightsModule module,
      Provider<ResourceLocaleProvider> localeProvider,
      Provider<StringResources> resourcesProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DealsCountFormatter get() {
    // Resolves both providers on every call. Because the module constructs with new, it returns a
    // fresh formatter each time.
    return proxyProvideResourceHelper(module, localeProvider.get(), resourcesProvider.get());
  }

  /**
   * Static path usable with plain instances. checkNotNullFromProvides throws if the module ever
   * yields null.
   */
  public static DealsCountFormatter proxyProvideResourceHelper(FlightsModule instance,
      ResourceLocaleProvider resourceLocaleProvider, StringResources stringResources) {
    DealsCountFormatter provided = instance.provideResourceHelper(resourceLocaleProvider, stringResources);
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
