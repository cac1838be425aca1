package net.brasaro.go.sdk.flightssdk.internal.services.model.advs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A widget placed among the results, at the position inline_index gives.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InlineWidgetDto {
    private WidgetBaseDto widget;
    private int inline_index;

    public WidgetBaseDto getWidget() {
        return widget;
    }

    public int getInlineIndex() {
        return inline_index;
    }
}
