/*
 * Stateless Dagger factory for UiEventTypeMapper, whose shared instance from getInstance() answers
 * get() with a new mapper each time.
 */
package net.brasaro.go.analytics.mapping;

import dagger.internal.Factory;

public final class ActionFactory implements Factory<UiEventTypeMapper> {
    private static final class SingletonHolder {
        private static final ActionFactory INSTANCE = new ActionFactory();
    }

    /**
     * Static, so callers can build a mapper without first obtaining the factory.
     */
    public static UiEventTypeMapper newInstance() {
        return new UiEventTypeMapper();
    }

    public static ActionFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public UiEventTypeMapper get() {
        return newInstance();
    }
}
