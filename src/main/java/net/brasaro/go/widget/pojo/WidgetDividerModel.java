package net.brasaro.go.widget.pojo;

/**
 * The divider row of the widget configurator's list (before its recent searches).
 */
public class WidgetDividerModel {
}
