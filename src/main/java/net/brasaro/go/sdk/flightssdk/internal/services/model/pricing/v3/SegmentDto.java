package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One flight (or train) of a v3 pricing response. Times are UTC without zone
 * (yyyy-MM-dd'T'HH:mm:ss), the duration in minutes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SegmentDto {
    private String id;
    private int origin_place_id;
    private int destination_place_id;
    private String departure;
    private String arrival;
    private int duration;
    private String marketing_flight_number;
    private Integer marketing_carrier_id;
    private Integer operating_carrier_id;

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

    public int getDuration() {
        return duration;
    }

    public String getMarketing_flight_number() {
        return marketing_flight_number;
    }

    public Integer getMarketing_carrier_id() {
        return marketing_carrier_id;
    }

    public Integer getOperating_carrier_id() {
        return operating_carrier_id;
    }
}
