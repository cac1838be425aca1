/*
 * Holds one itinerary of a rail list response as Jackson reads it: its two end stations, times,
 * duration, number of changes, segments and the fare ids of the packages offered for it.
 * Date-times stay the raw strings of the JSON, and nothing here parses them. Duration and changes
 * are boxed, so missing keys give null rather than zero.
 */
package net.brasaro.app.data.rails.dayview.list.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * One itinerary of the list: stations, times, changes, segments and the ids of its fare packages.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailListItineraryDto {
    /**
     * The field and its getter both use the key's underscore form, so Jackson sees a single
     * property named itinerary_id.
     */
    @JsonProperty("itinerary_id")
    private String itinerary_id;
    @JsonProperty("itinerary_type")
    private String itinerary_type;
    @JsonProperty("available")
    private Boolean available;
    @JsonProperty("dept_station")
    private RailListStationDto deptStation;
    @JsonProperty("arr_station")
    private RailListStationDto arrStation;
    @JsonProperty("duration")
    private Integer duration;
    @JsonProperty("dept_date_time")
    private String deptDateTime;
    @JsonProperty("arr_date_time")
    private String arrDateTime;
    @JsonProperty("changes")
    private Integer changes;
    /**
     * Plain strings; nothing here checks that each one matches a package_fare_id in the response's
     * package list.
     */
    @JsonProperty("packages_fare_ids")
    private List<String> packagesFareIds;
    /**
     * Typed as Object, so Jackson stores whatever JSON sits under this key in its untyped form: a
     * map for an object, a list for an array, or a plain string, number or boolean.
     */
    @JsonProperty("search_detail_request")
    private Object searchDetailRequest;
    @JsonProperty("segments")
    private List<RailListSegmentDto> segments;

    public String getItinerary_id() {
        return itinerary_id;
    }

    public String getItinerary_type() {
        return itinerary_type;
    }

    public Boolean getAvailable() {
        return available;
    }

    public RailListStationDto getDeptStation() {
        return deptStation;
    }

    public RailListStationDto getArrStation() {
        return arrStation;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getDeptDateTime() {
        return deptDateTime;
    }

    public String getArrDateTime() {
        return arrDateTime;
    }

    public Integer getChanges() {
        return changes;
    }

    public List<String> getPackagesFareIds() {
        return packagesFareIds;
    }

    public Object getSearchDetailRequest() {
        return searchDetailRequest;
    }

    public List<RailListSegmentDto> getSegments() {
        return segments;
    }
}
