/*
 * Adapts a TravellerIdentity to the TravellerIdentityHandler interface. Presenter,
 * logout-observer, login and credential-store calls pass straight through to the wrapped instance.
 * Only the last three methods add logic, and all of them are built on the wrapped user(). They
 * give logged-in status, an id that prefers the signed-in user's id and falls back to the
 * credential store's utid, and an anonymous check that is true exactly when that fallback is
 * taken.
 */
package net.brasaro.go.platform.identity;

import net.brasaro.travellerid.core.CredentialStore;
import net.brasaro.travellerid.core.LoginResultCallback;
import net.brasaro.travellerid.core.LogoutObserver;
import net.brasaro.travellerid.core.TidUser;
import net.brasaro.travellerid.core.TravellerIdentity;
import net.brasaro.travellerid.core.presenters.AuthenticationAccountPresenter;
import net.brasaro.travellerid.core.views.AuthenticationAccountView;
import net.brasaro.travellerid.core.views.LoginWithThirdPartyView;

public class TravellerIdentityHandlerImpl implements TravellerIdentityHandler {

    private TravellerIdentity travellerIdentity;

    public TravellerIdentityHandlerImpl(TravellerIdentity travellerIdentity) {
        this.travellerIdentity = travellerIdentity;
    }

    @Override
    public AuthenticationAccountPresenter makePresenterFor(AuthenticationAccountView view) {
        return travellerIdentity.makePresenterFor(view);
    }

    @Override
    public void reattachPresenterFor(Object target, Class targetClass) {
        travellerIdentity.reattachPresenterFor(target, targetClass);
    }

    @Override
    public void reattachPresenterFor(LoginWithThirdPartyView loginView, String analyticsContext) {
        travellerIdentity.reattachPresenterFor(loginView, analyticsContext);
    }

    @Override
    public void detachPresenterFor(Object target, Class targetClass) {
        travellerIdentity.detachPresenterFor(target, targetClass);
    }

    @Override
    public void detachPresenterFor(LoginWithThirdPartyView loginView, String analyticsContext) {
        travellerIdentity.detachPresenterFor(loginView, analyticsContext);
    }

    @Override
    public void subscribeLogoutObserver(LogoutObserver logoutObserver) {
        travellerIdentity.subscribeLogoutObserver(logoutObserver);
    }

    @Override
    public void unsubscribeLogoutObserver(LogoutObserver logoutObserver) {
        travellerIdentity.unsubscribeLogoutObserver(logoutObserver);
    }

    @Override
    public TidUser user() {
        return travellerIdentity.user();
    }

    @Override
    public void login(String tidToken, String callingCode, LoginResultCallback loginResultCallback) {
        travellerIdentity.login(tidToken, callingCode, loginResultCallback);
    }

    @Override
    public CredentialStore getCredentialStore() {
        return travellerIdentity.getCredentialStore();
    }

    @Override
    public boolean isLoggedIn() {
        // A missing user counts as logged out. The null check must come first, because && stops
        // before isLoggedIn() is reached on a null user.
        return user() != null && user().isLoggedIn();
    }

    @Override
    public String getUserId() {
        // Returns the signed-in user's id when there is one. For example, a logged-in user whose
        // id is null, a logged-out user, or no user at all skips to the utid from the credential
        // store, so callers get that value while anonymous.
        if (travellerIdentity.user() != null && travellerIdentity.user().isLoggedIn()) {
            String id = travellerIdentity.user().userId();
            if (id != null) {
                return id;
            }
        }
        return travellerIdentity.getCredentialStore().getUtid();
    }

    @Override
    public boolean isAnonymous() {
        // Mirrors the conditions in getUserId. It is true for no user, a logged-out user, or a
        // logged-in user without an id, which are exactly the cases where getUserId returns the
        // utid.
        return travellerIdentity.user() == null ||
                !travellerIdentity.user().isLoggedIn() ||
                travellerIdentity.user().userId() == null;
    }
}
