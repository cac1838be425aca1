package net.brasaro.go.widget.manager;

import java.util.List;

import net.brasaro.go.widget.WidgetConfiguration;
import net.brasaro.go.widget.viewmodel.WidgetViewModel;

import rx.Observable;

/**
 * The home-screen widget's data source (written from its callers, the widget configurator presenter
 * and the widget update job, and its implementation WidgetDataHandlerImpl): the cheapest prices for
 * the widget's configured search.
 */
public interface WidgetDataHandler {
    Observable<List<WidgetViewModel>> getWidgetData(WidgetConfiguration widgetConfig);
}
