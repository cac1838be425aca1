package net.brasaro.identity.utils.error

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The error body of the identity service: [name] is the error's class (matched for password
 * errors), [code] its key, [error] the OAuth error and [description] the text for people, which
 * some errors (password strength) send as an object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TravellerAuthServiceErrorResponse(
    var name: String? = null,
    var error: String? = null,
    var code: String? = null,
    var description: Any? = null
)
