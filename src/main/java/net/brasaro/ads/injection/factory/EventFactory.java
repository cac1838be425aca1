/*
 * Dagger factory that builds a new InlineAdUiModelMapper on every get(), while the factory itself
 * is a single shared instance.
 */
package net.brasaro.ads.injection.factory;

import dagger.internal.Factory;

public final class EventFactory implements Factory<InlineAdUiModelMapper> {
    public static EventFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static InlineAdUiModelMapper newInstance() {
        return new InlineAdUiModelMapper();
    }

    @Override
    public InlineAdUiModelMapper get() {
        return newInstance();
    }

    /**
     * This is the holder idiom: INSTANCE is created on the first getInstance call, and the JVM's
     * class initialisation makes that creation thread-safe.
     */
    private static final class InstanceHolder {
        private static final EventFactory INSTANCE = new EventFactory();
    }
}
