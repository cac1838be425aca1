/*
 * Immutable Jackson model for one stop of a rail list segment. Jackson builds it through the
 * annotated constructor, matching each parameter to the JSON key named in its @JsonProperty, and
 * it skips any key not listed there. The getters carry the same key names, so writing the object
 * back out uses the keys it was read from. The nested location and platform objects are bound into
 * RailListStationDto and RailPlatformDto, while times, pattern and status stay as raw strings that
 * are never parsed here.
 */
package net.brasaro.app.data.rails.dayview.list.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * API model from Rail List Data
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class RailListSegmentStopsDto {

    /**
     * A primitive int, so when the key is missing, Jackson's default settings bind 0 instead of
     * null.
     */
    private final int seqNumber;
    /**
     * Scheduled departure and arrival are kept exactly as sent; no format is checked or converted
     * here.
     */
    private final String dept_date_time;
    private final String arr_date_time;

    /**
     * The real_ times are stored separately from the scheduled ones, so a caller can compare the
     * two.
     */
    private final String real_dept_date_time;
    private final String real_arr_date_time;
    private final String stopping_pattern;
    private final String station_status;
    /**
     * Both nested objects are null when their key is absent or null in the JSON.
     */
    private final RailListStationDto location;
    private final RailPlatformDto platform;
    private final String stop_time;

    /**
     * Jackson uses this constructor to create the object, and object-typed parameters receive null
     * for any key the JSON lacks.
     */
    public RailListSegmentStopsDto(@JsonProperty("seqNumber") int seqNumber,
                                   @JsonProperty("dept_date_time") String dept_date_time,
                                   @JsonProperty("arr_date_time") String arr_date_time,
                                   @JsonProperty("real_dept_date_time") String real_dept_date_time,
                                   @JsonProperty("real_arr_date_time") String real_arr_date_time,
                                   @JsonProperty("stopping_pattern") String stopping_pattern,
                                   @JsonProperty("station_status") String station_status,
                                   @JsonProperty("location") RailListStationDto location,
                                   @JsonProperty("platform") RailPlatformDto platform,
                                   @JsonProperty("stop_time") String stop_time) {
        this.seqNumber = seqNumber;
        this.dept_date_time = dept_date_time;
        this.arr_date_time = arr_date_time;
        this.real_dept_date_time = real_dept_date_time;
        this.real_arr_date_time = real_arr_date_time;
        this.stopping_pattern = stopping_pattern;
        this.station_status = station_status;
        this.location = location;
        this.platform = platform;
        this.stop_time = stop_time;
    }



    /**
     * Each getter's annotation fixes its output key to the same name the constructor reads, so a
     * round trip keeps the snake_case keys.
     */
    @JsonProperty("seqNumber")
    public int getSeqNumber() {
        return seqNumber;
    }

    @JsonProperty("dept_date_time")
    public String getDept_date_time() {
        return dept_date_time;
    }

    @JsonProperty("arr_date_time")
    public String getArr_date_time() {
        return arr_date_time;
    }

    @JsonProperty("real_dept_date_time")
    public String getReal_dept_date_time() {
        return real_dept_date_time;
    }

    @JsonProperty("real_arr_date_time")
    public String getReal_arr_date_time() {
        return real_arr_date_time;
    }

    @JsonProperty("stopping_pattern")
    public String getStopping_pattern() {
        return stopping_pattern;
    }

    @JsonProperty("station_status")
    public String getStation_status() {
        return station_status;
    }

    @JsonProperty("location")
    public RailListStationDto getLocation() {
        return location;
    }

    @JsonProperty("platform")
    public RailPlatformDto getPlatform() {
        return platform;
    }

    @JsonProperty("stop_time")
    public String getStop_time() {
        return stop_time;
    }
}
