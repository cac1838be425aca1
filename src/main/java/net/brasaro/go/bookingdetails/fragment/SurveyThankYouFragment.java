/*
 * Shows a thank-you screen after the survey, with a header naming the booking agent that fades in
 * as the screen is first drawn. The booking item comes in through Parcelable params stored in the
 * arguments. A tap anywhere on the root view dismisses the screen through the host's
 * SurveyThankYouListener, which is looked up on attach and cleared on detach. Any open keyboard is
 * hidden once the view has been posted.
 */
package net.brasaro.go.bookingdetails.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.shell.analytics.fragment.BaseFragment;
import net.brasaro.shell.callbacks.Listener;
import net.brasaro.shell.callbacks.Marker;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.ui.view.text.TaggedTextBuilder;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 */
public class SurveyThankYouFragment extends BaseFragment {

    private SurveyThankYouListener listener;
    public static String logTag = "SurveyThankYouFragment";

    private PQSThankYouFragmentParams params;
    private GoBpkTextView headerTextView;

    private void startFadeInAnimation() {
        // Fades the header from 10% to full opacity over one second.
        Animation anim = new AlphaAnimation(0.1f, 1.0f);
        anim.setDuration(1000);
        headerTextView.setAnimation(anim);

        Animation delayedAnim = new AlphaAnimation(0.3f, 1.0f);
        delayedAnim.setDuration(600);
    }

    private CharSequence buildHeaderText() {
        // Formats the agent name into the header string, then registers a bold style named style0
        // with the builder before building the spanned text.
        String title = getString(R.string.key_pqs_thanks_header, this.params.bookingItem.getAgentName());
        TaggedTextBuilder builder = TaggedTextBuilder.create(title);
        TaggedTextBuilder.SpanStyle agent = TaggedTextBuilder.SpanStyle.of("style0");
        agent.bold();
        builder.addStyle(agent);
        return builder.build();
    }

    private void hideKeyboardOnLayout(View view) {
        hideKeyboard(view);
    }

    public SurveyThankYouFragment() {

    }

    /**
     * Stores the params under the thank_you_params key, which onCreate reads back.
     */
    public static SurveyThankYouFragment newInstance(PQSThankYouFragmentParams params) {
        final SurveyThankYouFragment fragment = new SurveyThankYouFragment();

        final Bundle args = new Bundle();
        args.putParcelable("thank_you_params", params);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getTitleResId() {
        return R.string.analytics_name_survey_thank_you;
    }

    @Override
    protected SurveyThankYouComponent createComponent(AppComponent g, Marker marker) {
        // Builds this screen's component from the app component; onCreate casts it to
        // SurveyThankYouComponent and injects through accept.
        net.brasaro.go.bookingdetails.fragment.SurveyThankYouComponent.Builder builder = net.brasaro.go.bookingdetails.fragment.SurveyThankYouComponent.builder();
        builder.setComponent(g);
        return builder.build();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Taps are ignored while the listener is null, as they are after onDetach.
        listener = findHostOf(getActivity(), SurveyThankYouListener.class);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SurveyThankYouComponent) getComponent()).accept(this);
        // Params must be read here, before onCreateView builds the header from the booking item.
        params = getArguments().getParcelable("thank_you_params");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pqs_thanks, container, false);

        // Posting runs the keyboard hide after the view is attached and laid out, rather than
        // during inflation.
        view.post(() ->hideKeyboardOnLayout(view));

        view.setOnClickListener(new View.OnClickListener() {
            // Guards against repeated taps, so onDismissed is sent at most once for this view.
            private boolean clicked;
            @Override
            public void onClick(View view) {
                if (listener != null && !clicked) {
                    clicked = true;
                    listener.onDismissed();
                }
            }
        });

        headerTextView = (GoBpkTextView) view.findViewById(R.id.pqsThanksHeaderTextView);
        headerTextView.setText(buildHeaderText());


        // Start the header animation right before the first draw
        view.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first, so the fade starts only on the first
                        // draw; returning true lets that draw go ahead.
                        view.getViewTreeObserver().removeOnPreDrawListener(this);
                        startFadeInAnimation();
                        return true;
                    }
                });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops the view reference so the destroyed view is not kept alive.
        headerTextView = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that no dismissal reaches a host the fragment is no longer attached to.
        listener = null;
    }

    interface SurveyThankYouComponent extends Listener<SurveyThankYouFragment> {
    }

    public interface SurveyThankYouListener {
        void onDismissed();
    }


    /**
     * Parcelable arguments holding only the booking item, written and read as a single parcelable.
     */
    public static class PQSThankYouFragmentParams implements Parcelable {

        final BookingItemV3 bookingItem;

        public PQSThankYouFragmentParams(BookingItemV3 bookingItem) {
            this.bookingItem = bookingItem;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.bookingItem, flags);
        }

        PQSThankYouFragmentParams(Parcel in) {
            this.bookingItem = in.readParcelable(BookingItemV3.class.getClassLoader());
        }

        public static final Parcelable.Creator<PQSThankYouFragmentParams> CREATOR = new Parcelable.Creator<PQSThankYouFragmentParams>() {
            @Override
            public PQSThankYouFragmentParams createFromParcel(Parcel source) {
                return new PQSThankYouFragmentParams(source);
            }

            @Override
            public PQSThankYouFragmentParams[] newArray(int size) {
                return new PQSThankYouFragmentParams[size];
            }
        };
    }
}
