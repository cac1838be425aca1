/*
 * Carries a tag and an optional passenger for traveller details navigation.
 */
package net.brasaro.profile.presentation.profilecompletion.model

import net.brasaro.profile.contract.Passenger

data class TravellerDetailsNavigationParam(
    val passenger: Passenger? = null,
    val navigationParamTag: String
)
