/*
 * Holds one itinerary combination of the rail day view list response as Jackson reads it, with
 * unknown keys skipped.
 */
package net.brasaro.app.data.rails.dayview.list.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * An outbound and inbound itinerary pair and the fare packages that cover both.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ItinerarieCombinationDto {
    /**
     * Both itinerary ids are kept as the strings sent, and either is null when its key is absent.
     */
    @JsonProperty("inbound_itinerary_id")
    private String inbound_itinerary_id;
    @JsonProperty("outbound_itinerary_id")
    private String outbound_itinerary_id;
    /**
     * Null rather than empty when the key is absent, so callers need a null check before
     * iterating.
     */
    @JsonProperty("packages_fare_ids")
    private List<String> packagesFareIds;

    /**
     * The getters keep the snake_case field names after "get".
     */
    public String getInbound_itinerary_id() {
        return inbound_itinerary_id;
    }

    public String getOutbound_itinerary_id() {
        return outbound_itinerary_id;
    }

    public List<String> getPackagesFareIds() {
        return packagesFareIds;
    }
}
