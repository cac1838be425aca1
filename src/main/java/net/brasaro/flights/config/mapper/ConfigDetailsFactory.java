/*
 * Supplies new SafetyAttributesMapper objects, which take no constructor arguments, through a
 * factory shared via getInstance.
 */
package net.brasaro.flights.config.mapper;

import dagger.internal.Factory;

public final class ConfigDetailsFactory implements Factory<SafetyAttributesMapper> {
    @Override
    public SafetyAttributesMapper get() {
        return newInstance();
    }

    public static ConfigDetailsFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static SafetyAttributesMapper newInstance() {
        return new SafetyAttributesMapper();
    }

    /**
     * The JVM initializes this holder on the first getInstance call, creating the shared factory
     * exactly once without locking.
     */
    private static final class SingletonHolder {
        private static final ConfigDetailsFactory INSTANCE = new ConfigDetailsFactory();
    }
}
