/*
 * Builds a HotelsWidgetViewModel for Dagger from four Providers kept since construction. get()
 * takes one value from each Provider in the order analytics, text formatter, plugin processor,
 * presenter. It hands them to newInstance, which passes them to the view model constructor in that
 * same order. Nothing is kept, so each get() returns a new view model.
 */
package net.brasaro.hokkaido.di.screen.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.plugins.PluginContentProcessor;
import net.brasaro.hokkaido.combinedresults.presentation.ResultsTextFormatter;

public final class ScreenFactory implements Factory<HotelsWidgetViewModel> {
    private final Provider<WidgetAnalytics> presenterProvider;
    private final Provider<ResultsTextFormatter> storeProvider;
    private final Provider<PluginContentProcessor> repositoryProvider;
    private final Provider<AccommodationsPresenter> configProvider;

    public ScreenFactory(Provider<WidgetAnalytics> presenterProvider, Provider<ResultsTextFormatter> storeProvider, Provider<PluginContentProcessor> repositoryProvider, Provider<AccommodationsPresenter> configProvider) {
        this.presenterProvider = presenterProvider;
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    /**
     * Same as the constructor: the Providers stay unresolved until get() is called.
     */
    public static ScreenFactory create(Provider<WidgetAnalytics> presenterProvider, Provider<ResultsTextFormatter> storeProvider, Provider<PluginContentProcessor> repositoryProvider, Provider<AccommodationsPresenter> configProvider) {
        return new ScreenFactory(presenterProvider, storeProvider, repositoryProvider, configProvider);
    }

    public static HotelsWidgetViewModel newInstance(WidgetAnalytics interactor, ResultsTextFormatter store, PluginContentProcessor repository, AccommodationsPresenter widgetPresenter) {
        return new HotelsWidgetViewModel(interactor, store, repository, widgetPresenter);
    }

    @Override
    public HotelsWidgetViewModel get() {
        // The Providers are resolved here on every call, not at construction, so each new view
        // model gets whatever they supply at that moment.
        return ScreenFactory.newInstance(this.presenterProvider.get(), this.storeProvider.get(), this.repositoryProvider.get(), this.configProvider.get());
    }
}
