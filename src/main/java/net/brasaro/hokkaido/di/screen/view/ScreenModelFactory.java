/*
 * Assembles a FlightsWidgetViewModel from an AnalyticsTracker, a ResultsTextFormatter, a
 * PluginContentProcessor and an ItineraryContentUpdater. The tracker, processor and updater come
 * from ControllerFactory, ResultFactory and ViewFactory. Resolving this binding therefore pulls in
 * their chains as well, down to the PluginRegistry and ItinerariesCache beneath them. Each get()
 * yields a new view model.
 */
package net.brasaro.hokkaido.di.screen.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.plugins.PluginContentProcessor;
import net.brasaro.hokkaido.combinedresults.presentation.ResultsTextFormatter;

public final class ScreenModelFactory implements Factory<FlightsWidgetViewModel> {

    private final Provider<AnalyticsTracker> presenter;
    private final Provider<ResultsTextFormatter> view;
    private final Provider<PluginContentProcessor> service;
    private final Provider<ItineraryContentUpdater> controller;

    public ScreenModelFactory(Provider<AnalyticsTracker> presenter, Provider<ResultsTextFormatter> view, Provider<PluginContentProcessor> service, Provider<ItineraryContentUpdater> controller) {
        this.presenter = presenter;
        this.view = view;
        this.service = service;
        this.controller = controller;
    }

    public static ScreenModelFactory create(Provider<AnalyticsTracker> presenter, Provider<ResultsTextFormatter> view, Provider<PluginContentProcessor> service, Provider<ItineraryContentUpdater> controller) {
        return new ScreenModelFactory(presenter, view, service, controller);
    }

    /**
     * Argument order follows the view model constructor; go by the parameter types, since names
     * such as presenter, view, service and controller do not match them.
     */
    public static FlightsWidgetViewModel newModel(AnalyticsTracker presenter, ResultsTextFormatter view, PluginContentProcessor service, ItineraryContentUpdater controller) {
        return new FlightsWidgetViewModel(presenter, view, service, controller);
    }

    @Override
    public FlightsWidgetViewModel get() {
        return newModel(this.presenter.get(), this.view.get(), this.service.get(), this.controller.get());
    }
}
