/*
 * Produces DurationMapper objects for Dagger, each built with the StringResources that the stored
 * provider returns at call time. ItineraryPresentersFactory takes a provider of this mapper type.
 */
package net.brasaro.hokkaido.features.commons.view.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

public final class StopsPresenterFactory implements Factory<DurationMapper> {
    private final Provider<StringResources> stringResourcesProvider;

    public StopsPresenterFactory(Provider<StringResources> stringResourcesProvider) {
        this.stringResourcesProvider = stringResourcesProvider;
    }

    @Override
    public DurationMapper get() {
        // Resolves StringResources and builds a new DurationMapper on every call.
        return newInstance(stringResourcesProvider.get());
    }

    public static StopsPresenterFactory create(Provider<StringResources> stringResourcesProvider) {
        return new StopsPresenterFactory(stringResourcesProvider);
    }

    /**
     * Direct construction path for callers that already hold a StringResources.
     */
    public static DurationMapper newInstance(StringResources stringResources) {
        return new DurationMapper(stringResources);
    }
}
