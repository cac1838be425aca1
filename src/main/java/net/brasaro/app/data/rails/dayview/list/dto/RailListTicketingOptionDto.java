/*
 * Holds a type string with a short and a long description as Jackson reads it. RailListPackageDto
 * uses this one shape both for its single ticket type and for each entry of its ticketing options.
 */
package net.brasaro.app.data.rails.dayview.list.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A ticket type or ticketing option with its short and long description.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailListTicketingOptionDto {
    @JsonProperty("type")
    private String type;
    @JsonProperty("short_desc")
    private String shortDesc;
    @JsonProperty("desc")
    private String desc;

    public String getType() {
        return type;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getDesc() {
        return desc;
    }
}
