package net.brasaro.go.core.fragment.dialog.error;

import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;

/**
 * The screen share screen: told when its error dialog is acknowledged (retry) or cancelled.
 */
public interface ScreenShareView extends ErrorDialogFragment.ErrorDialogCallback {
}
