package net.brasaro.tripplanning.contract

import androidx.fragment.app.Fragment

/**
 * Contract for a fragment that allows the user to choose a destination for their search.
 *
 * Use [DestinationSelectionScreenFactory] to obtain an instance of this screen.
 */
interface DestinationSelectionScreen {
    /**
     * [Fragment] implementation of the destination selection screen.
     */
    val fragment: Fragment
}
