/*
 * Declares a travel insights component with a Builder whose build method returns it.
 */
package net.brasaro.profile.di

import net.brasaro.profile.presentation.travelinsights.TravelInsightsFragment
import net.brasaro.shell.callbacks.Listener

abstract class TravelInsightsComponent : Listener<TravelInsightsFragment> {

    interface Builder {
        fun build(): TravelInsightsComponent
    }
}
