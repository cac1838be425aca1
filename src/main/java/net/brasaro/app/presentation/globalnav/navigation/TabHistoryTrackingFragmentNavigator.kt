/*
 * Declares navigation over tab indexes with pushing, stack resetting, clearing, back handling, and
 * state saving into a possibly null Bundle.
 */
package net.brasaro.app.presentation.globalnav.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

interface TabHistoryTrackingFragmentNavigator {
    fun navigate(fragment: Fragment, shouldSwitchToNatural: Boolean)

    fun resetStack(fragment: Fragment)

    fun selectTab(tabIndex: Int)

    fun clearStack()

    fun onBackPressed(): Boolean

    fun onSaveInstance(outState: Bundle?)
}
