/*
 * Holds the geo service's answer for one place looked up by id, read by Jackson into read-only
 * fields; it has the same fields as EntityDto except parentId, plus a timeZone.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.geo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A place looked up by id in the geo service, with its time zone (in Windows and in Olson form).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LookupEntityDto {

    /**
     * Read as an Integer although GeoService.getGeoPlace takes the id as a long.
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

    /**
     * Free text as the service sends it; nothing here converts between it and olsonTimeZoneId.
     */
    @JsonProperty("timeZone")
    private String timeZone;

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

    public String getTimeZone() {
        return timeZone;
    }

    public String getOlsonTimeZoneId() {
        return olsonTimeZoneId;
    }
}
