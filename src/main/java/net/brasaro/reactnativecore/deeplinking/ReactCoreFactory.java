/*
 * Hands out ReactNativePageRegistry objects, building a new one on each get(). The factory has no
 * state of its own, so one shared instance is exposed through getInstance.
 */
package net.brasaro.reactnativecore.deeplinking;

import dagger.internal.Factory;

/**
 * Factory that creates a new {@link ReactNativePageRegistry} instance on each call.
 */
public final class ReactCoreFactory implements Factory<ReactNativePageRegistry> {

    public static ReactCoreFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ReactNativePageRegistry createNewInstance() {
        return new ReactNativePageRegistry();
    }

    @Override
    public ReactNativePageRegistry get() {
        return createNewInstance();
    }

    /**
     * Holds the single factory. The JVM initializes this class on the first getInstance call,
     * which creates INSTANCE exactly once, even when several threads call at the same time.
     */
    private static final class InstanceHolder {
        private static final ReactCoreFactory INSTANCE = new ReactCoreFactory();
    }
}
