/*
 * Top-level version-three feed response; Items is nullable, so a body without that key parses to
 * null rather than an empty list.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
class InspirationFeedV3Result(
    @JsonProperty("Items")
    val items: List<InspirationFeedV3Item>?
)
