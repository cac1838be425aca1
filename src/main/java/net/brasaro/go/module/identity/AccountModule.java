/*
 * Supplies login presenters tied to the two views given at construction. One presenter is for the
 * authentication login view, and two are for the third-party view, which differ only in the
 * provider name read from the Google or Facebook bridge. Each presenter comes from
 * TravellerIdentity.makePresenterFor.
 */
package net.brasaro.go.module.identity;

import net.brasaro.travellerid.core.TravellerIdentity;
import net.brasaro.travellerid.core.presenters.AuthenticationLoginPresenter;
import net.brasaro.travellerid.core.presenters.LoginWithThirdPartyPresenter;
import net.brasaro.travellerid.core.views.AuthenticationLoginView;
import net.brasaro.travellerid.core.views.LoginWithThirdPartyView;
import net.brasaro.travellerid.providers.facebook.bridge.FacebookBridge;
import net.brasaro.travellerid.providers.googlePlus.bridge.GoogleBridge;

public class AccountModule {

    private final AuthenticationLoginView authenticationLoginView;
    private final LoginWithThirdPartyView loginWithThirdPartyView;

    /**
     * The views stay fixed for the module's lifetime, and every provide method reuses them.
     */
    public AccountModule(AuthenticationLoginView authenticationLoginView, LoginWithThirdPartyView loginWithThirdPartyView) {
        this.authenticationLoginView = authenticationLoginView;
        this.loginWithThirdPartyView = loginWithThirdPartyView;
    }

    AuthenticationLoginPresenter provideAuthenticationLoginPresenter(TravellerIdentity travellerIdentity) {
        return travellerIdentity.makePresenterFor(authenticationLoginView);
    }

    LoginWithThirdPartyPresenter provideGooglePlusLoginWithThirdPartyPresenter(TravellerIdentity travellerIdentity) {
        // The provider name is read through the bridge's static SDK accessor on each call and
        // passed along with the fixed strings CATEGORY and ACTION.
        String thirdPartyName = GoogleBridge.getGoogleSdk().getProvider().name();
        return travellerIdentity.makePresenterFor(loginWithThirdPartyView, "CATEGORY", "ACTION", thirdPartyName);
    }

    LoginWithThirdPartyPresenter provideFacebookLoginWithThirdPartyPresenter(TravellerIdentity travellerIdentity) {
        String thirdPartyName = FacebookBridge.getFacebookSdk().getProvider().name();
        return travellerIdentity.makePresenterFor(loginWithThirdPartyView, "CATEGORY", "ACTION", thirdPartyName);
    }
}
