package net.brasaro.go.platform.flights.screenshare.model;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Upload token for a shared screenshot: the id the image is shared under and the URL to upload it to.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageUploadResult {

    private final String fileId;
    private final String url;

    @JsonCreator
    public ImageUploadResult(@JsonProperty("fileId") String fileId, @JsonProperty("url") String url) {
        this.fileId = fileId;
        this.url = url;
    }

    public String getFileId() {
        return fileId;
    }

    public String getUrl() {
        return url;
    }
}
