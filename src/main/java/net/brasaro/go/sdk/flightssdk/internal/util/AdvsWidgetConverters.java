/*
 * Converts widgets by dispatching on a type string to a Converter taken from the map given to
 * newInstance. convert looks up the DTO's own type and hands over the DTO with its index.
 * convertConfigWidgets takes an explicit type and builds a model from the index alone. An unmapped
 * type returns null instead of throwing, so callers must handle null.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import java.util.Map;

import net.brasaro.go.sdk.flightssdk.internal.services.model.advs.WidgetBaseDto;
import net.brasaro.go.sdk.flightssdk.model.advs.WidgetBase;

public class AdvsWidgetConverters {

    public interface Converter<WidgetModel extends WidgetBase> {
        WidgetModel convertToWidgetModel(WidgetBaseDto widgetDto, int idx);

        WidgetModel convertToWidgetModel(int priority);
    }

    /**
     * Keys are widget type strings, and the raw Converter type lets one map hold converters for
     * different model types.
     */
    private final Map<String, Converter> advsWidgetConverters;

    public static AdvsWidgetConverters newInstance(Map<String, Converter> advsWidgetConverters) {
        return new AdvsWidgetConverters(advsWidgetConverters);
    }

    private AdvsWidgetConverters(Map<String, Converter> advsWidgetConverters) {
        this.advsWidgetConverters = advsWidgetConverters;
    }

    public WidgetBase convert(final WidgetBaseDto widgetDto, int idx) {
        Converter converter = advsWidgetConverters.get(widgetDto.getType());
        if (converter != null) {
            return converter.convertToWidgetModel(widgetDto, idx);
        }
        return null;
    }

    public WidgetBase convertConfigWidgets(String widgetType, int idx) {
        Converter converter = advsWidgetConverters.get(widgetType);
        if (converter != null) {
            return converter.convertToWidgetModel(idx);
        }
        return null;
    }
}
