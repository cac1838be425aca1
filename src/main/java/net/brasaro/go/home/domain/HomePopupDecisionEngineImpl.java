/*
 * Picks at most one home-screen popup per call by asking an ordered list of servants in turn and
 * returning the id of the first one that is eligible and agrees to show, or 0 otherwise. A servant
 * with behaviour 1 is always asked. A servant with behaviour 0 is asked only until this instance
 * has shown any popup. onHomeLoaded simply forwards to every servant.
 */
package net.brasaro.go.home.domain;

import java.util.List;

public class HomePopupDecisionEngineImpl implements HomePopupDecisionEngine {

    /**
     * Static, so one switch covers every engine instance; while true, getDecision returns 0
     * without asking any servant.
     */
    public static boolean isPopupsDisabled = false;

    private final List<HomePopupDecisionEngineServantWithId> servants;

    /**
     * Nothing in this class clears it, so once any popup is shown, behaviour-0 servants are
     * skipped for the rest of this instance's life.
     */
    private boolean shownPopupInThisSurvey;

    public HomePopupDecisionEngineImpl(List<HomePopupDecisionEngineServantWithId> servants) {
        this.servants = servants;
    }

    @Override
    public int getDecision() {
        if (isPopupsDisabled) {
            return 0;
        }

        for (HomePopupDecisionEngineServantWithId servantWithId : servants) {
            HomePopupDecisionEngineServant servant = servantWithId.servant;

            int servantBehaviour = servant.servantBehaviour();
            // Any behaviour other than 0 or 1 never competes.
            boolean executeAndReturn = servantBehaviour == 1;
            executeAndReturn |= servantBehaviour == 0 && !shownPopupInThisSurvey;


            if (!executeAndReturn) {
                continue;
            }

            // List order is priority: the first servant that answers true wins and later servants
            // are not asked.
            if (servant.canShowPopup()) {
                shownPopupInThisSurvey = true;
                servant.setShownPopup();
                return servantWithId.id;
            }
        }

        return 0;
    }
    @Override
    public void onHomeLoaded() {
        for (HomePopupDecisionEngineServantWithId servantWithId : servants) {
            servantWithId.servant.onHomeLoaded();
        }
    }

    public static class HomePopupDecisionEngineServantWithId {
        int id;
        HomePopupDecisionEngineServant servant;

        public HomePopupDecisionEngineServantWithId(int id, HomePopupDecisionEngineServant servant) {
            this.id = id;
            this.servant = servant;
        }
    }
}
