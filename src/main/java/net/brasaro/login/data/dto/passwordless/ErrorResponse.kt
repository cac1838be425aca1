package net.brasaro.login.data.dto.passwordless

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Error response
 *
 * @param error error code
 * @param error_description error description
 * @param validation_errors validation errors
 *
 * All fields are nullable, as a response may carry none of them.
 */
open class ErrorResponse(
    @param:JsonProperty("error")
    open val error: ErrorCode?,
    @param:JsonProperty("error_description")
    open val error_description: String?,
    @param:JsonProperty("errors")
    open val validation_errors: List<ErrorCode>? = null
)
