/*
 * Nests identity, email, culture and consent into one signup object; of these, only ConsentDto
 * needs no constructor arguments.
 */
package net.brasaro.canigo.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class SignupEmailRequest(
    @get:JsonProperty("identity")
    val identity: IdentityDto,

    @get:JsonProperty("email")
    val email: String,

    @get:JsonProperty("culture")
    val culture: CultureDto,

    @get:JsonProperty("consent")
    val consent: ConsentDto,
)
