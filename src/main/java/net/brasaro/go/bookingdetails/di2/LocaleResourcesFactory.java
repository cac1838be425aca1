/*
 * Dagger factory that wraps a ResourceLocaleProvider in a new PlaceMapper. The provider is stored
 * at construction and queried only inside get, once for each mapper built.
 */
package net.brasaro.go.bookingdetails.di2;

import javax.inject.Provider;

import dagger.internal.Factory;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class LocaleResourcesFactory implements Factory<PlaceMapper> {
    private final Provider<ResourceLocaleProvider> resourceLocaleProvider;

    public LocaleResourcesFactory(Provider<ResourceLocaleProvider> resourceLocaleProvider) {
        this.resourceLocaleProvider = resourceLocaleProvider;
    }

    public static LocaleResourcesFactory create(Provider<ResourceLocaleProvider> resourceLocaleProvider) {
        return new LocaleResourcesFactory(resourceLocaleProvider);
    }

    public static PlaceMapper newInstance(ResourceLocaleProvider resourceLocaleProvider) {
        return new PlaceMapper(resourceLocaleProvider);
    }

    @Override
    public PlaceMapper get() {
        // There is no caching here: two get calls give two PlaceMapper objects, even when both
        // wrap the same ResourceLocaleProvider.
        return newInstance(resourceLocaleProvider.get());
    }
}
