/*
 * Builds a BucketPillContentProvider around a StringResources object taken from one Dagger
 * provider. get, create and newInstance split the work as in the other single-argument factories
 * here.
 */
package net.brasaro.hokkaido.combinedresults.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

public final class ResourcesPresenterFactory implements Factory<BucketPillContentProvider> {
    private final Provider<StringResources> resourcesProvider;

    public ResourcesPresenterFactory(Provider<StringResources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Every call asks the provider anew and returns a new content provider, and nothing is cached
     * in this factory.
     */
    @Override
    public BucketPillContentProvider get() {
        return newInstance(this.resourcesProvider.get());
    }

    public static ResourcesPresenterFactory create(Provider<StringResources> provider) {
        return new ResourcesPresenterFactory(provider);
    }

    public static BucketPillContentProvider newInstance(StringResources stringResources) {
        return new BucketPillContentProvider(stringResources);
    }
}
