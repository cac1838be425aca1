/*
 * Jackson model of one page entry, with its host, an optional parameter map and a regex list;
 * unknown JSON fields are ignored.
 */
package net.brasaro.shell.deeplinking.domain.usecase.applink

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AppLinkPage(@JsonProperty("host") val host: String,
                       @JsonProperty("parameters") val params: Map<String, Param>?,
                       @JsonProperty("regex") val regex: List<String>) {

    /**
     * One parameter mapping: its name in the app link, a format flag, and whether it comes from
     * the URL fragment.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Param(@JsonProperty("deeplinkName") val deeplinkName: String,
                     @JsonProperty("isSameFormat") val isSameFormat: Boolean,
                     @JsonProperty("fragmentParameter") val isFragment: Boolean)

}
