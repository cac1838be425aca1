/*
 * Declares navigation for a tabbed host: pushing, popping and replacing fragments, and switching
 * tabs by id, by index, or through the host callback. Implementations inherit the
 * internalTabSwitch default of true.
 */
package net.brasaro.shell.navigation.globalnav.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.Stack

interface TabHistoryNavigator {

    fun push(fragment: Fragment)
    fun pop()
    fun canNavigateBack(): Boolean
    fun getBackStack(): Stack<Fragment>
    fun saveState(outState: Bundle)
    fun popToDepth(depth: Int)
    fun replaceRoot(fragment: Fragment)
    fun getCurrentFragment(): Fragment?
    fun pushWithAnimations(fragment: Fragment, shouldSwitchToDefaultTab: Boolean, transactionAnimations: TransactionAnimations?)
    fun switchTab(newTabIndex: Int, internalTabSwitch: Boolean = true)
    fun resetToTab(tabId: Int)
    fun switchToTabIndex(tabIndex: Int)

}
