/*
 * Produces StopsMapper objects for Dagger, reading a StringResources from a Provider each time
 * get() is called. The StopsMapper type is one of the seven inputs CompositeFactory hands to
 * LegMapper.
 */
package net.brasaro.flights.config.legtext;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

/**
 * Defines a factory class for the stops mapper so it can be injected with dagger
 */
public final class StringsFactory implements Factory<StopsMapper> {
    private final Provider<StringResources> stringResources;

    public StringsFactory(final Provider<StringResources> stringResources) {
        this.stringResources = stringResources;
    }

    public static StringsFactory create(final Provider<StringResources> stringResources) {
        return new StringsFactory(stringResources);
    }

    public static StopsMapper newInstance(StringResources stringResources) {
        return new StopsMapper(stringResources);
    }

    @Override
    public StopsMapper get() {
        // Returns a newly built StopsMapper on every call.
        return newInstance(stringResources.get());
    }
}
