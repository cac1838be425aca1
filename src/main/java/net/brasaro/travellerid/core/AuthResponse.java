package net.brasaro.travellerid.core;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The body of a successful authentication: the service token with its expiry (unix seconds) and
 * the user's id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthResponse {

    @JsonProperty("AuthToken")
    private Token authToken;

    @JsonProperty("UserId")
    private String userId;

    public Token getAuthToken() {
        return authToken;
    }

    public String getUserId() {
        return userId;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Token {

        @JsonProperty("AccessToken")
        private String accessToken;

        @JsonProperty("UnixExpiry")
        private long unixExpiry;

        public String getAccessToken() {
            return accessToken;
        }

        public long getUnixExpiry() {
            return unixExpiry;
        }
    }
}
