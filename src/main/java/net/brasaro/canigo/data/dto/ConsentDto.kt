/*
 * Consent block of the signup payload; all three fields have defaults, so a bare ConsentDto()
 * carries fixed values.
 */
package net.brasaro.canigo.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class ConsentDto(
    @get:JsonProperty("source")
    val source: String = "can-i-go-email-capture-app",

    @get:JsonProperty("channel")
    val channel: String = "android",

    @get:JsonProperty("value_proposition")
    val valueProposition: String = "can-i-go-email-capture-app"
)
