/*
 * Root JSON model whose "universal" object maps page names to AppLinkPage entries.
 */
package net.brasaro.shell.deeplinking.domain.usecase.applink

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AppLinkSchema(@JsonProperty("universal") val pagesMap: Map<String, AppLinkPage>)
