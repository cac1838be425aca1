/*
 * Wraps a FragmentController and adds tab awareness. Tab ids are resolved to indices through
 * TabOrderProvider, and NamedScreen fragments can pull the host onto their own tab before being
 * placed. Tab switches driven by ids go through the host's navigator callback. switchToTabIndex
 * instead goes straight to the controller.
 */
package net.brasaro.shell.navigation.globalnav.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.Stack
import net.brasaro.shell.analytics.fragment.NamedScreen

/**
 * Navigator that resolves tab ids to tab indices through [TabOrderProvider]
 * before delegating to the [FragmentController].
 */
class TabAwareNavigator(
    private val fragmentController: FragmentController,
    private val navigator: (tabIndex: Int, internalTabSwitch: Boolean) -> Unit,
    private val tabOrderProvider: TabOrderProvider
) : TabHistoryNavigator {

    private fun selectTabById(tabId: Int) {
        val tabIndex = tabOrderProvider.getTabIndex(tabId)
        // No switch is requested when the resolved index is already current, so the callback does
        // not fire needlessly.
        if (tabIndex != fragmentController.getCurrentTabIndex()) {
            // This uses the inherited default internalTabSwitch of true.
            switchTab(tabIndex)
        }
    }

    override fun push(fragment: Fragment) {
        fragmentController.push(fragment)
    }

    override fun pop() {
        fragmentController.pop()
    }

    override fun canNavigateBack(): Boolean = fragmentController.canNavigateBack()

    override fun getBackStack(): Stack<Fragment> = fragmentController.getBackStack()

    override fun saveState(outState: Bundle) {
        fragmentController.saveState(outState)
    }

    override fun popToDepth(depth: Int) {
        fragmentController.popToDepth(depth)
    }

    override fun replaceRoot(fragment: Fragment) {
        if (fragment is NamedScreen) {
            // The screen's layoutResId serves as its tab id.
            selectTabById(fragment.layoutResId)
        }
        // The tab switch is requested first, then the stack is cleared and the new root is put in
        // place.
        fragmentController.pop()
        fragmentController.push(fragment)
    }

    override fun getCurrentFragment(): Fragment? = fragmentController.getCurrentFragment()

    override fun pushWithAnimations(fragment: Fragment, shouldSwitchToDefaultTab: Boolean, transactionAnimations: TransactionAnimations?) {
        if (shouldSwitchToDefaultTab) {
            if (fragment is NamedScreen) {
                selectTabById(fragment.layoutResId)
            }
        }
        fragmentController.pushWithAnimations(fragment, transactionAnimations)
    }

    override fun switchTab(newTabIndex: Int, internalTabSwitch: Boolean) {
        // The switch is routed through the host callback rather than the controller, letting the
        // host drive its own tab selection.
        navigator(newTabIndex, internalTabSwitch)
    }

    override fun resetToTab(tabId: Int) {
        selectTabById(tabId)
        fragmentController.pop()
    }

    override fun switchToTabIndex(tabIndex: Int) {
        // Unlike switchTab, this bypasses the navigator callback entirely.
        fragmentController.switchTab(tabIndex)
    }
}
