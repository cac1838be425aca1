/*
 * Describes the state of a flight search result as read from JSON: a status, a session identifier
 * with an empty-string default, and a total result count. It is not Parcelable, so it only moves
 * through Jackson.
 */
package net.brasaro.hokkaido.contract.features.flights.compare.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class Context @JsonCreator constructor(
    @JsonProperty("status")
    val status: Status,
    @JsonProperty("sessionId")
    val sessionId: String = "",
    @JsonProperty("totalResults")
    val totalResults: Int
) {
    @Keep
    enum class Status(@get:JsonValue val value: String) {
        INCOMPLETE("incomplete"),
        COMPLETE("complete"),
        FAILURE("failure"),
        INCOMPLETE_NOT_MODIFIED("incomplete_not_modified"),
        COMPLETE_NOT_MODIFIED("complete_not_modified")
    }
}
