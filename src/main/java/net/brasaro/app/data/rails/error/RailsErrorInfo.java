package net.brasaro.app.data.rails.error;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The error body of a failed rails response: a numeric code and its message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailsErrorInfo {
    private final int code;
    private final String msg;

    public RailsErrorInfo(@JsonProperty("code") int code,
                          @JsonProperty("msg") String msg) {
        this.code = code;
        this.msg = msg;
    }

    @JsonProperty("code")
    public int getCode() {
        return code;
    }

    @JsonProperty("msg")
    public String getMsg() {
        return msg;
    }
}
