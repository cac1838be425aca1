/*
 * Jackson model for a platform, bound through its constructor from data_source and
 * platform_number. It is package-private, so only the dto package can name it, and it has no
 * ignoreUnknown setting, unlike the other models here.
 */
package net.brasaro.app.data.rails.dayview.list.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * API model from Rail List Data
 */

class RailPlatformDto {
    private final String data_source;
    private final String platform_number;

    public RailPlatformDto(@JsonProperty("data_source") String data_source,
                           @JsonProperty("platform_number") String platform_number) {
        this.data_source = data_source;
        this.platform_number = platform_number;
    }

    @JsonProperty("data_source")
    public String getData_source() {
        return data_source;
    }

    @JsonProperty("platform_number")
    public String getPlatform_number() {
        return platform_number;
    }
}
