package net.brasaro.go.sdk.flightssdk.internal.services.model.advs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;
import java.util.Map;

/**
 * The ADVS part of a v3 pricing response: analytics context groups, the widgets shown above the
 * results and those placed among them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdvsResponseV3Dto {
    private Map<String, Map<String, Object>> analytics_context;
    private List<WidgetBaseDto> top_widgets;
    private List<InlineWidgetDto> inline_widgets;

    public Map<String, Map<String, Object>> getAnalytics_context() {
        return analytics_context;
    }

    public List<WidgetBaseDto> getTop_widgets() {
        return top_widgets;
    }

    public List<InlineWidgetDto> getInline_widgets() {
        return inline_widgets;
    }
}
