package net.brasaro.tripplanning.contract

import androidx.fragment.app.Fragment

/**
 * Contract for a fragment that allows the user to choose date(s) for their search.
 *
 * Use [MultiTabDateSelectionScreenFactory] to obtain an instance of this screen.
 */
interface MultiTabDateSelectionScreen {
    /**
     * [Fragment] implementation of the date selection screen.
     */
    val fragment: Fragment
}
