/*
 * Produces DurationMapper objects for Dagger from a StringResources resolved through its Provider
 * at get() time. CompositeFactory feeds this mapper type into LegMapper alongside the other leg
 * mappers.
 */
package net.brasaro.flights.config.legtext;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

/**
 * Defines a factory class for the duration mapper so it can be injected with dagger
 */
public final class TextFactory implements Factory<DurationMapper> {
    private final Provider<StringResources> stringResources;

    public TextFactory(final Provider<StringResources> stringResources) {
        this.stringResources = stringResources;
    }

    public static TextFactory create(final Provider<StringResources> stringResources) {
        return new TextFactory(stringResources);
    }

    public static DurationMapper newInstance(StringResources stringResources) {
        return new DurationMapper(stringResources);
    }

    @Override
    public DurationMapper get() {
        // Every call builds a separate DurationMapper instance.
        return newInstance(stringResources.get());
    }
}
