/*
 * Holds what a config navigation needs: redirect id, itinerary, optional fare name, navigation
 * param, agent list, selected value, poll start time and a fragment. Builder gathers all but the
 * fragment, which is passed in only when build is called.
 */
package app.valteVel

import androidx.fragment.app.Fragment
import net.brasaro.flights.config.entity.Agent2
import net.brasaro.flights.config.entity.ItineraryConfig
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam

/**
 * items is handed over from the builder as the same list object, so later changes to that list
 * show up here too.
 */
class ConfigNavigationArgs(
    val redirectId: String,
    val itinerary: ItineraryConfig,
    val fareName: String?,
    val configNavigationParam: FlightsConfigNavigationParam,
    val items: MutableList<Agent2>,
    val selected: Int,
    val pollStart: Long,
    val fragment: Fragment
) {

    data class Builder(
        private val redirectId: String,
        private var itinerary: ItineraryConfig,
        private var fareName: String?,
        private var configNavigationParam: FlightsConfigNavigationParam,
        private var items: MutableList<Agent2>,
        private var selected: Int,
        private var pollStart: Long,
        private var fragment: Fragment? = null
    ) {

        fun build(fragment: Fragment) =
            ConfigNavigationArgs(
                redirectId, itinerary, fareName, configNavigationParam, items, selected, pollStart,
                fragment
            )

        @Suppress("DEPRECATION")
        @Deprecated(
            "Part of the Legacy F1 event logging deprecation. Please do not use.",
            ReplaceWith("build(fragment)"),
        )
        /**
         * Yields the same arguments as build(fragment).
         */
        fun build(fragment: Fragment, parentPicker: ParentPicker) =
            ConfigNavigationArgs(
                redirectId, itinerary, fareName, configNavigationParam, items, selected, pollStart,
                fragment
            )
    }
}
