/*
 * Declares the stack-and-tab operations the shell needs from a fragment host: pushing with or
 * without animations, popping, saving state, and switching or reading the current tab.
 */
package net.brasaro.shell.navigation.globalnav.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.Stack

interface FragmentController {
    fun push(fragment: Fragment)
    fun pop()
    fun canNavigateBack(): Boolean
    fun getBackStack(): Stack<Fragment>
    fun saveState(outState: Bundle)
    fun popToDepth(depth: Int)
    fun switchTab(newTabIndex: Int)
    fun getCurrentFragment(): Fragment?
    fun pushWithAnimations(fragment: Fragment, transactionAnimations: TransactionAnimations?)
    fun getCurrentTabIndex(): Int
}
