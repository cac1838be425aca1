/*
 * Serializable record of one dependency: its name plus an optional URL, version, license name,
 * license file and license URL.
 */
package net.brasaro.profile.presentation.thirdparty

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ThirdPartyLicenseDto(
    val moduleName: String,
    val moduleUrl: String?,
    val moduleVersion: String?,
    var moduleLicense: String?,
    val moduleLicenseFile: String?,
    var moduleLicenseUrl: String?
)
