/*
 * Drives a two-stage login: first it asks a third-party provider for credentials, then it sends
 * them with the provider's name to the remote authenticator, and it reports each outcome to the
 * view. The class is the provider's callback target through the handle methods and the
 * authenticator's callback through handleLoginResult. The activity indicator is shown when each
 * stage starts and hidden on each terminal path. Activity results and scope attach/detach calls go
 * straight to the provider, which needs them to complete its own flow.
 */
package net.brasaro.travellerid.core;

import android.content.Intent;
import android.util.Log;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import net.brasaro.nid.migration.LoginResultActions;
import net.brasaro.travellerid.core.presenters.LoginWithThirdPartyPresenter;
import net.brasaro.travellerid.core.presenters.ScopeHandler;
import net.brasaro.travellerid.core.thirdparty.ThirdPartyCredentialsHandler;
import net.brasaro.travellerid.core.thirdparty.ThirdPartyProvider;
import net.brasaro.travellerid.core.views.LoginWithThirdPartyView;

public class ThirdPartyLoginButton implements LoginResultCallback, LoginWithThirdPartyPresenter, ThirdPartyCredentialsHandler {

    private final String TAG = getClass().getSimpleName();

    private final ThirdPartyProvider provider;
    private final LoginWithThirdPartyView view;
    private final RemoteUser authenticator;
    private final ConnectionChecker connectionChecker;

    ThirdPartyLoginButton(RemoteUser authenticator, ThirdPartyProvider thirdPartyProvider, LoginWithThirdPartyView loginView, ConnectionChecker connectionChecker) {
        this.view = loginView;
        this.provider = thirdPartyProvider;
        this.authenticator = authenticator;
        this.connectionChecker = connectionChecker;
    }

    @Override
    public void logIn() {
        view.showThirdPartyLoginActivityIndicator();
        // Passes itself as the handler, so the provider's outcome comes back through one of the
        // handle methods below.
        provider.credentialsForSkyscannerAsync(this, view);
    }

    @Override
    public void handleSuccess(Map<String, String> credentials, String token) {
        Log.i(TAG, "Third party login success, logging in with native");
        // Shown again so the indicator stays up while the second stage runs; handleLoginResult
        // hides it.
        view.showThirdPartyLoginActivityIndicator();
        LoginCredentials loginCredentials = new LoginCredentials(provider.name(), credentials);
        authenticator.loginAsync(loginCredentials, this);
    }

    @Override
    public void handleFailure(String email, String error) {
        Log.i(TAG, "Third party login failed");
        Log.i(TAG, "Third party email: " + email);
        Log.i(TAG, "Third party error: " + error);
        view.hideThirdPartyLoginActivityIndicator();

        // Connectivity is checked first, so being offline takes priority over any provider
        // message; any error other than the empty string, null included, goes to
        // showThirdPartyError.
        if (connectionChecker.hasConnection() == false) {
            view.showNoConnectionErrorAlert();
        } else if (!"".equals(error)) {
            view.showThirdPartyError(error);
        } else {
            view.showUnrecognisedErrorAlert();
        }
    }

    @Override
    public void handleCancellation() {
        view.handleThirdPartyLoginCancellation();
        view.hideThirdPartyLoginActivityIndicator();
    }

    @Override
    public void handleProviderNotAvailable(String providerName) {
        view.handleProviderNotAvailable(providerName);
        view.hideThirdPartyLoginActivityIndicator();
    }

    @Override
    public void handleLoginResult(LoginResult result) {

        // A result with no entry in the action map only hides the indicator; a found action is
        // called with the view and the provider name.
        if (LoginResultActions.Companion.getValues().containsKey(result)) {
            Function2 action = (Function2) LoginResultActions.Companion.getValues().get(result);
            action.invoke(view, provider.name());
        }
        view.hideThirdPartyLoginActivityIndicator();
    }

    @Override
    public void onActivityResult(ScopeHandler scopeHandler, int requestCode, int resultCode, Intent data) {
        provider.onActivityResult(scopeHandler, requestCode, resultCode, data);
    }

    @Override
    public void attachScope(ScopeHandler scopeHandler) {
        provider.attachScope(scopeHandler);
    }

    @Override
    public void detachScope(ScopeHandler scopeHandler) {
        provider.detachScope(scopeHandler);
    }
}
