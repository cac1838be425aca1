/*
 * Contract for showing a confirm/cancel dialog and hearing when it is shown or dismissed.
 */
package net.brasaro.go.callbacks;

import android.view.View;

public interface DialogCallbacks {
    void showDialog(final CharSequence actionConfirm, final CharSequence actionCancel, final View.OnClickListener listener);
    void onShown();
    void onDismissed();
}
