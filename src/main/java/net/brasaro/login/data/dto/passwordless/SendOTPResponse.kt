/*
 * Send-code result overriding ErrorResponse's three fields and passing them to its constructor, so
 * it can be used as an ErrorResponse.
 */
package net.brasaro.login.data.dto.passwordless

import com.fasterxml.jackson.annotation.JsonProperty

data class SendOTPResponse(
    @JsonProperty("error")
    override val error: ErrorCode?,
    @JsonProperty("error_description")
    override val error_description: String?,
    @JsonProperty("errors")
    override val validation_errors: List<ErrorCode>? = null
) : ErrorResponse(error, error_description, validation_errors)
