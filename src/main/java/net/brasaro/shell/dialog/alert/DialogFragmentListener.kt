/*
 * Receives button clicks, cancellation and dismissal, each with the dialog's tag so several
 * dialogs can share one listener. Every default only logs at debug level, so implementers override
 * just the events they need.
 */
package net.brasaro.shell.dialog.alert

import android.util.Log

/**
 * Interface for callbacks on various dialog events.
 */
interface DialogFragmentListener {
    fun onPositiveButtonClick(dialogTag: String) {
        Log.d("DialogFragmentListener", "Positive button clicked on dialog: $dialogTag")
    }

    fun onNegativeButtonClick(dialogTag: String) {
        Log.d("DialogFragmentListener", "Negative button clicked on dialog: $dialogTag")
    }

    fun onNeutralButtonClick(dialogTag: String) {
        Log.d("DialogFragmentListener", "Neutral button clicked on dialog: $dialogTag")
    }

    fun onDialogCancelled(dialogTag: String) {
        Log.d("DialogFragmentListener", "Cancelled dialog: $dialogTag")
    }

    fun onDialogDismissed(dialogTag: String) {
        Log.d("DialogFragmentListener", "Dismissed dialog: $dialogTag")
    }
}
