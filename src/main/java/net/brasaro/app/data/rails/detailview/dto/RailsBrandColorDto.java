/*
 * Immutable pair of colours from a carrier's branding payload, read by Jackson from the JSON keys
 * "background" and "content". Each key holds a hex string wrapper, and unknown keys are ignored.
 */
package net.brasaro.app.data.rails.detailview.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RailsBrandColorDto {
    private final RailsBrandColorValueDto background;
    private final RailsBrandColorValueDto content;

    /**
     * Jackson calls this constructor with whichever keys are present, and an absent key leaves
     * that field null.
     */
    public RailsBrandColorDto(@JsonProperty("background") RailsBrandColorValueDto background,
                              @JsonProperty("content") RailsBrandColorValueDto content) {
        this.background = background;
        this.content = content;
    }

    @JsonProperty("background")
    public RailsBrandColorValueDto getBackground() {
        return background;
    }

    @JsonProperty("content")
    public RailsBrandColorValueDto getContent() {
        return content;
    }
}
