/*
 * Creates a fresh OnboardingPresenterImpl around the given NIDRelogin on each call to
 * provideOnboardingPresenter, and keeps no state of its own.
 */
package net.brasaro.go.module.onboarding;

import net.brasaro.go.presenter.OnboardingPresenter;
import net.brasaro.go.presenter.OnboardingPresenterImpl;
import net.brasaro.nid.entity.NIDRelogin;

public class OnboardingFragmentModule {

    OnboardingPresenter provideOnboardingPresenter(NIDRelogin nidRelogin) {
        return new OnboardingPresenterImpl(nidRelogin);
    }

}
