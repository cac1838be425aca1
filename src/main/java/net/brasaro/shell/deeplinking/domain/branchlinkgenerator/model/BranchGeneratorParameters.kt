/*
 * Request body for the v2 link endpoint, made of fixed fields plus a free-form deeplink_data map
 * filled through chained put calls. Jackson reads fields directly and omits nulls. As a result,
 * channel and creator vanish from the JSON when unset, while test defaults to the string false.
 */
package net.brasaro.shell.deeplinking.domain.branchlinkgenerator.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonInclude(JsonInclude.Include.NON_NULL)
class BranchGeneratorParameters(
        @JsonProperty val campaign: String,
        @JsonProperty val deeplink: String,
        @JsonProperty val channel: String? = null,
        @JsonProperty val creator: String? = null,
        @JsonProperty val test: String? = "false"
) {
    /**
     * The field is private with no getter, so it reaches the JSON only through the field
     * visibility setting above. An empty map is not null, so it is still written as an empty
     * object.
     */
    @JsonProperty("deeplink_data")
    private val deeplinkData: MutableMap<String, Any> = hashMapOf()

    /**
     *  deeplinkData entry will be serialised
     */
    fun putParameter(key: String, value: String): BranchGeneratorParameters {
        // A repeated key overwrites the earlier value, and returning this lets calls chain.
        deeplinkData[key] = value
        return this
    }

    /**
     *  deeplinkData entry will be serialised as a JSON
     */
    fun putJsonParameter(key: String, value: JsonNode): BranchGeneratorParameters {
        deeplinkData[key] = value
        return this
    }
}
