/*
 * Serializable wrapper holding the list of third-party license entries.
 */
package net.brasaro.profile.presentation.thirdparty

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AndroidDependencyDto(val dependencies: List<ThirdPartyLicenseDto>)
