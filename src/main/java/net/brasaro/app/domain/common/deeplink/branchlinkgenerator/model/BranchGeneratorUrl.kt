/*
 * Reply holding the generated link; unknown JSON fields are ignored and url may be null.
 */
package net.brasaro.app.domain.common.deeplink.branchlinkgenerator.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class BranchGeneratorUrl(
    @JsonProperty("url")
    val url : String?
)
