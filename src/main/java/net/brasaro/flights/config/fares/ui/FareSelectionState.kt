/*
 * Describes what the fare selection section shows: nothing, a loading skeleton, one fare, or a
 * list of fares. Each state fixes the title and list visibility as Android View constants, and
 * whether selection is offered.
 */
package net.brasaro.flights.config.fares.ui

import android.view.View

sealed class FareSelectionState(
    val fareTitleVisibility: Int,
    val fareListVisibility: Int,
    val isFareSelectionVisible: Boolean
) {

    data class LoadedSingleFareState(val fare: FareState, val sectionTitle: Int) :
        FareSelectionState(View.VISIBLE, View.VISIBLE, false)

    data class LoadedMultiFaresState(val fares: List<FareState>, val sectionTitle: Int) :
        FareSelectionState(View.VISIBLE, View.VISIBLE, true) {
        /**
         * Returns the first fare flagged selected, or null when none is.
         */
        fun findSelectedFare() = fares.find { it.selected }
    }

    data class LoadingFaresState(val skeletonCount: Int) :
        FareSelectionState(View.GONE, View.VISIBLE, false)

    object InitialFaresState : FareSelectionState(View.GONE, View.GONE, false)

    data class FareState(
        val name: String,
        val title: CharSequence,
        val fareAttributeStates: List<FareAttributeState>,
        val price: CharSequence,
        val selected: Boolean
    )
}
