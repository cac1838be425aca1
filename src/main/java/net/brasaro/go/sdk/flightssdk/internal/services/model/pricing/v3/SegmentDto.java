package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One flight (or train) of a v3 pricing response, with its flight number and carriers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SegmentDto extends JourneyDto {
    private String marketing_flight_number;
    private Integer marketing_carrier_id;
    private Integer operating_carrier_id;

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
