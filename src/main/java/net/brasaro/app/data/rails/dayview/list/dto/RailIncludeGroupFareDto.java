package net.brasaro.app.data.rails.dayview.list.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * Whether the list includes group fares, with the prompts to show for them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailIncludeGroupFareDto {
    @JsonProperty("flag")
    private boolean flag;
    @JsonProperty("group_fare_prompt")
    private List<String> groupFarePrompt;

    public boolean isFlag() {
        return flag;
    }

    public List<String> getGroupFarePrompt() {
        return groupFarePrompt;
    }
}
