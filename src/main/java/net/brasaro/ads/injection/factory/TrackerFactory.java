/*
 * Dagger factory for InlineAdPlusUiModelMapper, handed out through a lazily initialised singleton
 * holder.
 */
package net.brasaro.ads.injection.factory;

import dagger.internal.Factory;

public final class TrackerFactory implements Factory<InlineAdPlusUiModelMapper> {
    public static TrackerFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static InlineAdPlusUiModelMapper newInstance() {
        return new InlineAdPlusUiModelMapper();
    }

    @Override
    public InlineAdPlusUiModelMapper get() {
        // Nothing is cached, so each injection point gets its own mapper from the no-argument
        // constructor.
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final TrackerFactory INSTANCE = new TrackerFactory();
    }
}
