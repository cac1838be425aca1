package net.brasaro.go.widget.pojo;

/**
 * The loading row of the widget configurator's list, shown while the widget's results load.
 */
public class WidgetProgressHolder {
}
