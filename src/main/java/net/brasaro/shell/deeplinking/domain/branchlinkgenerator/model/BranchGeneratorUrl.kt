/*
 * Response model for link generation: only the url key is read, any other key is ignored, and url
 * may be null.
 */
package net.brasaro.shell.deeplinking.domain.branchlinkgenerator.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class BranchGeneratorUrl(@JsonProperty(BRANCH_URL_KEY) val url: String?)

private const val BRANCH_URL_KEY = "url"
