/*
 * Dagger factory that builds a WidgetMapper around the WidgetTypeMapper returned by its provider,
 * asking the provider again on each get() call.
 */
package net.brasaro.hokkaido.analytics.mapping;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WidgetMapperFactory implements Factory<WidgetMapper> {
    /**
     * Each get() reads this provider afresh, so the WidgetTypeMapper is shared only if the
     * provider itself reuses one.
     */
    private final Provider<WidgetTypeMapper> widgetTypeMapper;

    public WidgetMapperFactory(Provider<WidgetTypeMapper> widgetTypeMapper) {
        this.widgetTypeMapper = widgetTypeMapper;
    }

    public static WidgetMapperFactory create(Provider<WidgetTypeMapper> p1) {
        return new WidgetMapperFactory(p1);
    }

    /**
     * Builds the mapper directly from a WidgetTypeMapper the caller already holds, bypassing the
     * provider.
     */
    public static WidgetMapper newInstance(WidgetTypeMapper p1) {
        return new WidgetMapper(p1);
    }

    @Override
    public WidgetMapper get() {
        return newInstance(widgetTypeMapper.get());
    }
}
