package net.brasaro.app.data.rails.dayview.list.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A yes/no condition of a fare package (exchange, refund) with its description.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailListPackageFlagDto {
    @JsonProperty("flag")
    private Integer flag;
    @JsonProperty("desc")
    private String desc;

    public Integer getFlag() {
        return flag;
    }

    public String getDesc() {
        return desc;
    }
}
