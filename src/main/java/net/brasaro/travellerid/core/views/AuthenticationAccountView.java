/*
 * Screen callbacks for account management: showing the account, confirming logout or deletion, and
 * reporting the outcome.
 */
package net.brasaro.travellerid.core.views;

public interface AuthenticationAccountView {
    void showManageAccountScreen(String username, String email);
    void showLogoutConfirmationAlert();
    void handleSuccessfulLogout();
    void showDeleteAccountConfirmationAlert();
    void showDeleteAccountError();
}
