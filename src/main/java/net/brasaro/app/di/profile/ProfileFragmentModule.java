/*
 * Builds a ProfileFragmentPresenter from four collaborators that Dagger injects, plus two values
 * fixed when the module is constructed. ProfileFragmentModule_ProvidePresenterFactory calls
 * providePresenter with the collaborators it resolves.
 */
package net.brasaro.app.di.profile;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ProfileDeeplinkGenerator;
import net.brasaro.app.presentation.profile.presenter.ProfileFragmentPresenter;
import net.brasaro.go.core.tid.TidForceStart;
import net.brasaro.go.datahandler.GlobalLoginLogoutHandler;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;

public class ProfileFragmentModule {
    /**
     * Set only in the constructor and passed unchanged to every presenter this module creates.
     */
    private boolean isOneShot;
    private TidForceStart tidForceStart;

    public ProfileFragmentModule(TidForceStart tidForceStart, boolean isOneShot) {
        this.tidForceStart = tidForceStart;
        this.isOneShot = isOneShot;
    }

    /**
     * Each call constructs a new presenter. Every presenter gets the same tidForceStart and
     * isOneShot held by this module instance.
     */
    public ProfileFragmentPresenter providePresenter(TravellerIdentityHandler travellerIdentityHandler,
                                                     GlobalLoginLogoutHandler loginLogoutHandler,
                                                     ProfileDeeplinkGenerator profileDeeplinkGenerator,
                                                     DeeplinkPageValidator deeplinkPageValidator) {
        return new ProfileFragmentPresenter(tidForceStart, isOneShot, travellerIdentityHandler, loginLogoutHandler, profileDeeplinkGenerator, deeplinkPageValidator);
    }
}
