/*
 * Declares the two-way conversion between a WidgetConfiguration and the
 * WidgetStorableConfiguration that can be saved and parcelled.
 */
package net.brasaro.go.widget.converter;

import net.brasaro.go.widget.WidgetConfiguration;

public interface WidgetConfigConverter {

    public WidgetConfiguration convertToWidgetConfiguration(WidgetStorableConfiguration startableconfig);

    public WidgetStorableConfiguration convertWidgetStorableConfiguration(WidgetConfiguration config);

}
