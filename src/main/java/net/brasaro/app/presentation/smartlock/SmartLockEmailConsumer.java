package net.brasaro.app.presentation.smartlock;

/**
 * A listener fragment that takes the e-mail address the credential picker returned.
 */
public interface SmartLockEmailConsumer {

    void onSmartLockEmailRetrieved(String email);
}
