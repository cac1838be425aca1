package net.brasaro.backpack.snackbar

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * A snackbar in the design system's form: a message, at most one action, and a callback once it
 * is gone. Instances come only from make, which looks up the parent of the given view as
 * Snackbar.make does.
 */
class BpkSnackbar private constructor(private val snackbar: Snackbar) {

    /**
     * The action runs on a tap of its label; the snackbar then dismisses itself.
     */
    fun setAction(text: CharSequence, action: (View) -> Unit): BpkSnackbar {
        snackbar.setAction(text) { action(it) }
        return this
    }

    /**
     * Runs once the snackbar has left the screen, whatever dismissed it (timeout, swipe, action or
     * dismiss).
     */
    fun setOnDismissed(callback: () -> Unit): BpkSnackbar {
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                callback()
            }
        })
        return this
    }

    fun show() {
        snackbar.show()
    }

    fun dismiss() {
        snackbar.dismiss()
    }

    companion object {
        /**
         * duration takes Snackbar's values: LENGTH_SHORT (-1), LENGTH_LONG (0), LENGTH_INDEFINITE
         * (-2), or a time in milliseconds.
         */
        @JvmStatic
        fun make(view: View, text: CharSequence, duration: Int): BpkSnackbar =
            BpkSnackbar(Snackbar.make(view, text, duration))
    }
}
