/*
 * Hands out EventTypeMapper objects through a single stateless factory instance; get() and
 * newInstance() both construct a new mapper per call.
 */
package net.brasaro.hokkaido.analytics.compare.mapper;

public final class EventTypeMapperFactory implements dagger.internal.Factory<EventTypeMapper> {
    /**
     * INSTANCE is built lazily, when getInstance() first loads this holder class.
     */
    private static final class InstanceHolder {
        private static final EventTypeMapperFactory INSTANCE = new EventTypeMapperFactory();
    }

    public static EventTypeMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static EventTypeMapper newInstance() {
        return new EventTypeMapper();
    }

    @Override
    public EventTypeMapper get() {
        return newInstance();
    }
}
