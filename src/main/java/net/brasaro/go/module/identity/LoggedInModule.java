/*
 * Supplies an AuthenticationAccountPresenter for the account view passed in at construction,
 * created by the TravellerIdentityHandler's makePresenterFor.
 */
package net.brasaro.go.module.identity;

import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.travellerid.core.presenters.AuthenticationAccountPresenter;
import net.brasaro.travellerid.core.views.AuthenticationAccountView;

public class LoggedInModule {

    private final AuthenticationAccountView authenticationAccountView;

    public LoggedInModule(AuthenticationAccountView authenticationAccountView) {
        this.authenticationAccountView = authenticationAccountView;
    }


    /**
     * The same stored view is bound on every call.
     */
    AuthenticationAccountPresenter provideAuthenticationAccountPresenter(TravellerIdentityHandler travellerIdentity) {
        return travellerIdentity.makePresenterFor(authenticationAccountView);
    }

}
