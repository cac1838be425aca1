/*
 * Decides whether the onboarding popup may show on the home screen, and records that it was shown.
 * The popup may show while nothing is stored, or while the relogin use case reports that a relogin
 * is needed; setShownPopup stores a value that closes the first path.
 */
package net.brasaro.go.onboarding.domain;

import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.home.domain.HomePopupDecisionEngine;
import net.brasaro.nid.entity.NIDRelogin;

public class OnboardingHomePopupServant implements HomePopupDecisionEngine.HomePopupDecisionEngineServant {

    private final Storage<String> initStringStorage;

    private NIDRelogin reloginUseCase;

    public OnboardingHomePopupServant(Storage<String> initStringStorage, NIDRelogin nidRelogin) {
        this.initStringStorage = initStringStorage;
        reloginUseCase = nidRelogin;
    }

    @Override
    public boolean canShowPopup() {
        String onboarded = initStringStorage.load(null);
        // Because || short-circuits, a null stored value allows the popup without asking relogin;
        // relogin is checked only once a value has been saved.
        return onboarded == null || reloginUseCase.needsRelogin();
    }

    @Override
    public void setShownPopup() {
        initStringStorage.save("");
    }

    @Override
    public int servantBehaviour() {
        return 0;
    }

    @Override
    public void onHomeLoaded() {
        // Nothing
    }
}
