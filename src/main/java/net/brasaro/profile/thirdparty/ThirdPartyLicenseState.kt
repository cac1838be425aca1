/*
 * Screen state that starts as Loading and becomes Loaded with the parsed licence list.
 */
package net.brasaro.profile.thirdparty

import net.brasaro.profile.presentation.thirdparty.ThirdPartyLicenseDto

sealed class ThirdPartyLicenseState {
    object Loading : ThirdPartyLicenseState()
    data class Loaded(val licenses: List<ThirdPartyLicenseDto>) : ThirdPartyLicenseState()
}
