/*
 * Supplies new HeaderStateMapper objects through Dagger's Factory interface; the factory holds no
 * state, so one lazily created instance of it is shared.
 */
package net.brasaro.flights.config.factories;

import dagger.internal.Factory;

public final class DefaultsFactory implements Factory<HeaderStateMapper> {

    private static final class InstanceHolder {
        private static final DefaultsFactory INSTANCE = new DefaultsFactory();
    }

    @Override
    public HeaderStateMapper get() {
        // Each call builds a fresh mapper; nothing is cached.
        return newInstance();
    }

    public static DefaultsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HeaderStateMapper newInstance() {
        return new HeaderStateMapper();
    }
}
