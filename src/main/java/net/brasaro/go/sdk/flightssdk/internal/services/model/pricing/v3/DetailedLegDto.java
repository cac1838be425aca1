package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One leg of a v3 pricing response: its segments, carriers and stops by id. Each stop is a group
 * of place ids.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailedLegDto extends JourneyDto {
    private List<String> segment_ids;
    private int stop_count;
    private List<Integer> marketing_carrier_ids;
    private List<Integer> operating_carrier_ids;
    private List<List<Integer>> stop_ids;

    public List<String> getSegment_ids() {
        return segment_ids;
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
