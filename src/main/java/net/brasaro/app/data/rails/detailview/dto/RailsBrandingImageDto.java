/*
 * Groups a carrier's four branding images, each given as a set of per-density URLs under the JSON
 * keys "logo_dark", "logo_light", "logo_thumbnail" and "hero_image". Jackson fills the fields
 * through the annotated constructor, and the getters carry the same keys back when serialising.
 */
package net.brasaro.app.data.rails.detailview.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RailsBrandingImageDto {
    private final RailsBrandingImageUrlsDto logoDark;
    /**
     * The mapper uses this image's xxxhdpi URL as the logo, and falls back to logoDark's xxhdpi
     * URL only when that one is empty.
     */
    private final RailsBrandingImageUrlsDto logoLight;
    private final RailsBrandingImageUrlsDto logoThumbnail;
    private final RailsBrandingImageUrlsDto heroImage;

    public RailsBrandingImageDto(@JsonProperty("logo_dark") RailsBrandingImageUrlsDto logoDark,
                                 @JsonProperty("logo_light") RailsBrandingImageUrlsDto logoLight,
                                 @JsonProperty("logo_thumbnail") RailsBrandingImageUrlsDto logoThumbnail,
                                 @JsonProperty("hero_image") RailsBrandingImageUrlsDto heroImage) {
        this.logoDark = logoDark;
        this.logoLight = logoLight;
        this.logoThumbnail = logoThumbnail;
        this.heroImage = heroImage;
    }

    @JsonProperty("logo_dark")
    public RailsBrandingImageUrlsDto getLogoDark() {
        return logoDark;
    }

    @JsonProperty("logo_light")
    public RailsBrandingImageUrlsDto getLogoLight() {
        return logoLight;
    }

    @JsonProperty("logo_thumbnail")
    public RailsBrandingImageUrlsDto getLogoThumbnail() {
        return logoThumbnail;
    }

    @JsonProperty("hero_image")
    public RailsBrandingImageUrlsDto getHeroImage() {
        return heroImage;
    }
}
