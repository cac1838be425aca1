/*
 * Turns a StringResources provider into StopsCountMapper objects for Dagger, resolving the
 * provider anew for each mapper it builds.
 */
package net.brasaro.hokkaido.features.commons.view.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

public final class HeaderPresenterFactory implements Factory<StopsCountMapper> {
    private final Provider<StringResources> stringResourcesProvider;

    public HeaderPresenterFactory(Provider<StringResources> stringResourcesProvider) {
        this.stringResourcesProvider = stringResourcesProvider;
    }

    @Override
    public StopsCountMapper get() {
        // Nothing is cached: each call fetches StringResources and constructs a fresh
        // StopsCountMapper.
        return newInstance(stringResourcesProvider.get());
    }

    /**
     * Static entry point that wraps the given provider in a new factory.
     */
    public static HeaderPresenterFactory create(Provider<StringResources> stringResourcesProvider) {
        return new HeaderPresenterFactory(stringResourcesProvider);
    }

    public static StopsCountMapper newInstance(StringResources stringResources) {
        return new StopsCountMapper(stringResources);
    }
}
