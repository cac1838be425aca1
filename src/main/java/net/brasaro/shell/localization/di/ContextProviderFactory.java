/*
 * Builds the CulturePreferencesProvider binding by passing a Context and a ResourceLocaleProvider,
 * each taken from its own Provider, to the module's createDefaultCulturePreferencesProvider. The
 * static provideLocaleProvider holds that call and the null check. get() only resolves the two
 * dependencies and then delegates to it.
 */
package net.brasaro.shell.localization.di;

import android.content.Context;

import javax.inject.Provider;

import net.brasaro.shell.localization.provider.CulturePreferencesProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class ContextProviderFactory implements dagger.internal.Factory<CulturePreferencesProvider> {
  private final LocalizationFactory module;
  private final Provider<Context> contextProvider;
  /**
   * Resolved in get() after the Context, so the ResourceLocaleProvider binding is requested once
   * for each get() call.
   */
  private final Provider<ResourceLocaleProvider> resourceLocaleProvider;

  public ContextProviderFactory(LocalizationFactory module, Provider<Context> contextProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourceLocaleProvider = resourceLocaleProvider;
  }

  public static ContextProviderFactory create(LocalizationFactory module,
      Provider<Context> contextProvider, Provider<ResourceLocaleProvider> resourceLocaleProvider) {
    return new ContextProviderFactory(module, contextProvider, resourceLocaleProvider);
  }

  public static CulturePreferencesProvider provideLocaleProvider(LocalizationFactory module,
      Context context, ResourceLocaleProvider resourceLocaleProvider) {
    CulturePreferencesProvider provider =
        module.createDefaultCulturePreferencesProvider(context, resourceLocaleProvider);
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so this method never hands back a null provider.
    dagger.internal.Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public CulturePreferencesProvider get() {
    return provideLocaleProvider(module, contextProvider.get(), resourceLocaleProvider.get());
  }
}
