package net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations;

/**
 * One filter of the answer's render info, built up from two maps of the answer: its numeric
 * value (from "filters") and its display name (from "literals"), both under the same key.
 */
public class RenderInfoItemDto {

    private final String key;
    private String name;
    private int value;

    public RenderInfoItemDto(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public RenderInfoItemDto(String key, int value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
