package net.brasaro.go.profile.listener;

import net.brasaro.go.listener.identity.LoginFragmentTransactionListener;

/**
 * The older account screen host callbacks (the rails login screen implements them): the account
 * fragment reports through LoginFragmentTransactionListener, whose registration and close calls
 * are these hosts' register request and dismissal.
 */
public interface AccountListener extends LoginFragmentTransactionListener {
    void onRegisterRequested();

    void onLogoutSuccess();

    void onAccountDismissed();

    @Override
    default void onShowRegistrationScreen() {
        onRegisterRequested();
    }

    @Override
    default void onClose() {
        onAccountDismissed();
    }

    @Override
    default void onShowSettingsScreen() {
    }
}
