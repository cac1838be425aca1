package net.brasaro.app.presentation.globalnav.activity.listener;

import android.content.Intent;

/**
 * Implemented by a host activity that runs Smart Lock for its fragments.
 */
public interface SmartLockActivityListener {
    void setResolveIfNotAbleToAutoSignIn(boolean resolve);

    void setActivityResult(int resultCode, Intent data);

    void saveCredentialsToSmartLock(String email);

    void disableSmartLockAutoSignIn();

    void setForceResolveEvenWithoutPassword(boolean forceResolve);
}
