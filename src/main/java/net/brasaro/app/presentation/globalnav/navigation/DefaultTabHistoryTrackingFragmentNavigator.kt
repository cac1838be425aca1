/*
 * Wraps a FragmentController to add tab awareness to navigation. Before adding or replacing a
 * GoFragmentBase, it maps the fragment's defaultTabId to an index through TabOrderProvider. If
 * that index differs from the controller's current one, it calls the injected navigator lambda.
 * Every other call is passed straight to the controller.
 */
package net.brasaro.app.presentation.globalnav.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

import net.brasaro.go.core.fragment.base.GoFragmentBase
import net.brasaro.shell.navigation.globalnav.activity.TabOrderProvider

class DefaultTabHistoryTrackingFragmentNavigator(
        private val fragmentController: FragmentController,
        private val navigator: (Int) -> Unit,
        private val tabOrderProvider: TabOrderProvider
) : TabHistoryTrackingFragmentNavigator {

    override fun selectTab(tabIndex: Int) {
        fragmentController.switchTab(tabIndex)
    }

    override fun onSaveInstance(bundle: Bundle?) {
        fragmentController.onSaveInstance(bundle)
    }

    override fun onBackPressed(): Boolean {
        return fragmentController.onBackPressed()
    }

    override fun navigate(fragment: Fragment, shouldSwitchToNatural: Boolean) {

        // The switch is requested before the fragment is added. Plain Fragments, and calls with
        // shouldSwitchToNatural false, skip the switch and are added to the current tab.
        if (shouldSwitchToNatural && fragment is GoFragmentBase) {
            switchToPreferredTabIfNeeded(fragment)
        }

        fragmentController.addFragment(fragment)
    }

    override fun resetStack(fragment: Fragment) {

        // Unlike navigate, there is no flag here: any GoFragmentBase always gets the preferred-tab
        // check before the stack is cleared and replaced.
        if (fragment is GoFragmentBase) {
            switchToPreferredTabIfNeeded(fragment)
        }

        fragmentController.clearStack()
        fragmentController.replace(fragment)
    }

    private fun switchToPreferredTabIfNeeded(fragment: GoFragmentBase) {
        val tabIndex = tabOrderProvider.getTabIndex(fragment.defaultTabId)

        if (tabIndex != fragmentController.getCurrentIndex())
            switchTab(tabIndex)
    }

    /**
     * Goes through the navigator lambda, not fragmentController.switchTab as selectTab does.
     */
    private fun switchTab(tabIndex: Int) {
        navigator.invoke(tabIndex)
    }

    override fun clearStack() {
        fragmentController.clearStack()
    }
}
