/*
 * Dagger factory for MessageMetadataMapper, which has no dependencies. Each get() goes through
 * create and returns a new mapper.
 */
package net.brasaro.hokkaido.analytics.mapping;

import dagger.internal.Factory;

public final class StoreFactory implements Factory<MessageMetadataMapper> {
    public static StoreFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static MessageMetadataMapper create() {
        return new MessageMetadataMapper();
    }

    @Override
    public MessageMetadataMapper get() {
        return create();
    }

    /**
     * The JVM initializes this holder once, on first access from getInstance, giving the single
     * shared factory.
     */
    private static final class Holder {
        private static final StoreFactory INSTANCE = new StoreFactory();
    }
}
