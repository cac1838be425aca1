package net.brasaro.explore.contract

import androidx.fragment.app.Fragment

/**
 * Factory used to create the Explore Fragment.
 */
interface ExploreFragmentFactory {
    /**
     * The provided implementation returns a new fragment on every call.
     */
    fun create(): Fragment
}
