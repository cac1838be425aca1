/*
 * Supplies new ErrorTypeMapper objects, which take no inputs, from a factory shared through
 * getInstance.
 */
package net.brasaro.flights.config.providers.errors;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<ErrorTypeMapper> {
    @Override
    public ErrorTypeMapper get() {
        return newInstance();
    }

    public static ServiceFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ErrorTypeMapper newInstance() {
        return new ErrorTypeMapper();
    }

    /**
     * Holder loading on first access creates the single factory instance once, with no explicit
     * synchronization.
     */
    private static final class SingletonHolder {
        private static final ServiceFactory INSTANCE = new ServiceFactory();
    }
}
