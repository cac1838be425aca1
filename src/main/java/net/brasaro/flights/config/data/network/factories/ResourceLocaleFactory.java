/*
 * Builds a LocaleHeaderProvider from a ResourceLocaleProvider. get() resolves the locale source
 * through the injected Provider, and newInstance constructs the header provider around it.
 */
package net.brasaro.flights.config.data.network.factories;

import javax.inject.Provider;

import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class ResourceLocaleFactory implements dagger.internal.Factory<LocaleHeaderProvider> {
    private final Provider<ResourceLocaleProvider> provider;

    public ResourceLocaleFactory(Provider<ResourceLocaleProvider> provider) {
        this.provider = provider;
    }

    public static ResourceLocaleFactory create(Provider<ResourceLocaleProvider> resourceLocaleProviderProvider) {
        return new ResourceLocaleFactory(resourceLocaleProviderProvider);
    }

    public static LocaleHeaderProvider newInstance(ResourceLocaleProvider resourceLocaleProvider) {
        return new LocaleHeaderProvider(resourceLocaleProvider);
    }

    @Override
    public LocaleHeaderProvider get() {
        // Each call constructs a new LocaleHeaderProvider, and this factory caches nothing between
        // calls.
        return newInstance(provider.get());
    }
}
