/*
 * Wraps both DialogFragment show overloads so that an IllegalStateException raised while showing,
 * such as after the host has saved its state, is logged and swallowed instead of reaching the
 * caller.
 */
package net.brasaro.go.core.fragment.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.brasaro.utilities.SLOG;

/**
 * A dialog fragment that catches any {@link IllegalStateException} thrown on show calls.
 */
public class DoesNotCrashOnShowDialogFragment extends DialogFragment {

    private static final String TAG = DoesNotCrashOnShowDialogFragment.class.getSimpleName();

    @Override
    public void show(FragmentManager manager, String tag) {
        try {

            super.show(manager, tag);
        } catch (IllegalStateException e) {
            SLOG.e(TAG, "State exception while trying to show dialog", e);
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        try {
            return super.show(transaction, tag);
        } catch (IllegalStateException e) {
            SLOG.e(TAG, "State exception while trying to show dialog", e);
            // The transaction overload reports the failure as -1, in place of the back-stack
            // identifier that a successful show returns.
            return -1;
        }
    }
}
