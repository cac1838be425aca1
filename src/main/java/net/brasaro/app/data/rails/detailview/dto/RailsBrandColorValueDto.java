/*
 * Immutable wrapper for one colour's "hex" JSON string. The mapper passes it to Color.parseColor,
 * which throws on text it cannot parse.
 */
package net.brasaro.app.data.rails.detailview.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RailsBrandColorValueDto {
    private final String hex;

    public RailsBrandColorValueDto(@JsonProperty("hex") String hex) {
        this.hex = hex;
    }

    @JsonProperty("hex")
    public String getHex() {
        return hex;
    }
}
