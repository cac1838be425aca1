package net.brasaro.shell.navigation.rum

import android.view.View

import androidx.fragment.app.Fragment

/**
 * Observe [Fragment] lifecycle and [View] interactions.
 */
interface FragmentRumListener {
    /**
     * Handle when the given [fragment] is seen and an appropriate event is resumed.
     *
     * @param fragment Fragment to track view interactions for.
     */
    fun onFragmentResumed(fragment: Fragment?)

    /**
     * Track [view] clicks and long clicks.
     *
     * @param view View to track interactions for.
     */
    fun trackView(view: View?)
}
