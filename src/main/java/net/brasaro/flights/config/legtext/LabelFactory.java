/*
 * Creates CarrierTextMapper objects for Dagger, each built from a StringResources obtained from a
 * Provider when get() runs. The result is one of the seven inputs CompositeFactory passes to
 * LegMapper.
 */
package net.brasaro.flights.config.legtext;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

/**
 * Defines a factory class for the label mapper so it can be injected with dagger
 */
public final class LabelFactory implements Factory<CarrierTextMapper> {
    private final Provider<StringResources> stringResources;

    public LabelFactory(final Provider<StringResources> stringResources) {
        this.stringResources = stringResources;
    }

    public static LabelFactory create(final Provider<StringResources> stringResources) {
        return new LabelFactory(stringResources);
    }

    public static CarrierTextMapper newInstance(StringResources stringResources) {
        return new CarrierTextMapper(stringResources);
    }

    @Override
    public CarrierTextMapper get() {
        // Nothing is cached here, and each call builds a new CarrierTextMapper.
        return newInstance(stringResources.get());
    }
}
