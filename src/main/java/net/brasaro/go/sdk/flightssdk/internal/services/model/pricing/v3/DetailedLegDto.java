package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One leg of a v3 pricing response: its segments, carriers and stops by id. Times are UTC without
 * zone (yyyy-MM-dd'T'HH:mm:ss), the duration in minutes. Each stop is a group of place ids.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailedLegDto {
    private String id;
    private int origin_place_id;
    private int destination_place_id;
    private String departure;
    private String arrival;
    private List<String> segment_ids;
    private int duration;
    private int stop_count;
    private List<Integer> marketing_carrier_ids;
    private List<Integer> operating_carrier_ids;
    private List<List<Integer>> stop_ids;

    public String getId() {
        return id;
    }

    public int getOrigin_place_id() {
        return origin_place_id;
    }

    public int getDestination_place_id() {
        return destination_place_id;
    }

    public String getDeparture() {
        return departure;
    }

    public String getArrival() {
        return arrival;
    }

    public List<String> getSegment_ids() {
        return segment_ids;
    }

    public int getDuration() {
        return duration;
    }

    public int getStop_count() {
        return stop_count;
    }

    public List<Integer> getMarketing_carrier_ids() {
        return marketing_carrier_ids;
    }

    public List<Integer> getOperating_carrier_ids() {
        return operating_carrier_ids;
    }

    public List<List<Integer>> getStop_ids() {
        return stop_ids;
    }
}
