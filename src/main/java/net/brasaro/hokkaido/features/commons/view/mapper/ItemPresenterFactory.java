/*
 * Produces TagLabelMapper objects for Dagger, each constructed with the StringResources that the
 * stored provider returns when get is called.
 */
package net.brasaro.hokkaido.features.commons.view.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

public final class ItemPresenterFactory implements Factory<TagLabelMapper> {
    private final Provider<StringResources> stringResourcesProvider;

    public ItemPresenterFactory(Provider<StringResources> stringResourcesProvider) {
        this.stringResourcesProvider = stringResourcesProvider;
    }

    @Override
    public TagLabelMapper get() {
        // Resolves the provider on every call, so each returned TagLabelMapper is a new object.
        return newInstance(stringResourcesProvider.get());
    }

    public static ItemPresenterFactory create(Provider<StringResources> stringResourcesProvider) {
        return new ItemPresenterFactory(stringResourcesProvider);
    }

    /**
     * Can be used directly when a StringResources is already at hand.
     */
    public static TagLabelMapper newInstance(StringResources stringResources) {
        return new TagLabelMapper(stringResources);
    }
}
