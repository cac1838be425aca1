/*
 * Drives the screen where a user who signed in through a third-party provider supplies an email
 * address. Typing enables submit only for non-empty input. Submit validates the text; if it
 * passes, it copies the stored credential map, sets its Email entry and starts a login with the
 * same provider. The resend action asks for the confirmation email again. The class receives both
 * results itself, hides the spinner, and chooses what the view shows next.
 */
package net.brasaro.travellerid.core;

import net.brasaro.identity.travellerid.core.EmailValidator;
import java.util.HashMap;
import java.util.Map;

import net.brasaro.nid.migration.ExtendedRemoteUser;
import net.brasaro.travellerid.core.errors.AuthenticationLoginError;
import net.brasaro.travellerid.core.presenters.EmailValidationPresenter;
import net.brasaro.travellerid.core.views.EmailValidationView;

class ThirdPartyEmailValidationPage
        implements LoginResultCallback, ResendEmailResultCallback, EmailValidationPresenter {
    private final CredentialStore store;
    private final EmailValidator validator;
    private final ExtendedRemoteUser remoteUser;
    private final EmailValidationView validationView;

    private String email;

    public ThirdPartyEmailValidationPage(EmailValidationView validationView, ExtendedRemoteUser remoteUser, CredentialStore store, EmailValidator validator) {
        this.store = store;
        this.validator = validator;
        this.remoteUser = remoteUser;
        this.validationView = validationView;
    }

    @Override
    public void fieldUpdatedWithEmail(String newEmail) {
        if (newEmail.length() > 0) {
            validationView.setSubmitButtonEnabled(true);
        } else {
            validationView.setSubmitButtonEnabled(false);
        }
        email = newEmail;
    }

    @Override
    public void submit() {
        // Validation happens only on submit, since typing only toggles the button. The email field
        // is null until fieldUpdatedWithEmail has run once.
        if (!validator.isValid(email)) {
            validationView.showErrorAlert(AuthenticationLoginError.InvalidEmail);
        } else {
            loginWith(email);
        }
    }

    private void loginWith(String email) {
        validationView.showActivityIndicator();
        LoginCredentials credentials = store.credentials();
        // The stored map is copied, so the login carries the provider's existing entries plus the
        // new Email without changing the stored map in place. Stored credentials must exist when
        // this runs.
        final Map<String,String> newCredentials = new HashMap<String,String>(credentials.data());
        final String userEmail = "Email";
        newCredentials.put(userEmail, email);
        remoteUser.loginAsync(new LoginCredentials(credentials.provider(), newCredentials), this);
    }

    @Override
    public void resendLinkPressed() {
        validationView.showActivityIndicator();
        remoteUser.resendConfirmation(this);
    }

    @Override
    public void handleLoginResult(LoginResult loginResult) {
        validationView.hideActivityIndicator();
        // On success, the provider name is read back from the store, where loginAsync saved these
        // credentials, and then the view leaves for the search screen.
        if (loginResult.getStatus() == AuthenticationLoginError.Success) {
            if (store.credentials() != null) {
                validationView.toastThirdPartyLoginSuccess(store.credentials().provider());
            }
            validationView.exitToSearchScreen();
        } else
        if (loginResult.getStatus() == AuthenticationLoginError.EmailSent) {
            validationView.showEmailConfirmationAlert(email);
        } else
        if (loginResult.getStatus() == AuthenticationLoginError.EmailNotYetVerified) {
            validationView.showAlreadySentAlert();
        } else
        if (loginResult.getStatus() == AuthenticationLoginError.Conflict) {
            validationView.showThirdPartyEmailConflictAlert();
        } else {
            // Other statuses, such as bad credentials or server errors, get a generic error alert.
            validationView.showErrorAlert(loginResult.getStatus());
        }
    }

    @Override
    public void handleEmailResendResult(ResendEmailResult resendEmailResult) {
        validationView.hideActivityIndicator();
        validationView.toastEmailSent();
        validationView.exitToTrunkScreen();
    }
}
