/*
 * Builds FarePolicyMapper objects for Dagger, handing each one the StringResources returned by the
 * stored provider at call time.
 */
package net.brasaro.hokkaido.features.commons.view.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

public final class DurationPresenterFactory implements Factory<FarePolicyMapper> {
    private final Provider<StringResources> stringResourcesProvider;

    public DurationPresenterFactory(Provider<StringResources> stringResourcesProvider) {
        this.stringResourcesProvider = stringResourcesProvider;
    }

    @Override
    public FarePolicyMapper get() {
        // Queries the provider once per call and constructs a new FarePolicyMapper around the
        // result.
        return newInstance(stringResourcesProvider.get());
    }

    public static DurationPresenterFactory create(Provider<StringResources> stringResourcesProvider) {
        return new DurationPresenterFactory(stringResourcesProvider);
    }

    /**
     * A caller that already holds StringResources can use this to skip the provider.
     */
    public static FarePolicyMapper newInstance(StringResources stringResources) {
        return new FarePolicyMapper(stringResources);
    }
}
