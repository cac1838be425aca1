/*
 * Supplies an AuthenticationLoginPresenter bound to the login view passed in at construction,
 * asking TravellerIdentity.makePresenterFor for it on each call; unlike AccountModule it holds no
 * third-party view.
 */
package net.brasaro.go.module.identity;

import net.brasaro.travellerid.core.TravellerIdentity;
import net.brasaro.travellerid.core.presenters.AuthenticationLoginPresenter;
import net.brasaro.travellerid.core.views.AuthenticationLoginView;

public class NativeLoginModule {

    private final AuthenticationLoginView authenticationLoginView;

    public NativeLoginModule(AuthenticationLoginView authenticationLoginView) {
        this.authenticationLoginView = authenticationLoginView;
    }

    AuthenticationLoginPresenter provideAuthenticationLoginPresenter(TravellerIdentity travellerIdentity) {
        return travellerIdentity.makePresenterFor(authenticationLoginView);
    }
}
