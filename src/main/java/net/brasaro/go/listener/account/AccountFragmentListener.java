package net.brasaro.go.listener.account;

import net.brasaro.go.listener.identity.LoginFragmentTransactionListener;

/**
 * Host callbacks of the account screen as the React Native login bridge takes them: the account
 * fragment reports through LoginFragmentTransactionListener, whose registration, success and close
 * calls are this host's registration, success and cancelled login.
 */
public interface AccountFragmentListener extends LoginFragmentTransactionListener {
    void onAccountLoaded();

    void navigateToRegistration();

    void onLoginCancelled();

    void onRegistrationCancelled();

    void closeWithSuccess();

    @Override
    default void onShowRegistrationScreen() {
        navigateToRegistration();
    }

    @Override
    default void onLoginSuccess() {
        closeWithSuccess();
    }

    @Override
    default void onClose() {
        onLoginCancelled();
    }

    @Override
    default void onShowSettingsScreen() {
    }
}
