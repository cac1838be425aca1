/*
 * A post-booking survey asking whether booking with an agent went well, with negative, positive,
 * neutral and exit choices. Answers go through sendOutcomeAnalytics, which sets analyticsSent and
 * logs an analytics event and a mini-survey event under one sessionId. A negative answer replaces
 * the content with a negative-feedback child, while a positive one adds a thank-you child and
 * closes the screen 2000 ms later through the shared autoDismissTask. If the fragment is removed
 * for good without any outcome, onDestroy logs DISMISSED. sessionId and analyticsSent survive
 * recreation through the saved state.
 */
package net.brasaro.go.bookingdetails.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.bookingdetails.analytics.core.BookingItemContextProvider;
import net.brasaro.go.platform.flights.model.pqs.PqsOutcome;
import net.brasaro.hotelscoupon.contract.HotelsCouponDialogLauncher;
import net.brasaro.hotelscoupon.contract.HotelsCouponFeature;
import net.brasaro.schemas.Pqs;
import net.brasaro.shell.analytics.fragment.BaseFragment;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.callbacks.Listener;
import net.brasaro.shell.callbacks.Marker;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public class PqsBookingExperienceSurveyFragment extends BaseFragment implements
        PQSNegativeFeedbackFragment.FeedbackSubmitListener,
        SurveyThankYouFragment.SurveyThankYouListener {

    /**
     * A single Runnable instance, so removeCallbacks can find and cancel the pending auto-dismiss.
     */
    private final Runnable autoDismissTask = this::navigateBack;
    public static String TAG = "PQSBookingExperienceSurveyFragment";

    private PQSBookingExperienceSurveyFragmentParams params;
    private Handler handler;
    /**
     * Set by sendOutcomeAnalytics and restored from saved state; onDestroy logs DISMISSED only
     * while it is false.
     */
    private boolean analyticsSent;
    /**
     * Groups every event of one survey showing; kept across recreation so restored instances keep
     * the same id.
     */
    private String sessionId;

    @Inject
    MiniEventsLogger miniEventsLogger;
    @Inject
    HotelsCouponDialogLauncher sessionCleaner;

    private void sendOutcomeAnalytics(PqsOutcome outcome) {
        // The flag is set before logging, so onDestroy sees that an outcome was already sent.
        analyticsSent = true;

        AnalyticsDispatcherProvider.getDispatcher()
                .logSpecial(CoreAnalyticsEvent.EVENT, getString(R.string.analytics_name_event_pqs_submitted),
                        t -> populateAnalytics(outcome, t));


        // The same sessionId, params and outcome used for the analytics event also build the
        // mini-survey event, so the two can be matched.
        Pqs.MiniSurvey miniEvent = PqsSurveyMapperKt.buildMiniSurvey(sessionId, params, outcome);
        miniEventsLogger.logMiniEvent(miniEvent);
    }

    private void scheduleAutoDismiss() {
        // Any pending dismiss is removed first, so at most one is queued and the 2000 ms countdown
        // restarts.
        handler.removeCallbacks(autoDismissTask);
        handler.postDelayed(autoDismissTask, 2000);
    }

    private void cancelAutoDismiss() {
        handler.removeCallbacks(autoDismissTask);
    }

    private void navigateBack() {
        // Closes by popping the parent fragment's child back stack, otherwise by pressing back on
        // the activity; if detached from both, nothing happens.
        final Fragment parentFragment = getParentFragment();
        final ComponentActivity activity = getActivity();
        if (parentFragment != null) {
            parentFragment.getChildFragmentManager().popBackStack();
        } else if (activity != null) {
            activity.onBackPressed();
        }
    }

    private boolean isThankYouShown() {
        // The thank-you child counts as shown when it can be found by its tag in the child
        // fragment manager.
        return getChildFragmentManager().findFragmentByTag(SurveyThankYouFragment.logTag) != null;
    }

    private void onViewReady(View view) {
        // Called from a posted runnable in onCreateView, so the keyboard is hidden once the view
        // is attached.
        hideKeyboard(view);
    }

    private void onNegativeClicked(View view) {
        sendOutcomeAnalytics(PqsOutcome.NEGATIVE);

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Fade in and out for enter, exit, pop enter and pop exit, so going back to the survey
        // fades as well.
        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out);

        PQSNegativeFeedbackFragment.PQSNegativeFeedbackFragmentParams fragmentParams =
                new PQSNegativeFeedbackFragment.PQSNegativeFeedbackFragmentParams(
                        params.bookingItem, params.startTimeMillis, params.searchTimeMillis, params.chromeCustomTabs, sessionId);
        // The same tag is used for the fragment and its back-stack entry; popNegativeFeedback
        // looks the fragment up by that tag.
        ft.replace(R.id.pqsSurveyFrameLayout, PQSNegativeFeedbackFragment.newInstance(fragmentParams), PQSNegativeFeedbackFragment.logTag);
        ft.addToBackStack(PQSNegativeFeedbackFragment.logTag);
        ft.commit();
    }


    private void onPositiveClicked(View view) {
        sendOutcomeAnalytics(PqsOutcome.POSITIVE);
        // A positive answer skips the negative form and goes straight to the thank-you screen,
        // which schedules the auto-dismiss.
        onFeedbackSubmitted();
    }

    private void onNeutralClicked(View view) {
        // A neutral answer is logged as NO_BOOKING and the screen closes at once.
        sendOutcomeAnalytics(PqsOutcome.NO_BOOKING);
        navigateBack();
    }

    private void onExitClicked(View view) {
        // No outcome is logged here; if none was sent, onDestroy logs DISMISSED.
        navigateBack();
    }


    private void populateAnalytics(PqsOutcome outcome, Map<String, Object> t) {
        t.put("PqsOutcome", outcome.name());
        // Besides the outcome and quote age, the map gets the booking item context and the seconds
        // since redirect.
        t.put("QuoteAgeMins", params.bookingItem.getQuoteAge());

        final BookingItemContextProvider bookingItemContextProvider = new BookingItemContextProvider(
                params.bookingItem, params.searchTimeMillis, params.chromeCustomTabs, sessionId);
        bookingItemContextProvider.fillContext(t);

        // toSeconds truncates: a start of 1,000,000 ms and a current time of 1,095,500 ms give
        // 95,500 ms, logged as 95.
        t.put("TimeSinceRedirectSecs", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - params.startTimeMillis));
    }

    public static PqsBookingExperienceSurveyFragment newInstance(PQSBookingExperienceSurveyFragmentParams params) {
        PqsBookingExperienceSurveyFragment fragment = new PqsBookingExperienceSurveyFragment();

        final Bundle bundle = new Bundle();
        // Key read back in onCreate.
        bundle.putParcelable("pqs_params", params);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onDismissed() {
        // Cancels the queued dismiss and runs it now, so navigateBack happens immediately and only
        // once.
        handler.removeCallbacks(autoDismissTask);
        autoDismissTask.run();
    }

     public boolean popNegativeFeedback() {
        // instanceof is false when no fragment has the tag, so this returns false and pops nothing
        // when the negative form is not showing.
        final Fragment fragment = getChildFragmentManager().findFragmentByTag(PQSNegativeFeedbackFragment.logTag);
        final boolean showing = fragment instanceof PQSNegativeFeedbackFragment;
        if (showing) {
            getChildFragmentManager().popBackStack();
        }
         return showing;
    }

    @Override
    protected int getTitleResId() {
        return R.string.analytics_name_pqs_booking_experience_fragment;
    }


    @Override
    public void onFeedbackSubmitted() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // The thank-you child is added on top of the current content rather than replacing it, and
        // is put on the back stack under its tag so isThankYouShown can detect it.
        ft.add(R.id.pqsSurveyFrameLayout,
                SurveyThankYouFragment.newInstance(new SurveyThankYouFragment.PQSThankYouFragmentParams(params.bookingItem)), SurveyThankYouFragment.logTag);
        ft.addToBackStack(SurveyThankYouFragment.logTag);
        ft.commit();
        // Closes the screen 2000 ms after the thank-you appears.
        handler.postDelayed(autoDismissTask, 2000);
    }

    @Override
    public void pauseAnalytics() {
        super.pauseAnalytics();
        // Stops the countdown while paused; resumeAnalytics starts it again.
        cancelAutoDismiss();
    }

    @Override
    public void resumeAnalytics() {
        super.resumeAnalytics();

        // The auto-dismiss is rescheduled only while the thank-you is present, and restarts the
        // full 2000 ms.
        if (isThankYouShown()) {
            scheduleAutoDismiss();
        }
    }

    @Override
    public void fillContext(Map<String, Object> map) {
        // Agent id, name, rating and review count are added only when an agent exists; price and
        // time on the booking site are always added.
        if (params.bookingItem.getAgent() != null) {
            map.put("AgentId", params.bookingItem.getAgent().getId());
            map.put("AgentName", params.bookingItem.getAgent().getName());
            map.put("Pqs", params.bookingItem.getAgent().getRating());
            map.put("NumberOfPqsReviews", params.bookingItem.getAgent().getFeedbackCount());
        }
        map.put("Price", params.bookingItem.getPrice());
        map.put("TimeSpentOnBookingSiteInSec",
                TimeUnit.MILLISECONDS.toSeconds(params.durationMillis)
        );
    }

    @Override
    protected PqsSurveyFragmentComponent createComponent(AppComponent appComponent, Marker marker) {
        NegativeFeedbackFragmentComponent.Builder container = NegativeFeedbackFragmentComponent.builder();
        container.appComponent(appComponent);
        // The cast requires the app component to implement HotelsCouponFeature, which provides the
        // coupon dialog launcher.
        container.couponComponent((HotelsCouponFeature) appComponent);
        return container.build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // params must be set before anything else, since the click handlers, analytics and
        // onCreateView all read it.
        params = getArguments().getParcelable("pqs_params");
        // The Handler uses the looper of the thread running onCreate, so the auto-dismiss runs on
        // that thread.
        handler = new Handler();
        if (savedInstanceState != null) {
            analyticsSent = savedInstanceState.getBoolean("pqs_sent_analytics");
            sessionId = savedInstanceState.getString("pqs_session_id");
        } else {
            // A new id only on first creation; after recreation the saved id is kept.
            sessionId = UUID.randomUUID().toString();
        }
        PqsSurveyFragmentComponent component = (PqsSurveyFragmentComponent) getComponent();
        // Injects miniEventsLogger and sessionCleaner before any click or lifecycle callback uses
        // them.
        component.accept(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pqs_survey, container, false);
        view.post(() -> onViewReady(view));

        ((BpkText) view.findViewById(R.id.pqsSurveyHeaderTextView)).setText(getString(R.string.key_pqs_survey_header, params.bookingItem.getAgentName()));

        view.findViewById(R.id.pqsSurveyNegativeButton).setOnClickListener(PqsBookingExperienceSurveyFragment.this::onNegativeClicked);
        view.findViewById(R.id.pqsSurveyPositiveButton).setOnClickListener(PqsBookingExperienceSurveyFragment.this::onPositiveClicked);
        final BpkText neutral = view.findViewById(R.id.pqsSurveyNeutralButton);
        neutral.setText(R.string.key_pqs_survey_option_neutral);
        neutral.setOnClickListener(PqsBookingExperienceSurveyFragment.this::onNeutralClicked);

        view.findViewById(R.id.pqsExitImageView).setOnClickListener(PqsBookingExperienceSurveyFragment.this::onExitClicked);

        return view;
    }

    @Override
    public void onDestroy() {
        // Runs only when isRemovedPermanently reports true, so the DISMISSED event and the coupon
        // dialog are not triggered by a recreation.
        if (isRemovedPermanently()) {
            if (!analyticsSent) {
                sendOutcomeAnalytics(PqsOutcome.DISMISSED);
            }
            // Shows the coupon dialog through the parent fragment manager, since this fragment is
            // going away.
            sessionCleaner.showInFragmentManager(getContext(), getParentFragmentManager());
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys match the reads in onCreate.
        outState.putBoolean("pqs_sent_analytics", analyticsSent);
        outState.putString("pqs_session_id", sessionId);
    }

    @Override
    protected int getLifecycleMode() {
        return R.id.fragmentSnapshotContainer;
    }

    /**
     * The component returned by createComponent; its accept(this) call in onCreate performs
     * injection.
     */
    public interface PqsSurveyFragmentComponent extends Listener<net.brasaro.go.bookingdetails.fragment.PqsBookingExperienceSurveyFragment> {
    }

}
