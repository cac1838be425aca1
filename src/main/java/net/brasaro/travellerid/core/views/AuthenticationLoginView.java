/*
 * Screen callbacks a login flow drives: toggling a busy indicator and the login button, showing
 * typed login errors, and navigating to password reset, registration or a URL.
 */
package net.brasaro.travellerid.core.views;

import net.brasaro.travellerid.core.errors.AuthenticationLoginError;

public interface AuthenticationLoginView {
    void showActivityIndicator();
    void hideActivityIndicator();
    void showLoginErrorAlert(AuthenticationLoginError error);
    void goToForgottenPasswordScreen();
    void goToUrl(String url);
    void goToRegistrationView();
    void setLoginButtonEnabled(boolean enabled);
    void showEmailWasSent();
    void loginSuccess();
}
