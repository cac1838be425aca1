/*
 * Gives Dagger one shared factory for LoadEventTypeMapper, and each get() call goes through
 * newInstance() and returns a brand-new mapper rather than a stored one.
 */
package net.brasaro.go.analytics.factory;

import dagger.internal.Factory;

public final class SecondPlainObjectFactory implements Factory<LoadEventTypeMapper> {
    /**
     * JVM class initialisation creates INSTANCE once, on the first getInstance() call.
     */
    private static final class SingletonHolder {
        private static final SecondPlainObjectFactory INSTANCE = new SecondPlainObjectFactory();
    }

    public static LoadEventTypeMapper newInstance() {
        return new LoadEventTypeMapper();
    }

    public static SecondPlainObjectFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public LoadEventTypeMapper get() {
        return newInstance();
    }
}
