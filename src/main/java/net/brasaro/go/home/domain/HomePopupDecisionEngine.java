package net.brasaro.go.home.domain;

/**
 * Chooses which home popup to show; servants are the competing popup sources.
 */
public interface HomePopupDecisionEngine {

    int getDecision();

    void onHomeLoaded();

    interface HomePopupDecisionEngineServant {

        // 1 = always competes, 0 = competes only if no popup was shown yet in this survey
        int servantBehaviour();

        boolean canShowPopup();

        void setShownPopup();

        void onHomeLoaded();
    }

}
