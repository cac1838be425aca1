package net.brasaro.shell.serialization

import kotlinx.serialization.json.Json

/**
 * Creates a lenient [Json] instance built from the default configuration.
 */
fun Json.nonstrict() = Json {
    allowStructuredMapKeys = true
    // Nulls or unknown enum values fall back to the property default.
    coerceInputValues = true
    ignoreUnknownKeys = true
    isLenient = true
}
