package net.brasaro.shell.ui.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import net.brasaro.utilities.SLOG

/**
 * This is a class that catches [IllegalStateException] that happen while showing
 * the dialog through the [androidx.fragment.app.FragmentManager].
 *
 * It avoids crashing your application when you try to show a fragment before
 * fragment manager has restored its state or after it has changed it.
 */
open class DoesNotCrashOnShowDialogFragment : DialogFragment() {

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (exception: IllegalStateException) {
            // The exception is swallowed, so the dialog is not shown and this overload gives the
            // caller no signal.
            SLOG.e(TAG, "State exception while trying to show dialog", exception)
        }

    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return try {
            super.show(transaction, tag)
        } catch (exception: IllegalStateException) {
            // Returns -1 in place of the commit id from super, meaning nothing was committed.
            SLOG.e(TAG, "State exception while trying to show dialog", exception)
            -1
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private val TAG = "DoesNotCrashOnShowDialogFragment"
    }

}
