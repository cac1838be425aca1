package net.brasaro.go.widget;

import net.brasaro.go.widget.viewmodel.WidgetDataModel;

/**
 * Stores each home-screen widget's search configuration and last loaded data, keyed by the widget
 * id. The getters answer null for a widget with nothing stored.
 */
public interface WidgetDataManager {

    void putConfig(int widgetId, WidgetConfiguration configuration);

    WidgetConfiguration getConfig(int widgetId);

    void putData(int widgetId, WidgetDataModel data);

    WidgetDataModel getData(int widgetId);

    void deleteData(int widgetId);
}
