package net.brasaro.travellerid.core;

/**
 * What a Smart Lock for Passwords host hears back from the credential flow.
 */
public interface SmartLockCallback {
    void onSmartLockResult(SmartLockResponse response);

    void onSmartLockDismissed();

    void onSignInError(String error);
}
