/*
 * Supplies the ResourceLocaleProvider binding from StringResources through the module's
 * createResourceLocaleProvider, and null-checks the result. Several factories here take a Provider
 * of this type, so the way this binding is scoped decides whether they share one instance.
 */
package net.brasaro.shell.localization.di;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class ResourceLocaleProviderFactory implements dagger.internal.Factory<ResourceLocaleProvider> {
  private final LocalizationFactory module;
  private final Provider<StringResources> resourcesProvider;

  public ResourceLocaleProviderFactory(LocalizationFactory module,
      Provider<StringResources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  public static ResourceLocaleProviderFactory create(LocalizationFactory module,
      Provider<StringResources> resourcesProvider) {
    return new ResourceLocaleProviderFactory(module, resourcesProvider);
  }

  public static ResourceLocaleProvider provideResourceLocaleProvider(LocalizationFactory module,
      StringResources resources) {
    ResourceLocaleProvider provider = module.createResourceLocaleProvider(resources);
    dagger.internal.Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public ResourceLocaleProvider get() {
    // StringResources is fetched on every get() and passed straight through to the module.
    return provideResourceLocaleProvider(module, resourcesProvider.get());
  }
}
