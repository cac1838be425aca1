/*
 * Implements the smart-lock handler contract as a disabled variant. Every lifecycle, loading,
 * analytics and state method is empty, so callers keep their usual call order without contacting
 * any credential service. Saving is the only call with an effect, so that callers waiting on it
 * can continue.
 */
package net.brasaro.app.presentation.smartlock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.brasaro.go.core.activity.base.GoActivityBase;

/**
 * Disabled version of {@link SmartLockHandler}. Does nothing, except running the callback passed to
 * {@link #saveCredentials(Runnable)}.
 */
public class NoOpSmartLockHandler implements SmartLockHandler {

    @Override
    public void init(Context context) {

    }

    @Override
    public void connect(GoActivityBase activity) {

    }

    @Override
    public void loadCredentials(boolean attemptResolve, boolean forceResolveFoUserNamePassword) {

    }

    @Override
    public void saveCredentials(Runnable runAfterSaving) {
        // Runs the callback at once on the caller's thread, as if saving had finished. A null
        // callback is ignored.
        if (runAfterSaving != null) {
            runAfterSaving.run();
        }
    }

    @Override
    public void disableAutoSignIn() {

    }

    @Override
    public void disconnect() {

    }

    @Override
    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void sendSmartLockLoginAnalytics(String email) {

    }

    @Override
    public void saveState(Bundle outState) {

    }

    @Override
    public void loadState(Bundle savedInstanceState) {

    }
}
