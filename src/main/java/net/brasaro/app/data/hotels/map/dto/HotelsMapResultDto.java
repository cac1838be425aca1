package net.brasaro.app.data.hotels.map.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One poll of the hotels map endpoint (written from HotelsMapResultMapperImpl): an error flag and the result.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HotelsMapResultDto {
    @JsonProperty
    private boolean error;
    @JsonProperty
    private HotelsMapDto result;

    public boolean isError() {
        return error;
    }

    public HotelsMapDto getResult() {
        return result;
    }
}
