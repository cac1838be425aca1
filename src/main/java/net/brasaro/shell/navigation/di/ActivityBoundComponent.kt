/*
 * Base class for helpers tied to one FragmentActivity. Subclasses override only the empty
 * lifecycle hooks they need, and onKeyUp returns false unless overridden.
 */
package net.brasaro.shell.navigation.di

import androidx.fragment.app.FragmentActivity

abstract class ActivityBoundComponent {

    protected lateinit var activity: FragmentActivity

    open fun onCreateStarted() {

    }

    open fun onCreateFinished() {

    }

    open fun onResumeStarted() {

    }

    open fun onResumeFinished() {

    }

    open fun onPauseStarted() {

    }

    open fun onPauseFinished() {

    }

    open fun onDestroyStarted() {

    }

    open fun onDestroyFinished() {

    }

    open fun onNavigateToFragment() {

    }

    open fun onKeyUp(keyCode: Int): Boolean {
        return false
    }

    /**
     * Call this before any subclass reads activity, because reading the lateinit property first
     * throws UninitializedPropertyAccessException.
     */
    fun attachActivity(activity: FragmentActivity) {
        this.activity = activity
    }
}
