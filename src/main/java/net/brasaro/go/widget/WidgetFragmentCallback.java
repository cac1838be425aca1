package net.brasaro.go.widget;

/**
 * The widget configurator fragment's host: it saves the configuration the user confirmed.
 */
public interface WidgetFragmentCallback {
    void onSavePressed(WidgetConfiguration widgetConfiguration);
}
