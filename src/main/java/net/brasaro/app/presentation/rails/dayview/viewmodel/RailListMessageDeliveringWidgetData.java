/*
 * Holds the image URL, title and text of a message widget as read from JSON by Jackson; the values
 * are set once in the constructor and exposed only through getters.
 */
package net.brasaro.app.presentation.rails.dayview.viewmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Extra keys in the JSON are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailListMessageDeliveringWidgetData {

    @JsonProperty("image")
    private String imageUrl;

    @JsonProperty("title")
    private String title;

    /**
     * The JSON key is text, but the value is exposed as content.
     */
    @JsonProperty("text")
    private String content;

    public RailListMessageDeliveringWidgetData(@JsonProperty("image") String imageUrl,
                                               @JsonProperty("title") String title,
                                               @JsonProperty("text") String content) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
