package net.brasaro.travellerid.core.views;

import net.brasaro.travellerid.core.errors.AuthenticationLoginError;

/**
 * The screen that asks for (and validates) the email of a third-party login whose provider gave
 * none: its submit button, progress, alerts and where it leaves to.
 */
public interface EmailValidationView {
    void setSubmitButtonEnabled(boolean enabled);

    void showEmailConfirmationAlert(String email);

    void showErrorAlert(AuthenticationLoginError error);

    void showThirdPartyEmailConflictAlert();

    void showAlreadySentAlert();

    void showActivityIndicator();

    void hideActivityIndicator();

    void exitToSearchScreen();

    void toastThirdPartyLoginSuccess(String provider);

    void toastEmailSent();

    void exitToTrunkScreen();
}
