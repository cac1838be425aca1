/*
 * Shows a negative booking-feedback form: checkboxes that each map to a PqsExperience, plus a
 * free-text field revealed by the other-issues checkbox. Sending hides the keyboard and logs an
 * analytics event whose context holds the selected experiences, the text and the booking details.
 * It then logs a mini negative survey with the same answers under the PQS session id and tells the
 * host through FeedbackSubmitListener. Exit pops the grandparent fragment's child back stack, or
 * falls back to the activity's back press. Parameters arrive as a Parcelable in the arguments, and
 * the other-issues checkbox state is kept across recreation.
 */
package net.brasaro.go.bookingdetails.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.bookingdetails.analytics.core.BookingItemContextProvider;
import net.brasaro.go.platform.flights.model.pqs.PqsExperience;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.schemas.Pqs;
import net.brasaro.shell.callbacks.Listener;
import net.brasaro.shell.callbacks.Marker;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.analytics.fragment.BaseFragment;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.ui.view.GoBpkCheckBox;

public class PQSNegativeFeedbackFragment extends BaseFragment {

    public static String logTag = "PQSNegativeFeedbackFragment";

    /**
     * Shared by all instances and unmodifiable, so its id-to-experience pairs are fixed when the
     * class loads.
     */
    private static final Map<Integer, PqsExperience> experienceByCheckboxId = createExperienceMap();

    MiniEventsLogger miniEventsLogger;
    private FeedbackSubmitListener submitListener;
    private EditText otherIssuesEditText;
    private GoBpkCheckBox otherIssuesCheckBox;
    private ViewGroup checkboxContainer;
    private PQSNegativeFeedbackFragmentParams params;

    /**
     * INVISIBLE rather than GONE keeps the field's space in the layout, so the form does not shift
     * when it toggles; focus moves to the field only when it is shown.
     */
    private void updateOtherIssuesVisibility() {
        otherIssuesEditText.setVisibility(otherIssuesCheckBox.isChecked() ? View.VISIBLE : View.INVISIBLE);
        if (otherIssuesCheckBox.isChecked()) {
            otherIssuesEditText.requestFocus();
        }
    }

    private static Map<Integer, PqsExperience> createExperienceMap() {
        Map<Integer, PqsExperience> map = new HashMap<>();
        map.put(R.id.theFlightWasNotAvailable, PqsExperience.NOT_AVAILABLE);
        map.put(R.id.thePriceNotMatch, PqsExperience.PRICES_DIDNT_MATCH);
        map.put(R.id.unexpectedExtras, PqsExperience.UNEXPECTED_EXTRAS);
        map.put(R.id.hardToUse, PqsExperience.SITE_HARD_TO_USE);
        map.put(R.id.otherIssues, PqsExperience.OTHER_ISSUES);
        return Collections.unmodifiableMap(map);
    }

    public PQSNegativeFeedbackFragment() {
    }

    private void navigateBack() {
        // The back stack to pop belongs to the fragment two levels up; when that is null, the
        // activity's back press is used instead.
        final Fragment pqsFragment = this.getParentFragment().getParentFragment();
        final ComponentActivity activity = getActivity();
        if (pqsFragment != null) {
            pqsFragment.getChildFragmentManager().popBackStack();
        } else if (activity != null) {
            activity.onBackPressed();
        }

    }

    /**
     * Looks up each mapped id inside the checkbox container; an id that is not found there, or is
     * not a CheckBox, counts as unselected.
     */
    private String getSelectedExperiences() {
        List<String> selectedExperiences = new ArrayList<>();
        for (Map.Entry<Integer, PqsExperience> entry : experienceByCheckboxId.entrySet()) {
            int id = entry.getKey();
            PqsExperience experience = entry.getValue();
            View maybeCheckbox = checkboxContainer.findViewById(id);

            if (maybeCheckbox instanceof CheckBox && ((CheckBox) maybeCheckbox).isChecked()) {
                selectedExperiences.add(experience.name());
            }
        }

        // HashMap order is unspecified, so the names are sorted to give a stable value such as
        // NOT_AVAILABLE,UNEXPECTED_EXTRAS; with none checked the result is an empty string.
        Collections.sort(selectedExperiences);
        return TextUtils.join(",", selectedExperiences);
    }

    private String getOtherIssuesText() {
        String otherIssues;

        // The entered text only counts while the text field is shown
        if (otherIssuesEditText.getVisibility() == View.VISIBLE) {
            otherIssues = otherIssuesEditText.getText().toString();
        } else {
            otherIssues = "";
        }
        return otherIssues;
    }

    private void toggleOtherIssuesKeyboard() {
        if (otherIssuesCheckBox.isChecked()) {
            showKeyboard(otherIssuesEditText);
        } else {
            hideKeyboard(otherIssuesEditText);
        }
    }

    private void onOtherIssuesClicked(View v) {
        updateOtherIssuesVisibility();
        // Posting defers the keyboard change to a later pass of the message queue, after the
        // visibility and focus change above.
        otherIssuesEditText.post(() -> toggleOtherIssuesKeyboard());
    }

    private void onSendFeedbackClicked(View v) {
        // The keyboard is hidden and both events are logged before the host is notified.
        hideKeyboard(otherIssuesEditText);
        submitFeedback();
        submitListener.onFeedbackSubmitted();
    }

    private void onExitClicked(View v) {
        hideKeyboard(otherIssuesEditText);
        navigateBack();
    }

    /**
     * Builds the context for the submit event: the answers go in first, then the booking context
     * from the saved params.
     */
    private void addAnalyticsContext(Map data) {
        data.put("PqsExperience", getSelectedExperiences());
        data.put("PqsOtherProblems", getOtherIssuesText());

        BookingItemContextProvider provider = new BookingItemContextProvider(params.bookingItem, params.searchTimeMillis, params.chromeCustomTabs, params.pqsSessionId);
        provider.fillContext(data);
    }

    /**
     * Stores the params under the negative_pqs_params key, which onCreate reads back.
     */
    public static PQSNegativeFeedbackFragment newInstance(PQSNegativeFeedbackFragmentParams params) {
        PQSNegativeFeedbackFragment fragment = new PQSNegativeFeedbackFragment();

        Bundle args = new Bundle();
        args.putParcelable("negative_pqs_params", params);
        fragment.setArguments(args);

        return fragment;
    }

    private void submitFeedback() {
        AnalyticsDispatcherProvider.getDispatcher()
                .logSpecial(CoreAnalyticsEvent.EVENT,
                        getString(R.string.analytics_name_event_pqs_negative_submitted),
                        (m) -> this.addAnalyticsContext(m)
                );

        // Reads the checkboxes and text again, so the survey carries the same answers as the
        // analytics event logged just before it.
        final Pqs.MiniNegativeSurvey survey = PqsSurveyMapperKt.buildMiniNegativeSurvey(
                params.pqsSessionId,
                getSelectedExperiences(),
                getOtherIssuesText());

        miniEventsLogger.logMiniEvent(survey);
    }

    @Override
    protected int getTitleResId() {
        return R.string.analytics_name_pqs_negative_feedback_fragment;
    }

    @Override
    protected PQSNegativeFeedbackComponent createComponent(AppComponent parent, Marker marker) {
        // The built component is returned as a PQSNegativeFeedbackComponent, the type onCreate
        // casts to before calling accept.
        BookingDetailsFragmentComponent.Builder builder = BookingDetailsFragmentComponent.builder();
        builder.appComponent(parent);
        return builder.build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Params are read here, before the view is created, because onCreateView uses the booking
        // item's agent name.
        params = getArguments().getParcelable("negative_pqs_params");
        // The host implementing FeedbackSubmitListener is looked up from the context; sending
        // feedback later relies on it.
        submitListener = findHostOf(getContext(), FeedbackSubmitListener.class);
        ((PQSNegativeFeedbackComponent) getComponent()).accept(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pqs_negative_feedback, container, false);

        CheckBox hardToUseCheckBox = (CheckBox) view.findViewById(R.id.hardToUse);
        // The hard-to-use option's label is formatted with the booking agent's name.
        hardToUseCheckBox.setText(getString(R.string.key_pqs_feedback_option_uneasy_experience, params.bookingItem.getAgentName()));

        checkboxContainer = (ViewGroup) view.findViewById(R.id.checkboxContainer);
        otherIssuesCheckBox = (GoBpkCheckBox) view.findViewById(R.id.otherIssues);
        otherIssuesEditText = (EditText) view.findViewById(R.id.otherIssuesEditText);
        // Uses the BpkText font at level 1 with normal weight for the field.
        otherIssuesEditText.setTypeface(BpkText.getFont(getContext(), 1, BpkText.Weight.NORMAL).getTypeface());

        // On recreation the checkbox is restored from saved state and the field's visibility is
        // recomputed from it, since only the checkbox state is saved.
        if (savedInstanceState != null) {
            boolean isOtherIssuesChecked = savedInstanceState.getBoolean("showing_other_issues", false);
            otherIssuesCheckBox.setChecked(isOtherIssuesChecked);
            updateOtherIssuesVisibility();
        }

        otherIssuesCheckBox.setOnClickListener(v -> this.onOtherIssuesClicked(v));

        view.findViewById(R.id.pqsSendFeedbackButton).setOnClickListener(v -> this.onSendFeedbackClicked(v));
        view.findViewById(R.id.pqsExitNegative).setOnClickListener(v -> this.onExitClicked(v));

        return view;
    }

    @Override
    public void onDestroyView() {
        // View references are dropped so the destroyed view hierarchy is not held while the
        // fragment lives on.
        otherIssuesEditText = null;
        otherIssuesCheckBox = null;
        checkboxContainer = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // the view may already be destroyed when the state is saved
        outState.putBoolean("showing_other_issues", otherIssuesCheckBox != null && otherIssuesCheckBox.isChecked());
    }

    /**
     * Injection contract for this fragment, used through the accept call in onCreate.
     */
    public interface PQSNegativeFeedbackComponent extends Listener<PQSNegativeFeedbackFragment> {
    }

    /**
     * Implemented by the host that reacts once feedback is sent.
     */
    interface FeedbackSubmitListener {
        void onFeedbackSubmitted();
    }

    /**
     * Parcelable arguments for this fragment: the booking item, timing, browser choice and PQS
     * session id, with no itinerary or duration.
     */
    public static class PQSNegativeFeedbackFragmentParams implements Parcelable {
        final BookingItemV3 bookingItem;
        final long startTimeMillis;
        final Long searchTimeMillis;
        final boolean chromeCustomTabs;
        final String pqsSessionId;

        public PQSNegativeFeedbackFragmentParams(BookingItemV3 bookingItem,
                                                 long startTimeMillis,
                                                 Long searchTimeMillis,
                                                 boolean chromeCustomTabs,
                                                 String pqsSessionId) {
            this.bookingItem = bookingItem;
            this.startTimeMillis = startTimeMillis;
            this.searchTimeMillis = searchTimeMillis;
            this.chromeCustomTabs = chromeCustomTabs;
            this.pqsSessionId = pqsSessionId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.bookingItem, flags);
            dest.writeLong(this.startTimeMillis);
            // writeValue keeps a null search time; the Parcel constructor below must read the
            // fields in this exact order.
            dest.writeValue(this.searchTimeMillis);
            dest.writeByte(this.chromeCustomTabs ? (byte) 1 : (byte) 0);
            dest.writeString(this.pqsSessionId);
        }

        PQSNegativeFeedbackFragmentParams(Parcel in) {
            this.bookingItem = in.readParcelable(BookingItemV3.class.getClassLoader());
            this.startTimeMillis = in.readLong();
            this.searchTimeMillis = (Long) in.readValue(Long.class.getClassLoader());
            this.chromeCustomTabs = in.readByte() != 0;
            this.pqsSessionId = in.readString();
        }

        public static final Parcelable.Creator<PQSNegativeFeedbackFragmentParams> CREATOR = new Parcelable.Creator<PQSNegativeFeedbackFragmentParams>() {
            @Override
            public PQSNegativeFeedbackFragmentParams createFromParcel(Parcel source) {
                return new PQSNegativeFeedbackFragmentParams(source);
            }

            @Override
            public PQSNegativeFeedbackFragmentParams[] newArray(int size) {
                return new PQSNegativeFeedbackFragmentParams[size];
            }
        };
    }
}
