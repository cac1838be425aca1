/*
 * Holds the view handed in at construction and, when asked, has the given TravellerIdentity build
 * the registration presenter bound to that view.
 */
package net.brasaro.go.module.identity;

import net.brasaro.travellerid.core.TravellerIdentity;
import net.brasaro.travellerid.core.presenters.AuthenticationRegistrationPresenter;
import net.brasaro.travellerid.core.views.AuthenticationRegistrationView;

public class RegistrationModule {
    private final AuthenticationRegistrationView socialAuthenticationLoginView;

    public RegistrationModule(AuthenticationRegistrationView socialAuthenticationLoginView) {
        this.socialAuthenticationLoginView = socialAuthenticationLoginView;
    }

    /**
     * Each call delegates to makePresenterFor with the same stored view, and the result must not
     * be null because the factory rejects null.
     */
    AuthenticationRegistrationPresenter provideSocialAuthenticationLoginPresenter(TravellerIdentity travellerIdentity) {
        return travellerIdentity.makePresenterFor(socialAuthenticationLoginView);
    }
}
