/*
 * Dagger factory that assembles a ViewMapper from five mappers: view type, screen configuration,
 * error, no-result and widget-loaded. Each is held as a Provider and resolved only when get runs,
 * so building the factory creates no mapper yet. get and newInstance pass the five in the same
 * fixed order that the ViewMapper constructor expects.
 */
package net.brasaro.hokkaido.analytics.view.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsScreenFactory implements Factory<ViewMapper> {
    private final Provider<ViewTypeMapper> viewTypeMapper;
    private final Provider<ScreenConfigurationMapper> screenConfigurationMapper;
    private final Provider<ErrorMapper> errorMapper;
    private final Provider<NoResultMapper> noResultMapper;
    private final Provider<WidgetLoadedMapper> widgetLoadedMapper;

    public ResultsScreenFactory(Provider<ViewTypeMapper> viewTypeMapper,
                                Provider<ScreenConfigurationMapper> screenConfigurationMapper,
                                Provider<ErrorMapper> errorMapper,
                                Provider<NoResultMapper> noResultMapper,
                                Provider<WidgetLoadedMapper> widgetLoadedMapper) {
        this.viewTypeMapper = viewTypeMapper;
        this.screenConfigurationMapper = screenConfigurationMapper;
        this.errorMapper = errorMapper;
        this.noResultMapper = noResultMapper;
        this.widgetLoadedMapper = widgetLoadedMapper;
    }

    @Override
    public ViewMapper get() {
        // The providers are resolved left to right in the listed order, and every call yields a
        // new ViewMapper. All five parameter types differ, so reordering these arguments would
        // fail to compile rather than silently swap mappers.
        return newInstance(
                this.viewTypeMapper.get(),
                this.screenConfigurationMapper.get(),
                this.errorMapper.get(),
                this.noResultMapper.get(),
                this.widgetLoadedMapper.get());
    }

    public static ResultsScreenFactory create(Provider<ViewTypeMapper> viewTypeMapper,
                                              Provider<ScreenConfigurationMapper> screenConfigurationMapper,
                                              Provider<ErrorMapper> errorMapper,
                                              Provider<NoResultMapper> noResultMapper,
                                              Provider<WidgetLoadedMapper> widgetLoadedMapper) {
        // create only wraps the providers; nothing is resolved until get.
        return new ResultsScreenFactory(viewTypeMapper, screenConfigurationMapper, errorMapper, noResultMapper, widgetLoadedMapper);
    }

    public static ViewMapper newInstance(ViewTypeMapper viewTypeMapper,
                                         ScreenConfigurationMapper screenConfigurationMapper,
                                         ErrorMapper errorMapper,
                                         NoResultMapper noResultMapper,
                                         WidgetLoadedMapper widgetLoadedMapper) {
        // Also callable directly with mappers that are already built, bypassing the providers.
        return new ViewMapper(
                viewTypeMapper,
                screenConfigurationMapper,
                errorMapper,
                noResultMapper,
                widgetLoadedMapper);
    }
}
