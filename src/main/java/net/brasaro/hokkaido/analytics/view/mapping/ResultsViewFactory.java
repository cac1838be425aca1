/*
 * Dagger factory that builds a ScreenConfigurationMapper from a PillItemMapper and a WidgetMapper.
 * Each is pulled from its provider when get runs and passed to newInstance in that order.
 */
package net.brasaro.hokkaido.analytics.view.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.mapping.PillItemMapper;
import net.brasaro.hokkaido.analytics.mapping.WidgetMapper;

public final class ResultsViewFactory implements Factory<ScreenConfigurationMapper> {
    private final Provider<PillItemMapper> pillItemMapperProvider;
    private final Provider<WidgetMapper> widgetMapperProvider;

    public ResultsViewFactory(Provider<PillItemMapper> pillItemMapperProvider, Provider<WidgetMapper> widgetMapperProvider) {
        this.pillItemMapperProvider = pillItemMapperProvider;
        this.widgetMapperProvider = widgetMapperProvider;
    }

    @Override
    public ScreenConfigurationMapper get() {
        // Both providers are resolved on every call, pill item first, so each call returns a new
        // ScreenConfigurationMapper.
        return newInstance(this.pillItemMapperProvider.get(), this.widgetMapperProvider.get());
    }

    public static ResultsViewFactory create(Provider<PillItemMapper> pillItemMapperProvider, Provider<WidgetMapper> widgetMapperProvider) {
        // Only stores the providers; no mapper is built until get.
        return new ResultsViewFactory(pillItemMapperProvider, widgetMapperProvider);
    }

    public static ScreenConfigurationMapper newInstance(PillItemMapper pillItemMapper, WidgetMapper widgetMapper) {
        return new ScreenConfigurationMapper(pillItemMapper, widgetMapper);
    }
}
