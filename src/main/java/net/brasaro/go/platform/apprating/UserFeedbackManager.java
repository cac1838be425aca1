package net.brasaro.go.platform.apprating;

import net.brasaro.go.home.domain.HomePopupDecisionEngine;

/**
 * Decides when the feedback popup may show on home; one of the servants of the home popup
 * decision engine.
 */
public interface UserFeedbackManager extends HomePopupDecisionEngine.HomePopupDecisionEngineServant {

    /**
     * Records that booking details were loaded, which lowers the number of home loads needed.
     */
    void bookingDetailsLoaded();

    /**
     * Keeps the popup from showing again for the life of this manager.
     */
    void doNotAbuse();
}
