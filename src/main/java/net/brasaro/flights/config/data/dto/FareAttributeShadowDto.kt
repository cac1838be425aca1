/*
 * Describes one fare attribute in the key, details and category shape used by DalneVanShadowDto.
 */
package net.brasaro.flights.config.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class FareAttributeShadowDto(
        @JsonProperty("key") val key: String,
        @JsonProperty("title") val title: String,
        @JsonProperty("details") val details: List<String>,
        @JsonProperty("category") val category: Category
) {
    @Keep
    enum class Category(@get:JsonValue val value: String) {
        INCLUDED("INCLUDED"),

        NOT_INCLUDED("NOT_INCLUDED")
    }
}
