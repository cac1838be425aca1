package net.brasaro.app.presentation.smartlock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.brasaro.app.presentation.globalnav.activity.smartlock.SmartLockView;
import net.brasaro.go.core.activity.base.GoActivityBase;

/**
 * Runs Smart Lock for Passwords for a full-screen activity through the app's SmartLockHandler.
 */
public class SmartLockPresenter {
    private final SmartLockHandler handler;
    private SmartLockView view;

    public SmartLockPresenter(SmartLockHandler handler) {
        this.handler = handler;
    }

    public void setContext(Context context) {
        handler.init(context);
    }

    public void attach(SmartLockView view) {
        this.view = view;
        if (view instanceof GoActivityBase) {
            handler.connect((GoActivityBase) view);
        }
    }

    /**
     * Asks for stored credentials; the account chooser is resolved only when it may be shown.
     */
    public void start(boolean showSaveCredentials, boolean showAccountChooser) {
        handler.loadCredentials(showAccountChooser, false);
    }

    public void detach() {
        handler.disconnect();
        view = null;
    }

    public void onSaveInstanceState(Bundle outState) {
        handler.saveState(outState);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            handler.loadState(savedInstanceState);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handler.handleOnActivityResult(requestCode, resultCode, data);
    }

    /** The user closed the chooser: no automatic sign-in after that. */
    public void onDismissed() {
        handler.disableAutoSignIn();
    }

    /** Asks again, this time resolving with the chooser when no credential signs in silently. */
    public void requestCredentials(String email) {
        handler.loadCredentials(true, email != null);
    }

    public void trackResult(String status) {
        if ("Success".equals(status)) {
            handler.sendSmartLockLoginAnalytics(null);
        }
    }
}
