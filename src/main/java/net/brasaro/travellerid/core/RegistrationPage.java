/*
 * Presenter for the registration screen. It keeps the entered email and flags for password
 * presence, validates a submission locally, starts asynchronous registration through the registrar
 * and turns the result back into view updates. The registrar calls handleRegistrationResult on
 * this object, and resend requests return through handleEmailResendResult, so the page acts as
 * presenter and as callback for both flows. The animation started on a valid submission is stopped
 * when the registration result arrives.
 */
package net.brasaro.travellerid.core;

import net.brasaro.identity.travellerid.core.EmailValidator;
import java.util.HashMap;
import java.util.Map;

import net.brasaro.travellerid.core.errors.AuthenticationRegistrationError;
import net.brasaro.travellerid.core.presenters.AuthenticationRegistrationPresenter;
import net.brasaro.travellerid.core.views.AuthenticationRegistrationView;

class RegistrationPage
        implements
        RegistrationResultCallback,
        ResendEmailResultCallback,
        AuthenticationRegistrationPresenter {

    /**
     * Keyed by RegistrationResult, so lookups rely on its status-based equals and hashCode; a
     * fresh result from any factory matches the entry created here.
     */
    private static final Map<RegistrationResult, AuthenticationRegistrationError> ERROR_MAP;

    static {
        ERROR_MAP = new HashMap<>();
        ERROR_MAP.put(RegistrationResult.badRequest(), AuthenticationRegistrationError.BadRequestPleaseTryAgain);
        ERROR_MAP.put(RegistrationResult.unspecified(), AuthenticationRegistrationError.Unrecognised);
        ERROR_MAP.put(RegistrationResult.serverError(), AuthenticationRegistrationError.ServerError);
        ERROR_MAP.put(RegistrationResult.alreadyRegistered(), AuthenticationRegistrationError.UserAlreadyExists);
        ERROR_MAP.put(RegistrationResult.unconfirmedRegistration(), AuthenticationRegistrationError.UnconfirmedEmail);
        ERROR_MAP.put(RegistrationResult.noConnection(), AuthenticationRegistrationError.NoConnection);
        ERROR_MAP.put(RegistrationResult.usernameBlocked(), AuthenticationRegistrationError.UsernameBlocked);
        ERROR_MAP.put(RegistrationResult.passwordTooWeak(), AuthenticationRegistrationError.PasswordWeak);
        ERROR_MAP.put(RegistrationResult.passwordBlacklisted(), AuthenticationRegistrationError.PasswordBlacklisted);
    }

    private final AuthenticationRegistrationView view;
    private final SkyscannerRegistrar registrar;
    private final RemoteUser authenticator;
    private final EmailValidator emailValidator;
    private final UserProperties userProperties;
    private String email = "";
    private boolean hasPassword = false;
    /**
     * Mirrors the state last pushed to the view, so the view is only told when enablement actually
     * changes.
     */
    private boolean submitButtonEnabled = false;
    private boolean hasPasswordConfirmation = false;

    RegistrationPage(
            SkyscannerRegistrar registrar,
            AuthenticationRegistrationView view,
            EmailValidator emailValidator,
            UserProperties userProperties,
            RemoteUser authenticator) {
        this.view = view;
        this.registrar = registrar;
        this.authenticator = authenticator;
        this.emailValidator = emailValidator;
        this.userProperties = userProperties;
    }

    @Override
    public void emailUpdated(final String newEmailStr) {
        // Null is stored as empty so later length and substring calls need no null test.
        this.email = newEmailStr != null ? newEmailStr : "";
        updateSubmitButton();
    }

    @Override
    public void passwordUpdated(final String newPassword) {
        this.hasPassword = newPassword != null && newPassword.length() > 0;
        updateSubmitButton();
    }

    @Override
    public void submitWithPassword(
            final String password,
            final String passwordConfirmation,
            final boolean shouldSubscribe) {

        // Checks run in this order and only the first failure is shown: an invalid email, a
        // password under 8 characters (7 is rejected, 8 passes), a mismatch with the confirmation,
        // and finally a password that starts with the email's local part.
        if (!emailValidator.isValid(email)) {
            view.showErrorAlert(AuthenticationRegistrationError.InvalidEmail);
        } else if (password == null || password.length() < 8) {
            view.showErrorAlert(AuthenticationRegistrationError.PasswordTooShort);
        } else if (!password.equals(passwordConfirmation)) {
            view.showErrorAlert(AuthenticationRegistrationError.PasswordMismatch);
        } else if (password.startsWith(beginningOf(email))) {
            view.showErrorAlert(AuthenticationRegistrationError.InvalidPassword);
        } else {
            registrar.registerAsync(
                    new LoginCredentials(email, password),
                    authenticator.getUtid(),
                    shouldSubscribe,
                    this);

            // Started after the request is handed off; handleRegistrationResult stops it.
            view.startRegisteringAnimation();
        }
    }

    /**
     * Returns the text before the first @, or an empty string for an empty email.
     */
    private String beginningOf(String email) {

        return email.length() > 0
                ? email.substring(0, email.indexOf("@"))
                : "";
    }

    @Override
    public void termsOfServiceSelected() {
        String countryCode = userProperties.getCountryCode();
        // The comparison is called on the literal, so a null country code picks the default
        // address; only CN selects the alternate one.
        final String url = "CN".equals(countryCode)
                ? "http://www.travel-portal-cn.example/termsofservice.aspx"
                : "http://www.travel-portal.example/termsofservice.aspx";
        view.goToUrl(url);
    }

    @Override
    public void privacyPolicySelected() {
        String countryCode = userProperties.getCountryCode();
        final String url = "CN".equals(countryCode)
                ? "http://www.travel-portal-cn.example/privacypolicy.aspx"
                : "http://www.travel-portal.example/privacypolicy.aspx";
        view.goToUrl(url);
    }

    @Override
    public void resendConfirmationEmailSelected() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("Email", email);
        // The email is sent as a named parameter, and the outcome comes back through
        // handleEmailResendResult on this page.
        authenticator.resendConfirmation(new LoginCredentials("TravellerIdentity", parameters), this);
    }

    @Override
    public void loginSelectedOnConfirmEmailAlert() {
        view.showLoginScreen(email);
    }

    @Override
    public void handleRegistrationResult(RegistrationResult result) {
        view.stopRegisteringAnimation();
        // The error map is checked first. successAndAuthenticated leaves the screen, and any other
        // result, such as plain success, shows the email confirmation alert.
        if (ERROR_MAP.containsKey(result)) {
            view.showErrorAlert(ERROR_MAP.get(result));
        } else if (result.equals(RegistrationResult.successAndAuthenticated())) {
            view.leaveScreen();
        } else {
            view.showEmailConfirmationAlert(email);
        }
    }

    private void updateSubmitButton() {
        if (!submitButtonEnabled && shouldEnableSubmitButton()) {
            view.setSubmitButtonIsEnabled(true);
            submitButtonEnabled = true;
        } else if (submitButtonEnabled && !shouldEnableSubmitButton()) {
            view.setSubmitButtonIsEnabled(false);
            submitButtonEnabled = false;
        }
    }

    /**
     * All three inputs must be present; the email's format is only checked on submit.
     */
    private boolean shouldEnableSubmitButton() {
        return email.length() > 0 && hasPassword && hasPasswordConfirmation;
    }

    @Override
    public void handleEmailResendResult(ResendEmailResult result) {
        // Only a successful resend is reported; any other status leaves the view unchanged.
        if (result.getStatus() == ResendEmailResult.Status.Success) {
            view.showEmailWasSent();
        }
    }
}
