package net.brasaro.tripplanning.contract

import androidx.fragment.app.Fragment

/**
 * Contract for a fragment that allows the user to choose an origin for their search.
 *
 * Use [OriginSelectionScreenFactory] to obtain an instance of this screen.
 */
interface OriginSelectionScreen {
    /**
     * [Fragment] implementation of the origin selection screen.
     */
    val fragment: Fragment
}
