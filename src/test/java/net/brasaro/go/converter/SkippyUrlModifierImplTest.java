/*
 * Runs SkippyUrlModifierImpl with client version 7.1 over a traveller identity whose only live
 * answers are the signed-in state and the user id u1. decorate() appends its parameters after
 * those already in the url, in a fixed order: client version, then the advertising id when one was
 * set, then the traveller id and traveller state. The tests compare whole strings, so a change in
 * that order or in encoding fails them.
 */
package net.brasaro.go.converter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.travellerid.core.CredentialStore;
import net.brasaro.travellerid.core.LoginResultCallback;
import net.brasaro.travellerid.core.LogoutObserver;
import net.brasaro.travellerid.core.TidUser;
import net.brasaro.travellerid.core.presenters.AuthenticationAccountPresenter;
import net.brasaro.travellerid.core.views.AuthenticationAccountView;
import net.brasaro.travellerid.core.views.LoginWithThirdPartyView;

/**
 * How a booking url is decorated: parsed urls get the client, advertising and traveller
 * parameters added, and a raw url keeps the parameters it already has.
 */
public class SkippyUrlModifierImplTest {

    /**
     * Read by both isLoggedIn and isAnonymous, which always answer opposite to each other.
     */
    private boolean loggedIn;

    /**
     * The presenter, login and credential methods do nothing or return null.
     */
    private final TravellerIdentityHandler identity = new TravellerIdentityHandler() {
        @Override public AuthenticationAccountPresenter makePresenterFor(AuthenticationAccountView view) { return null; }
        @Override public void reattachPresenterFor(Object target, Class targetClass) { }
        @Override public void reattachPresenterFor(LoginWithThirdPartyView loginView, String analyticsContext) { }
        @Override public void detachPresenterFor(Object target, Class targetClass) { }
        @Override public void detachPresenterFor(LoginWithThirdPartyView loginView, String analyticsContext) { }
        @Override public void subscribeLogoutObserver(LogoutObserver logoutObserver) { }
        @Override public void unsubscribeLogoutObserver(LogoutObserver logoutObserver) { }
        @Override public TidUser user() { return null; }
        @Override public void login(String tidToken, String callingCode, LoginResultCallback callback) { }
        @Override public CredentialStore getCredentialStore() { return null; }
        @Override public boolean isLoggedIn() { return loggedIn; }
        @Override public String getUserId() { return "u1"; }
        @Override public boolean isAnonymous() { return !loggedIn; }
    };

    /**
     * Each test gets a new modifier, so an advertising id set in one test is absent in the other.
     */
    private final SkippyUrlModifierImpl modifier = new SkippyUrlModifierImpl("7.1", identity);

    @Test
    public void signedInTravellerIsAddedToParsedUrl() {
        // Signed in, this gives utid=u1 with utid_state=2 below.
        loggedIn = true;
        // Set before decorating, so it shows up as advertising_id.
        modifier.setAdvertisingId("ad9");

        assertEquals("http://localhost/book?x=1&client_version=7.1&advertising_id=ad9&utid=u1&utid_state=2",
                modifier.decorate("http://localhost/book?x=1"));
    }

    @Test
    public void rawUrlKeepsParametersItAlreadyHas() {
        // Not signed in and with no advertising id: the existing utid=old stays and no utid=u1 is
        // added, while client_version and utid_state=1 are appended.
        assertEquals("/book?utid=old&client_version=7.1&utid_state=1",
                modifier.decorate("/book?utid=old"));
    }
}
