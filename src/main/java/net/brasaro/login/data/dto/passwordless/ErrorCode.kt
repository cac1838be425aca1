/*
 * Codes are read and written as their message strings through JsonValue, so "clientId may not be
 * empty" is VALIDATION_CLIENTID_EMPTY.
 */
package net.brasaro.login.data.dto.passwordless

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonValue

enum class ErrorCode(
    @get:JsonValue
    val value: String
) {
    @JsonEnumDefaultValue
    UNKNOWN("error"),
    VALIDATION_USERNAME_EMPTY("username may not be empty"),
    VALIDATION_CLIENTID_EMPTY("clientId may not be empty")
}
