/*
 * JSON body for the POST link call; Jackson reads the private fields directly and omits channel,
 * creator or test when null.
 */
package net.brasaro.app.domain.common.deeplink.branchlinkgenerator.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.HashMap

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonInclude(JsonInclude.Include.NON_NULL)
class BranchGeneratorRequest(
    @JsonProperty
    private val campaign: String,
    @JsonProperty
    private val deeplink: String,
    @JsonProperty
    private val channel: String?,
    @JsonProperty
    private val creator: String?,
    @JsonProperty
    private val test: String?
) {
    /**
     * Starts empty and nothing here fills it, so it goes out as an empty deeplink_data object.
     */
    @JsonProperty("deeplink_data")
    private val deeplinkData: Map<String, Any> = HashMap()
}
