/*
 * Screen callbacks for registration: the flow animates submission, enables the submit button,
 * reports typed errors or an email-confirmation prompt, and can move on to login with the
 * username.
 */
package net.brasaro.travellerid.core.views;

import net.brasaro.travellerid.core.errors.AuthenticationRegistrationError;

public interface AuthenticationRegistrationView {

    void startRegisteringAnimation();
    void stopRegisteringAnimation();
    void setSubmitButtonIsEnabled(boolean enabled);
    void goToUrl(String url);
    void showErrorAlert(AuthenticationRegistrationError error);
    void showEmailConfirmationAlert(String username);
    void showLoginScreen(String username);
    void showEmailWasSent();
    void leaveScreen();
}
