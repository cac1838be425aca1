/*
 * Holds one geo-service place as Jackson reads it, filled from the JSON names in the annotations
 * and exposed read-only; undeclared JSON names are ignored.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.geo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A place of the geo service: its id, names, kind, coordinates, parent and time zone.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EntityDto {

    /**
     * Wrapper types throughout, so any value absent from the JSON stays null rather than 0.
     */
    @JsonProperty("id")
    private Integer id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("displayCode")
    private String displayCode;

    @JsonProperty("type")
    private String type;

    @JsonProperty("latitude")
    private Double latitude;

    @JsonProperty("longitude")
    private Double longitude;

    @JsonProperty("parentId")
    private Integer parentId;

    /**
     * A tz database id such as Europe/London; unlike LookupEntityDto there is no Windows time zone
     * here.
     */
    @JsonProperty("olsonTimeZoneId")
    private String olsonTimeZoneId;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayCode() {
        return displayCode;
    }

    public String getType() {
        return type;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getOlsonTimeZoneId() {
        return olsonTimeZoneId;
    }
}
