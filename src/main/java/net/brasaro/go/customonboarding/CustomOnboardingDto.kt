/*
 * Holds the parsed onboarding JSON object: its type string and its optional contents map.
 */
package net.brasaro.go.customonboarding

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.HashMap

/**
 * Null fields are left out whenever this is written back to JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class CustomOnboardingDto(
    @JsonProperty("type") val type: String,
    @JsonProperty("contents") val content: HashMap<String, String>?
)
