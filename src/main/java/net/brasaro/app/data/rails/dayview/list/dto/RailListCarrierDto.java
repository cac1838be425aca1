/*
 * Holds the id and name of a segment's carrier as Jackson reads them from JSON; keys not listed
 * here are skipped, and a missing key leaves its field null.
 */
package net.brasaro.app.data.rails.dayview.list.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The carrier running a segment.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailListCarrierDto {
    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
