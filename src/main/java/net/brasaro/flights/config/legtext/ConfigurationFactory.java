/*
 * Builds a LegListMapper for Dagger around a single LegMapper, the type CompositeFactory in this
 * package constructs, fetching it from its Provider on each get().
 */
package net.brasaro.flights.config.legtext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationFactory implements Factory<LegListMapper> {
    private final Provider<LegMapper> legMapper;

    public ConfigurationFactory(final Provider<LegMapper> legMapper) {
        this.legMapper = legMapper;
    }

    public static ConfigurationFactory create(final Provider<LegMapper> legMapper) {
        return new ConfigurationFactory(legMapper);
    }

    public static LegListMapper newInstance(LegMapper legMapper) {
        return new LegListMapper(legMapper);
    }

    @Override
    public LegListMapper get() {
        // Each call makes a new LegListMapper.
        return newInstance(legMapper.get());
    }
}
