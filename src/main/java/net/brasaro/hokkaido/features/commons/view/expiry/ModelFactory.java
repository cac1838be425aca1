/*
 * Supplies SearchTimerState objects through a single shared factory instance. Each get() call
 * builds a new state object, so callers never share one state through this factory.
 */
package net.brasaro.hokkaido.features.commons.view.expiry;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<SearchTimerState> {
    /**
     * The holder class is only loaded on the first call, so the shared instance is created lazily,
     * and the JVM's class initialisation makes that creation happen once.
     */
    public static ModelFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static SearchTimerState newInstance() {
        return new SearchTimerState();
    }

    @Override
    public SearchTimerState get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ModelFactory INSTANCE = new ModelFactory();
    }
}
