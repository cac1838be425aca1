/*
 * The three states of the country-restrictions screen: no restrictions available, loading, or
 * loaded data with the origin name, summary and restrictions.
 */
package net.brasaro.canigo.injection.screen.factory

import net.brasaro.canigo.entity.Restriction
import net.brasaro.canigo.entity.Summary

sealed class CountryRestrictionsState {
    object NoRestrictions : CountryRestrictionsState()
    object Loading : CountryRestrictionsState()
    data class Success(
        val countryName: String,
        val summary: Summary,
        val restrictions: List<Restriction>
    ) : CountryRestrictionsState()
}
