/*
 * Builds the Fragment that shows providers from the given navigation parameters.
 */
package net.brasaro.flights.config.logic.bookingproviders

import androidx.fragment.app.Fragment

interface ProvidersFragmentFactory {
    fun createFragment(navParams: ProvidersNavParams): Fragment
}
