/*
 * States are matched in JSON by constant name, such as "DEFERRED_PASSWORD", as none is renamed.
 */
package net.brasaro.login.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
enum class ProviderState {
    VERIFIED,
    UNVERIFIED,
    BLOCKED,
    DEFERRED_PASSWORD,
    UNRECOGNISED
}
