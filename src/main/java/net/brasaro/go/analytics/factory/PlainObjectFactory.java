/*
 * Hands Dagger a shared factory for LoadEventInfoMapper, and get() and the static newInstance()
 * both build a new mapper on every call, so nothing is cached.
 */
package net.brasaro.go.analytics.factory;

import dagger.internal.Factory;

public final class PlainObjectFactory implements Factory<LoadEventInfoMapper> {
    /**
     * The JVM initialises this holder only when getInstance() first touches it, so the single
     * factory is created lazily.
     */
    private static final class SingletonHolder {
        private static final PlainObjectFactory INSTANCE = new PlainObjectFactory();
    }

    public static LoadEventInfoMapper newInstance() {
        return new LoadEventInfoMapper();
    }

    public static PlainObjectFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public LoadEventInfoMapper get() {
        return newInstance();
    }
}
