package net.brasaro.app.presentation.smartlock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.brasaro.go.core.activity.base.GoActivityBase;

/**
 * Loads and saves the user's sign-in credentials through the platform's credential store for an
 * activity it is connected to.
 */
public interface SmartLockHandler {

    void init(Context context);

    void connect(GoActivityBase activity);

    void loadCredentials(boolean resolveIfNotAbleToAutoSignIn, boolean forceResolveEvenWithoutPassword);

    void saveCredentials(Runnable runAfterSaving);

    void disableAutoSignIn();

    void disconnect();

    void handleOnActivityResult(int requestCode, int resultCode, Intent data);

    void sendSmartLockLoginAnalytics(String signInProvider);

    void saveState(Bundle outState);

    void loadState(Bundle savedInstanceState);
}
