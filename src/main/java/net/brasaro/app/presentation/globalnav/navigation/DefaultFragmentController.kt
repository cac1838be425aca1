/*
 * Forwards each FragmentController call to FragNavController. Switches, pushes and pops use
 * animated options, while replace and clearStack use options with every animation set to 0.
 */
package net.brasaro.app.presentation.globalnav.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavTransactionOptions

import kotlin.LazyThreadSafetyMode

import net.brasaro.go.core.fragment.callback.BackAndUpNavigator

/**
 * Default implementation of [FragmentController] which is actually delegating
 * calls to [FragNavController].
 */
class DefaultFragmentController(private val fragNavController: FragNavController,
                                private val transactionOptionsBuilder: FragNavTransactionOptions.Builder) : FragmentController {

    /**
     * Built on first use without locking, so it must be read from one thread only.
     */
    private val transactionOptions by lazy(LazyThreadSafetyMode.NONE) {
        transactionOptionsBuilder.build()
    }

    private val nonAnimatedTransactionOptions by lazy(LazyThreadSafetyMode.NONE) {
        // The let forces the animated options to be built before customAnimations changes the
        // shared builder. Without it, calling replace before switchTab would leave both option
        // sets with zero animations.
        transactionOptions.let { transactionOptionsBuilder.customAnimations(0, 0, 0, 0).build() }
    }

    override fun getCurrentIndex(): Int = fragNavController.currentStackIndex

    override fun onSaveInstance(bundle: Bundle?) {
        fragNavController.onSaveInstanceState(bundle)
    }

    override fun switchTab(index: Int) {
        fragNavController.switchTab(index, transactionOptions)
    }

    override fun addFragment(fragment: Fragment) {
        fragNavController.pushFragment(fragment, transactionOptions)
    }

    override fun onBackPressed(): Boolean {
        val currentFrag = fragNavController.currentFrag
        val fragNavigator = currentFrag as? BackAndUpNavigator
        // && binds tighter than ||, so a fragment whose onBackNavigation returns true handles the
        // press and nothing is popped. Otherwise the stack is popped with animation and that
        // result is returned.
        return fragNavigator != null && fragNavigator.onBackNavigation() || fragNavController.popFragment(transactionOptions)
    }

    override fun replace(fragment: Fragment) {
        fragNavController.replaceFragment(fragment, nonAnimatedTransactionOptions)
    }

    override fun clearStack() {
        fragNavController.clearStack(nonAnimatedTransactionOptions)
    }

    override fun getCurrentFragment(): Fragment {
        return fragNavController.currentFrag
    }
}
