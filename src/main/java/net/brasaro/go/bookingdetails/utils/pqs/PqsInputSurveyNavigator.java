/*
 * Acts on a decision engine's verdict about the post-booking survey. It either adds the survey
 * fragment on top of the page or logs an analytics event saying the survey was skipped because the
 * user returned too soon. The engine's params, extras and elapsed seconds are all read before
 * clearState is called at the end, so that order must be kept.
 */
package net.brasaro.go.bookingdetails.utils.pqs;

import androidx.fragment.app.FragmentManager;

import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.fragment.PQSBookingExperienceSurveyFragmentParams;
import net.brasaro.go.bookingdetails.fragment.PqsBookingExperienceSurveyFragment;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;

public class PqsInputSurveyNavigator {

    public void checkPqsInputSurvey(ShowPqsDecisionEngine showPqsDecisionEngine, FragmentManager fragmentManager, ParentPicker appBookingPagePicker) {
        // Any decision other than 1 or 2 does nothing here, but still reaches clearState.
        int decision = showPqsDecisionEngine.getDecision();
        // 1: show the survey, 2: user came back too soon
        if (decision == 1) {
            showPqs(showPqsDecisionEngine, fragmentManager);
        }
        else if (decision == 2) {
            logUserCameBackToAppTooSoon(showPqsDecisionEngine,
                appBookingPagePicker);
        }
        // Runs after either branch and for unknown decisions too, so every value the branches need
        // has already been read from the engine.
        showPqsDecisionEngine.clearState();
    }

    private void showPqs(ShowPqsDecisionEngine showPqsDecisionEngine, FragmentManager fragmentManager) {

        // Null params mean the survey is simply not shown, and nothing is logged.
        Optional<PQSBookingExperienceSurveyFragmentParams> pqsSurveyInputParameters = Optional.fromNullable(showPqsDecisionEngine.getParams());
        if(pqsSurveyInputParameters.isPresent()) {
            showPqsSurvey(fragmentManager, pqsSurveyInputParameters.get());
        }

    }

    private void logUserCameBackToAppTooSoon(ShowPqsDecisionEngine showPqsDecisionEngine,
                                             ParentPicker currentPage) {
        // The extras are copied into a new map while the engine still holds them, because the
        // callback below reads them later, after clearState has run. If there are no extras, no
        // event is logged at all, even when an elapsed time is known.
        final Optional<Map<String, Object>> pqsF1EventContext = showPqsDecisionEngine.getExtras() == null ? Optional.<Map<String, Object>>absent()
            : Optional.<Map<String, Object>>of(new HashMap<String, Object>(showPqsDecisionEngine.getExtras()));
        final Long elapsedTimeSinceRedirectSec = showPqsDecisionEngine.getElapsedSeconds();
        if(pqsF1EventContext.isPresent()) {
                // The event context holds every extra, plus TimeSinceRedirectSecs when the engine
                // reported an elapsed time.
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, currentPage,
                    "DidNotShowPQSSurvey",
                    new ExtensionDataProvider() {
                        @Override
                        public void fillContext(Map<String, Object> context) {
                            context.putAll(pqsF1EventContext.get());
                            if (elapsedTimeSinceRedirectSec != null) {
                                context.put("TimeSinceRedirectSecs", elapsedTimeSinceRedirectSec);
                            }
                        }
                    });
        }
    }

    private void showPqsSurvey(FragmentManager fragmentManager, PQSBookingExperienceSurveyFragmentParams pqsSurveyInputParameters) {
        // The tag lookup keeps repeat calls from stacking a second survey fragment. Adding it to
        // the back stack under the same tag lets Back remove it with the fade-out animation.
        if (fragmentManager.findFragmentByTag(PqsBookingExperienceSurveyFragment.TAG) == null) {
            fragmentManager.beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                    .add(R.id.pqsSurveyFragmentHolder, PqsBookingExperienceSurveyFragment.newInstance(pqsSurveyInputParameters), PqsBookingExperienceSurveyFragment.TAG).addToBackStack(PqsBookingExperienceSurveyFragment.TAG).commit();
        }

    }
}
