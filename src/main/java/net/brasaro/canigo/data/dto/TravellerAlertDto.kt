/*
 * One alert destination; type defaults to "DEFAULT" when only a destination code is given.
 */
package net.brasaro.canigo.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class TravellerAlertDto(
    @get:JsonProperty("destination_code")
    val destinationCode: String,

    @get:JsonProperty("type")
    val type: String = "DEFAULT"
)
