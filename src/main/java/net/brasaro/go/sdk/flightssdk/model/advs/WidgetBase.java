package net.brasaro.go.sdk.flightssdk.model.advs;

import java.util.Map;

/**
 * Base Class for ADVS Widgets. They have 4 parts in common:
 * <p>
 * Inline Widget Index: The position of the widget in relation to the
 * entire inline widget structure
 * Type: The type of the widget
 * ID: An ID of a widget
 * Analytics Properties: Additional ADVS analytics properties
 */
public abstract class WidgetBase {
    protected int inlineWidgetIndex;
    protected String type;
    protected String id;
    protected Map<String, Object> analyticsProperties;

    public WidgetBase(int inlineWidgetIndex, String type, String id, Map<String, Object> analyticsProperties) {

        this.inlineWidgetIndex = inlineWidgetIndex;
        this.type = type;
        this.id = id;
        this.analyticsProperties = analyticsProperties;
    }

    public int getInlineWidgetIndex() {
        return inlineWidgetIndex;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getAnalyticsProperties() {
        return analyticsProperties;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so two different subclasses with identical fields
        // are never equal.
        if (o == null || getClass() != o.getClass()) return false;

        WidgetBase that = (WidgetBase) o;

        // All four fields take part and each is compared null-safely, so two nulls count as equal.
        if (inlineWidgetIndex != that.inlineWidgetIndex) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return analyticsProperties != null ? analyticsProperties.equals(that.analyticsProperties) : that.analyticsProperties == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals with the usual 31 multiplier, so equal widgets
        // hash alike. A null field contributes 0.
        int result = inlineWidgetIndex;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (analyticsProperties != null ? analyticsProperties.hashCode() : 0);
        return result;
    }
}
