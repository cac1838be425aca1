/*
 * Holds a carrier's branding content as Jackson reads it: the "images" object with logo and hero
 * URLs, and the "colors" list of background/content pairs.
 */
package net.brasaro.app.data.rails.detailview.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RailsBrandingContentDto {
    private final RailsBrandingImageDto images;
    /**
     * The mapper reads entries 0 and 1 of this list, so fewer than two pairs makes the whole
     * segments conversion return null.
     */
    private final List<RailsBrandColorDto> colors;

    public RailsBrandingContentDto(@JsonProperty("images") RailsBrandingImageDto images,
                                   @JsonProperty("colors") List<RailsBrandColorDto> colors) {
        this.images = images;
        this.colors = colors;
    }

    @JsonProperty("images")
    public RailsBrandingImageDto getImages() {
        return images;
    }

    @JsonProperty("colors")
    public List<RailsBrandColorDto> getColors() {
        return colors;
    }
}
