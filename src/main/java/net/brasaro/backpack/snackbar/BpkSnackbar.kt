package net.brasaro.backpack.snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * A short message at the bottom of the screen, shown over the given view's nearest suitable
 * parent. Built on the Material snackbar.
 */
class BpkSnackbar private constructor(private val snackbar: Snackbar) {

    fun show() {
        snackbar.show()
    }

    companion object {
        /**
         * duration is one of Snackbar's LENGTH_SHORT, LENGTH_LONG or LENGTH_INDEFINITE.
         */
        @JvmStatic
        fun make(view: View, text: CharSequence, duration: Int): BpkSnackbar =
            BpkSnackbar(Snackbar.make(view, text, duration))
    }
}
