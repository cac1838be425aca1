/*
 * Pairs one non-null provider with its non-null state; unknown JSON properties are ignored.
 */
package net.brasaro.login.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProviderV2(

    val provider: Provider,

    val state: ProviderState
)
