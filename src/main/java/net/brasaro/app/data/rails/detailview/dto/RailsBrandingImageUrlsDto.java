/*
 * Maps one branding image to its URL strings, one per Android screen density bucket from "ldpi" to
 * "xxxhdpi", plus an "svg" entry. A key missing from the JSON leaves its field null, and extra
 * keys are ignored.
 */
package net.brasaro.app.data.rails.detailview.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RailsBrandingImageUrlsDto {
    private final String ldpi;
    private final String mdpi;
    private final String hdpi;
    private final String xhdpi;
    /**
     * The mapper reads only this density and xxxhdpi. A URL takes xxxhdpi when it is non-empty and
     * xxhdpi otherwise: an empty xxxhdpi hero with xxhdpi "b.png" yields "b.png". The logo instead
     * falls back to the dark logo's xxhdpi.
     */
    private final String xxhdpi;
    private final String xxxhdpi;
    private final String svg;

    public RailsBrandingImageUrlsDto(@JsonProperty("ldpi") String ldpi,
                                     @JsonProperty("mdpi") String mdpi,
                                     @JsonProperty("hdpi") String hdpi,
                                     @JsonProperty("xhdpi") String xhdpi,
                                     @JsonProperty("xxhdpi") String xxhdpi,
                                     @JsonProperty("xxxhdpi") String xxxhdpi,
                                     @JsonProperty("svg") String svg) {
        this.ldpi = ldpi;
        this.mdpi = mdpi;
        this.hdpi = hdpi;
        this.xhdpi = xhdpi;
        this.xxhdpi = xxhdpi;
        this.xxxhdpi = xxxhdpi;
        this.svg = svg;
    }

    @JsonProperty("ldpi")
    public String getLdpi() {
        return ldpi;
    }

    @JsonProperty("mdpi")
    public String getMdpi() {
        return mdpi;
    }

    @JsonProperty("hdpi")
    public String getHdpi() {
        return hdpi;
    }

    @JsonProperty("xhdpi")
    public String getXhdpi() {
        return xhdpi;
    }

    @JsonProperty("xxhdpi")
    public String getXxhdpi() {
        return xxhdpi;
    }

    @JsonProperty("xxxhdpi")
    public String getXxxhdpi() {
        return xxxhdpi;
    }

    @JsonProperty("svg")
    public String getSvg() {
        return svg;
    }
}
