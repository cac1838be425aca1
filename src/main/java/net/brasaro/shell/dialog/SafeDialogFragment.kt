/*
 * Makes showing a dialog fragment fail quietly. An IllegalStateException from either show
 * overload, such as when the fragment manager has already saved its state, is logged instead of
 * crashing.
 */
package net.brasaro.shell.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import net.brasaro.shell.util.log.LogUtils

public open class SafeDialogFragment : DialogFragment() {
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            LogUtils.errorWithThrowable(TAG, "State exception while trying to show dialog", e)
        }
    }

    /**
     * Returns -1 instead of a back stack id when showing fails.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return try {
            super.show(transaction, tag)
        } catch (e: IllegalStateException) {
            LogUtils.errorWithThrowable(TAG, "State exception while trying to show dialog", e)
            -1
        }
    }

    companion object {
        private const val TAG = "DoesNotCrashOnShowDialogFragment"
    }
}
