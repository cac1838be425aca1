/*
 * Four no-argument callbacks: close, login success, show registration, show settings.
 */
package net.brasaro.go.listener.identity;

public interface LoginFragmentTransactionListener {

    void onClose();

    void onLoginSuccess();

    void onShowRegistrationScreen();

    void onShowSettingsScreen();
}
