/*
 * Holds one train leg of an itinerary as Jackson reads it: its end stations, raw date-time
 * strings, duration, segment type, carrier and the stops along the way. Its ends use
 * RailListStationDto, the same type as the itinerary's own ends.
 */
package net.brasaro.app.data.rails.dayview.list.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * One train of an itinerary: stations, times, carrier and stops.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailListSegmentDto {
    /**
     * Boxed, so a missing duration gives null; nothing here converts its unit.
     */
    @JsonProperty("duration")
    private Integer duration;
    @JsonProperty("segment_type")
    private String segmentType;
    @JsonProperty("dept_station")
    private RailListStationDto deptStation;
    @JsonProperty("arr_station")
    private RailListStationDto arrStation;
    @JsonProperty("carrier")
    private RailListCarrierDto carrier;
    @JsonProperty("dept_date_time")
    private String deptDateTime;
    @JsonProperty("arr_date_time")
    private String arrDateTime;
    /**
     * Null when the JSON has no stops key and an empty list when it holds an empty array, so code
     * walking the stops should check for null first.
     */
    @JsonProperty("stops")
    private List<RailListSegmentStopsDto> stops;

    public Integer getDuration() {
        return duration;
    }

    public String getSegmentType() {
        return segmentType;
    }

    public RailListStationDto getDeptStation() {
        return deptStation;
    }

    public RailListStationDto getArrStation() {
        return arrStation;
    }

    public RailListCarrierDto getCarrier() {
        return carrier;
    }

    public String getDeptDateTime() {
        return deptDateTime;
    }

    public String getArrDateTime() {
        return arrDateTime;
    }

    public List<RailListSegmentStopsDto> getStops() {
        return stops;
    }
}
