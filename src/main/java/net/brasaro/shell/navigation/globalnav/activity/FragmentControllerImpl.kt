/*
 * Adapts FragNavController to FragmentController using two prebuilt option sets, one with the
 * builder's original animations and one with all animations zeroed. canNavigateBack first asks a
 * FeatureFlags fragment whether it consumes back. If the fragment does not consume it,
 * canNavigateBack actually pops a fragment and reports whether the pop succeeded, so calling it
 * changes the stack.
 */
package net.brasaro.shell.navigation.globalnav.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import java.util.Stack
import net.brasaro.shell.di.flags.FeatureFlags
import net.brasaro.shell.navigation.di.ActivityCallback

class FragmentControllerImpl(
    private val fragNavController: FragNavController,
    private val transactionOptionsBuilder: FragNavTransactionOptions.Builder
) : FragmentController {

    /**
     * This is built before init zeroes the animations, because Kotlin runs initializers in textual
     * order. Moving it below init would make the default options silent too.
     */
    private val defaultOptions: FragNavTransactionOptions = transactionOptionsBuilder.build()
    private val noAnimationOptions: FragNavTransactionOptions

    init {
        transactionOptionsBuilder.customAnimations(0, 0, 0, 0)
        noAnimationOptions = transactionOptionsBuilder.build()
    }

    override fun push(fragment: Fragment) {
        fragNavController.replaceFragment(fragment, noAnimationOptions)
    }

    override fun pop() {
        (fragNavController.currentFrag as? ActivityCallback)?.onNavigationComplete()
        // The current fragment is notified first, because after clearStack it may no longer be
        // current.
        fragNavController.clearStack(noAnimationOptions)
    }

    /**
     * A current fragment that is a FeatureFlags whose onBackNavigation returns true always reports
     * true.
     */
    override fun canNavigateBack(): Boolean = (fragNavController.currentFrag as? FeatureFlags)?.onBackNavigation() == true || fragNavController.popFragment(defaultOptions)

    /**
     * When there is no current stack, a fresh empty Stack is returned, which the controller does
     * not hold.
     */
    override fun getBackStack(): Stack<Fragment> = fragNavController.currentStack ?: Stack()

    override fun saveState(outState: Bundle) {
        fragNavController.onSaveInstanceState(outState)
    }

    override fun popToDepth(depth: Int) {
        fragNavController.popFragments(depth)
    }

    override fun switchTab(newTabIndex: Int) {
        fragNavController.switchTab(newTabIndex, defaultOptions)
    }

    override fun getCurrentFragment(): Fragment? {
        return fragNavController.currentFrag
    }

    override fun pushWithAnimations(fragment: Fragment, transactionAnimations: TransactionAnimations?) {
        // The shared builder is mutated here, so its animation settings persist for any later
        // build() call on it.
        val options: FragNavTransactionOptions = if (transactionAnimations != null) {
            transactionOptionsBuilder
                .customAnimations(
                    transactionAnimations.enterAnimRes,
                    transactionAnimations.exitAnimRes,
                    transactionAnimations.popEnterAnimRes,
                    transactionAnimations.popExitAnimRes
                )
            transactionOptionsBuilder.build() ?: defaultOptions
        } else {
            defaultOptions
        }
        fragNavController.pushFragment(fragment, options)
    }

    override fun getCurrentTabIndex(): Int {
        return fragNavController.currentStackIndex
    }
}
