/*
 * Supplies a LocaleHeader that wraps the ResourceLocaleProvider obtained from the injected
 * Provider. get() resolves it and delegates to the static provideLocaleResource, which callers
 * already holding one can use directly.
 */
package net.brasaro.hokkaido.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class LocaleResourceFactory implements Factory<LocaleHeader> {
  private final Provider<ResourceLocaleProvider> localeProvider;

  public LocaleResourceFactory(Provider<ResourceLocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public LocaleHeader get() {
    // Each call resolves the provider again and constructs a new header.
    return provideLocaleResource(localeProvider.get());
  }

  public static LocaleResourceFactory create(Provider<ResourceLocaleProvider> localeProvider) {
    return new LocaleResourceFactory(localeProvider);
  }

  public static LocaleHeader provideLocaleResource(ResourceLocaleProvider localeProvider) {
    return new LocaleHeader(localeProvider);
  }
}
