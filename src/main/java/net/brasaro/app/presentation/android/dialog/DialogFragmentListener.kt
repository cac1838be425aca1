/*
 * Callbacks for a dialog's host, one per button click, cancel or dismiss, each passed the dialog's
 * tag to tell dialogs apart.
 */
package net.brasaro.app.presentation.android.dialog

interface DialogFragmentListener {
    fun onPositiveDialogButtonClicked(tag: String)

    fun onNegativeDialogButtonClicked(tag: String)

    fun onNeutralDialogButtonClicked(tag: String)

    fun onDialogCancelled(tag: String)

    fun onDialogDismissed(tag: String)
}
