/*
 * Creates AirportMapper objects for Dagger from a StringResources that is fetched from its
 * Provider only inside get(). CompositeFactory takes this mapper type as one of LegMapper's seven
 * inputs.
 */
package net.brasaro.flights.config.legtext;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

/**
 * Defines a factory class for the airport mapper so it can be injected with dagger
 */
public final class ResourcesFactory implements Factory<AirportMapper> {
    private final Provider<StringResources> stringResources;

    public ResourcesFactory(final Provider<StringResources> stringResources) {
        this.stringResources = stringResources;
    }

    public static ResourcesFactory create(final Provider<StringResources> stringResources) {
        return new ResourcesFactory(stringResources);
    }

    public static AirportMapper newInstance(StringResources stringResources) {
        return new AirportMapper(stringResources);
    }

    @Override
    public AirportMapper get() {
        // Each call constructs a fresh AirportMapper rather than reusing an earlier one.
        return newInstance(stringResources.get());
    }
}
