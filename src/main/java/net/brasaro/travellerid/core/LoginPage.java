package net.brasaro.travellerid.core;

import net.brasaro.identity.travellerid.core.EmailValidator;
import net.brasaro.nid.migration.ExtendedRemoteUser;
import net.brasaro.travellerid.core.errors.AuthenticationLoginError;
import net.brasaro.travellerid.core.presenters.AuthenticationLoginPresenter;
import net.brasaro.travellerid.core.views.AuthenticationLoginView;

/**
 * Presenter of the email and password login form. The login button is enabled while both an
 * email and a password are typed; a submitted email is checked locally before the login request,
 * and the login result is shown on the view.
 */
class LoginPage implements AuthenticationLoginPresenter, LoginResultCallback {

    private final AuthenticationLoginView view;
    private final ExtendedRemoteUser remoteUser;
    private final EmailValidator emailValidator;
    private final TidUris tidUris;
    private final UserProperties userProperties;
    private final boolean nidEnabled;

    private String email = "";
    private boolean hasPassword = false;
    private boolean loginButtonEnabled = false;

    LoginPage(AuthenticationLoginView view,
              ExtendedRemoteUser remoteUser,
              EmailValidator emailValidator,
              TidUris tidUris,
              UserProperties userProperties,
              boolean nidEnabled) {
        this.view = view;
        this.remoteUser = remoteUser;
        this.emailValidator = emailValidator;
        this.tidUris = tidUris;
        this.userProperties = userProperties;
        this.nidEnabled = nidEnabled;
    }

    @Override
    public void emailUpdated(String email) {
        this.email = email != null ? email : "";
        updateLoginButton();
    }

    @Override
    public void passwordUpdated(String password) {
        this.hasPassword = password != null && password.length() > 0;
        updateLoginButton();
    }

    @Override
    public void submitWithPassword(String password) {
        if (!emailValidator.isValid(email)) {
            view.showLoginErrorAlert(AuthenticationLoginError.InvalidEmail);
            return;
        }
        view.showActivityIndicator();
        remoteUser.loginAsync(new LoginCredentials(email, password), this);
    }

    /**
     * With the new identity service the app has its own forgotten password screen; otherwise the
     * account site's page for the user's market and language is opened.
     */
    @Override
    public void forgottenPasswordSelected() {
        if (nidEnabled) {
            view.goToForgottenPasswordScreen();
        } else {
            view.goToUrl(tidUris.getForgottenPasswordUrl());
        }
    }

    @Override
    public void registerSelected() {
        view.goToRegistrationView();
    }

    @Override
    public void handleLoginResult(LoginResult result) {
        view.hideActivityIndicator();
        AuthenticationLoginError status = result.getStatus();
        if (status == AuthenticationLoginError.Success) {
            view.loginSuccess();
        } else if (status == AuthenticationLoginError.EmailSent) {
            view.showEmailWasSent();
        } else {
            view.showLoginErrorAlert(status);
        }
    }

    private void updateLoginButton() {
        boolean enable = email.length() > 0 && hasPassword;
        if (enable != loginButtonEnabled) {
            loginButtonEnabled = enable;
            view.setLoginButtonEnabled(enable);
        }
    }
}
