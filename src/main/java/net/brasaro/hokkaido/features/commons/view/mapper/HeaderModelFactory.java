/*
 * Provides AirportWarningMapper objects through Dagger's Factory interface, constructing each one
 * with the StringResources obtained from a single stored provider.
 */
package net.brasaro.hokkaido.features.commons.view.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

public final class HeaderModelFactory implements Factory<AirportWarningMapper> {
    private final Provider<StringResources> stringResourcesProvider;

    /**
     * The provider stays unresolved here, and StringResources is requested only when get runs.
     */
    public HeaderModelFactory(Provider<StringResources> stringResourcesProvider) {
        this.stringResourcesProvider = stringResourcesProvider;
    }

    @Override
    public AirportWarningMapper get() {
        // Every call yields a distinct AirportWarningMapper, built through the static newInstance
        // path.
        return newInstance(stringResourcesProvider.get());
    }

    public static HeaderModelFactory create(Provider<StringResources> stringResourcesProvider) {
        return new HeaderModelFactory(stringResourcesProvider);
    }

    public static AirportWarningMapper newInstance(StringResources stringResources) {
        return new AirportWarningMapper(stringResources);
    }
}
