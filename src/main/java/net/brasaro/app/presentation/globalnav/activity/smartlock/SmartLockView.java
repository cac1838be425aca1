/*
 * Three calls let a presenter toggle the save-credentials and account-chooser prompts and finish
 * the screen with a result.
 */
package net.brasaro.app.presentation.globalnav.activity.smartlock;

import android.content.Intent;

/**
 * The screen a SmartLockPresenter drives.
 */
public interface SmartLockView {
    void setShowSaveCredentials(boolean shouldShow);

    void setShowAccountChooser(boolean shouldShow);

    void finishWithResult(int resultCode, Intent intent);
}
