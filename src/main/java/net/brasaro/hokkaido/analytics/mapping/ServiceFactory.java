/*
 * Dagger factory for WidgetTypeMapper, which takes no arguments. The shared factory from
 * getInstance returns a new mapper per get().
 */
package net.brasaro.hokkaido.analytics.mapping;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<WidgetTypeMapper> {
    public static ServiceFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static WidgetTypeMapper create() {
        return new WidgetTypeMapper();
    }

    @Override
    public WidgetTypeMapper get() {
        return create();
    }

    /**
     * Holds the single factory, which is built when getInstance first loads this class.
     */
    private static final class Holder {
        private static final ServiceFactory INSTANCE = new ServiceFactory();
    }
}
