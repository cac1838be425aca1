package net.brasaro.travellerid.core.recentsearch.datamodels;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A search the user made recently, kept by the traveller service. Each kind names itself by its
 * type and describes itself for tracking as a path of key=value parts joined by '/'.
 */
public abstract class RecentSearchModel {

    protected String id;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("Type")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @JsonIgnore
    public abstract String getTrackingPath();

    protected void appendValue(StringBuilder builder, String key, String value) {
        builder.append(key).append('=').append(value).append('/');
    }

    protected void appendValue(StringBuilder builder, String key, int value) {
        appendValue(builder, key, String.valueOf(value));
    }

    protected void appendValue(StringBuilder builder, String key, boolean value) {
        appendValue(builder, key, String.valueOf(value));
    }

    /** Removes the separator after the last part; an empty path stays empty. */
    protected void trimLastCharacterFrom(StringBuilder builder) {
        if (builder.length() > 0) {
            builder.setLength(builder.length() - 1);
        }
    }
}
