/*
 * Sign-in methods keyed in JSON by their JsonProperty names, so "google-oauth2" reads as GOOGLE
 * and "auth0" as EMAIL.
 */
package net.brasaro.login.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
enum class Provider {
    @JsonProperty("auth0")
    EMAIL,
    @JsonProperty("facebook")
    FACEBOOK,
    @JsonProperty("google-oauth2")
    GOOGLE,
    @JsonProperty("apple")
    APPLE,
    @JsonProperty("passwordless-email")
    PASSWORDLESS_EMAIL,
    /**
     * No JsonProperty, so it maps to "UNRECOGNISED".
     */
    UNRECOGNISED
}
