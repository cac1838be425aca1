/*
 * Version two search result pairing each provider with a state; unknown JSON properties are
 * ignored, not fatal.
 */
package net.brasaro.login.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class EmailLookupResultV2(
    @JsonProperty("providers")
    val providers: List<ProviderV2> = emptyList()
)
