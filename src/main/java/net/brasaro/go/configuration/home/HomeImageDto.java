/*
 * Jackson-mapped holder for one home-screen image URL, read from the JSON field image_url. Unknown
 * fields are ignored, and the empty constructor lets Jackson create the object before filling the
 * field.
 */
package net.brasaro.go.configuration.home;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeImageDto {

    @JsonProperty("image_url")
    private String imageUrl;

    public HomeImageDto() {

    }

    public HomeImageDto(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
