/*
 * Abstract base for inline widgets, holding a position index, a type string, an id and analytics
 * properties that subclasses read directly. equals and hashCode cover all four fields. equals
 * requires the exact same runtime class, so two different subclasses never compare equal even when
 * every field matches.
 */
package net.brasaro.go.sdk.flightssdk.model.conductor.legacy;

import java.util.Map;

public abstract class WidgetBase {
    protected final int inlineWidgetIndex;
    protected final String type;
    protected final String id;
    protected final Map<String, Object> analyticsProperties;


    public WidgetBase(int inlineWidgetIndex, String type, String id, Map<String, Object> analyticsProperties) {
        this.inlineWidgetIndex = inlineWidgetIndex;
        this.type = type;
        this.id = id;
        this.analyticsProperties = analyticsProperties;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WidgetBase that = (WidgetBase) o;

        if (inlineWidgetIndex != that.inlineWidgetIndex) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        // Map equality compares entries, so two maps with the same keys and values match whatever
        // their implementation or insertion order.
        return analyticsProperties != null ? analyticsProperties.equals(that.analyticsProperties) : that.analyticsProperties == null;

    }

    public Map<String, Object> getAnalyticsProperties() {
        return analyticsProperties;
    }

    public String getId() {
        return id;
    }

    public int getInlineWidgetIndex() {
        return inlineWidgetIndex;
    }

    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Starting from the index, each field is folded in with factor 31 and a null field hashes
        // as 0, which keeps hashCode consistent with equals.
        int result = inlineWidgetIndex;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (analyticsProperties != null ? analyticsProperties.hashCode() : 0);
        return result;
    }

}
