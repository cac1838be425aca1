/*
 * Declares identity operations: making, reattaching and detaching presenters for authentication
 * views, watching for logout, logging in with a token and a calling code, and reading the current
 * user, the credential store and the login state. Reattach and detach come as matching overloads,
 * one keyed by a target object and its class, the other by a third-party login view and an
 * analytics context string.
 */
package net.brasaro.go.platform.identity;

import net.brasaro.travellerid.core.CredentialStore;
import net.brasaro.travellerid.core.LoginResultCallback;
import net.brasaro.travellerid.core.LogoutObserver;
import net.brasaro.travellerid.core.TidUser;
import net.brasaro.travellerid.core.presenters.AuthenticationAccountPresenter;
import net.brasaro.travellerid.core.views.AuthenticationAccountView;
import net.brasaro.travellerid.core.views.LoginWithThirdPartyView;

public interface TravellerIdentityHandler {

    AuthenticationAccountPresenter makePresenterFor(AuthenticationAccountView view);

    void reattachPresenterFor(Object target, Class targetClass);

    void reattachPresenterFor(LoginWithThirdPartyView loginView, String analyticsContext);

    void detachPresenterFor(Object target, Class targetClass);

    void detachPresenterFor(LoginWithThirdPartyView loginView, String analyticsContext);

    void subscribeLogoutObserver(LogoutObserver logoutObserver);

    void unsubscribeLogoutObserver(LogoutObserver logoutObserver);

    TidUser user();

    void login(String tidToken, String callingCode, LoginResultCallback loginResultCallback);

    CredentialStore getCredentialStore();

    // Status check
    boolean isLoggedIn();

    String getUserId();

    boolean isAnonymous();
}
