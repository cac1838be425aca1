/*
 * Dagger factory for FooterProvider. It keeps a provider of ResourceLocaleProvider and, on each
 * get(), resolves it and builds a new FooterProvider through newInstance().
 */
package app.flights.resources.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class LocaleInfoFactory implements Factory<FooterProvider> {
  private final Provider<ResourceLocaleProvider> resourceLocaleProvider;

  /**
   * Only stores the provider, so the locale source is looked up on each get(), not here.
   */
  public LocaleInfoFactory(Provider<ResourceLocaleProvider> resourceLocaleProvider) {
    this.resourceLocaleProvider = resourceLocaleProvider;
  }

  public static LocaleInfoFactory create(
      Provider<ResourceLocaleProvider> resourceLocaleProvider) {
    return new LocaleInfoFactory(resourceLocaleProvider);
  }

  public static FooterProvider newInstance(ResourceLocaleProvider resourceLocaleProvider) {
    return new FooterProvider(resourceLocaleProvider);
  }

  @Override
  public FooterProvider get() {
    return newInstance(resourceLocaleProvider.get());
  }
}
