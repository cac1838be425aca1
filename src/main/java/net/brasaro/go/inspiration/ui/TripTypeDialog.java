/*
 * Shows a dialog where the user picks a trip length and whether to see only direct flights, then
 * reports the choice to a host listener. newInstance packs the starting values into the arguments,
 * and onCreate reads them, or the saved state, into the current and original fields. configureView
 * checks the matching radio buttons and attaches listeners that update the current fields as the
 * user taps. On OK, onConfirm hands the current values to the listener, logs an analytics event
 * for each value that differs from the original, and dismisses; Cancel only dismisses.
 */
package net.brasaro.go.inspiration.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.go.R;
import net.brasaro.go.inspiration.di.FeedComponentProvider;
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment2;
import net.brasaro.shell.callbacks.Listener;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.ui.view.GoBpkTextView;

public class TripTypeDialog extends BaseAnalyticsFragment2 {
    /**
     * Looked up from the host in onAttach. When it is null, OK still logs and dismisses but
     * reports the choice to nobody.
     */
    private TripTypeListener listener;
    private boolean direct;
    private boolean oneWay;
    /**
     * Current length selection: "weekends", "shorttrips", "mediumtrips", "any", or whatever string
     * the dialog was opened with until the user taps a length.
     */
    private String tripType;

    // Values the dialog was opened with; only changed selections are logged
    private boolean originalDirect;
    private String originalTripType;

    /**
     * Maps the checked radio id to its trip-type string; an id outside the four known buttons
     * leaves tripType unchanged.
     */
    RadioGroup.OnCheckedChangeListener tripLengthListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == R.id.radio_weekend) {
                tripType = "weekends";
            } else if (i == R.id.radio_short) {
                tripType = "shorttrips";
            } else if (i == R.id.radio_medium) {
                tripType = "mediumtrips";
            } else if (i == R.id.radio_any) {
                tripType = "any";
            }
        }
    };

    RadioGroup.OnCheckedChangeListener directListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // Any button other than radio_direct, such as radio_all_flights, sets the flag to
            // false.
            direct = i == R.id.radio_direct;
        }
    };


    /**
     * Runs on OK, wired in configureDialog. Example: opened with "weekends" and direct true, the
     * user picks Medium and leaves direct alone, so the listener gets ("mediumtrips", true) and
     * only the medium event is logged.
     */
    private void onConfirm(MaterialDialog dialog, DialogAction which) {
        if (listener != null) {
            listener.onTripTypeSelected(tripType, direct);
        }

        // Compares against the value the dialog was opened with, so reselecting the starting
        // choice logs nothing.
        if (!tripType.equals(originalTripType)) {
            String tracking;
            switch (tripType) {
                case "weekends":
                    tracking = getString(R.string.analytics_name_place_detail_trip_type_dialog_weekends);
                    break;
                case "shorttrips":
                    tracking = getString(R.string.analytics_name_place_detail_trip_type_dialog_short);
                    break;
                case "mediumtrips":
                    tracking = getString(R.string.analytics_name_place_detail_trip_type_dialog_medium);
                    break;
                case "any":
                // A string outside the three named cases is logged under the "any" name.
                default:
                    tracking = getString(R.string.analytics_name_place_detail_trip_type_dialog_any);
            }

            AnalyticsDispatcherProvider.getDispatcher().logSpecial(CoreAnalyticsEvent.SELECTED, getSelfParentPicker(), tracking);
        }

        if (originalDirect != direct) {
            AnalyticsDispatcherProvider.getDispatcher().logSpecial(CoreAnalyticsEvent.SELECTED, getSelfParentPicker(), direct ? getString(R.string.analytics_name_place_detail_trip_type_dialog_direct) : getString(R.string.analytics_name_place_detail_trip_type_dialog_allflights));
        }

        // Needed because autoDismiss(false) in configureDialog stops the button from closing the
        // dialog on its own.
        dismiss();
    }

    /**
     * Closes without notifying the listener or logging, so taps made since opening are dropped.
     */
    private void onCancel(MaterialDialog dialog, DialogAction which) {
        dismiss();
    }

    public static TripTypeDialog newInstance(String tripType, boolean direct, boolean oneWay) {
        TripTypeDialog dialog = new TripTypeDialog();

        // These key names must match the ones read back in onCreate.
        Bundle args = new Bundle();
        args.putBoolean("key_direct", direct);
        args.putBoolean("key_oneway", oneWay);
        args.putString("key_triptype", tripType);

        dialog.setArguments(args);

        return dialog;
    }

    @SuppressLint("InflateParams")
    @Override
    protected View createContentView() {
        // Inflated with a null root, hence the InflateParams suppression.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_trip_type, null);
        return view;
    }

    @Override
    public void configureView(View view) {
        GoBpkTextView lengthHeadline = view.findViewById(R.id.length_headline);
        RadioGroup tripLength = view.findViewById(R.id.length_radio_group);
        RadioGroup direct = view.findViewById(R.id.direct_radio_group);

        // One-way trips have no length, so the group and its headline are hidden and no length
        // listener is attached; tripType then stays as opened.
        if (oneWay) {
            tripLength.setVisibility(View.GONE);
            lengthHeadline.setVisibility(View.GONE);
        } else {
            tripLength.setVisibility(View.VISIBLE);
            lengthHeadline.setVisibility(View.VISIBLE);

            int resId;
            switch (tripType) {
                case "weekends":
                    resId = R.id.radio_weekend;
                    break;
                case "shorttrips":
                    resId = R.id.radio_short;
                    break;
                case "mediumtrips":
                    resId = R.id.radio_medium;
                    break;
                case "any":
                    resId = R.id.radio_any;
                    break;
                // An unknown string checks Any, but tripType keeps the unknown value until the
                // user taps a length.
                default:
                    resId = R.id.radio_any;
            }
            // Checked before the listener is attached, so this initial selection does not run
            // tripLengthListener.
            tripLength.check(resId);
            tripLength.setOnCheckedChangeListener(tripLengthListener);
        }

        // The local RadioGroup named direct hides the boolean field, so the field is read through
        // this.direct.
        direct.check(this.direct ? R.id.radio_direct : R.id.radio_all_flights);
        direct.setOnCheckedChangeListener(directListener);
    }


    @Override
    protected void configureDialog(MaterialDialog.Builder builder) {
        // Buttons no longer close the dialog themselves; onConfirm and onCancel call dismiss.
        builder.autoDismiss(false);

        Context context = getContext();
        // Without a context the styled button and title texts are skipped, though the click
        // handlers below are still set.
        if (context != null) {
            net.brasaro.backpack.text.BpkTextSpan primaryColor = new net.brasaro.backpack.text.BpkTextSpan(context, 2, BpkText.Weight.EMPHASIZED);
            net.brasaro.backpack.text.BpkTextSpan headingColor = new net.brasaro.backpack.text.BpkTextSpan(context, 3, BpkText.Weight.EMPHASIZED);

            SpannableStringBuilder positiveText = new SpannableStringBuilder().append(this.getString(R.string.key_common_okcaps), primaryColor, 33);
            SpannableStringBuilder negativeText = (new SpannableStringBuilder()).append(this.getString(R.string.key_common_cancelcaps), primaryColor, 33);
            SpannableStringBuilder titleText = (new SpannableStringBuilder()).append(this.getString(R.string.key_place_detail_triptypetitle), headingColor, 33);

            builder.positiveText(positiveText);
            builder.negativeText(negativeText);
            builder.title(titleText);
        }

        builder.onPositive((dialog, which) -> onConfirm(dialog, which));
        builder.onNegative((dialog, which) -> onCancel(dialog, which));
    }

    @Override
    protected MaterialDialog.ButtonCallback createDialogCallback() {
        // Returns null; button clicks go through the onPositive and onNegative lambdas set in
        // configureDialog.
        return null;
    }

    @Override
    protected TripTypeComponent resolveComponent(AppComponent appComponent) {
        // The app component must implement FeedComponentProvider, or the cast throws
        // ClassCastException. The built InspirationFeedComponent is returned as a
        // TripTypeComponent.
        InspirationFeedComponent.Builder builder = InspirationFeedComponent.builder();
        builder.setComponent((FeedComponentProvider) appComponent);

        return builder.build();
    }

    @Override
    public String getName() {
        return this.getString(R.string.analytics_name_place_detail_trip_type_dialog);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        listener = findHostOf(context, TripTypeListener.class);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // After the base onCreate, the resolved app component is cast to TripTypeComponent and
        // given this dialog through accept.
        super.onCreate(savedInstanceState);
        ((TripTypeComponent) resolveAppComponent()).accept(this);

        // Saved state wins over the arguments after recreation. oneWay is not saved, so it is
        // always read from the arguments. The original values come from the "_o" keys, so
        // onConfirm still compares against what the dialog was first opened with. With neither
        // bundle, the fields keep their defaults.
        if (savedInstanceState != null) {
            direct = savedInstanceState.getBoolean("key_direct");
            oneWay = getArguments().getBoolean("key_oneway");
            tripType = savedInstanceState.getString("key_triptype");

            originalDirect = savedInstanceState.getBoolean("key_direct_o");
            originalTripType = savedInstanceState.getString("key_triptype_o");
        } else if (getArguments() != null) {
            direct = getArguments().getBoolean("key_direct");
            oneWay = getArguments().getBoolean("key_oneway");
            tripType = getArguments().getString("key_triptype");

            // Snapshot of the starting values that onConfirm compares against.
            originalDirect = direct;
            originalTripType = tripType;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Both the live selection and the opening snapshot are stored, so a recreated dialog keeps
        // them apart.
        outState.putBoolean("key_direct", direct);
        outState.putString("key_triptype", tripType);

        outState.putBoolean("key_direct_o", originalDirect);
        outState.putString("key_triptype_o", originalTripType);
    }

    /**
     * onCreate casts the resolved component to this type and calls accept on it with the dialog.
     */
    public interface TripTypeComponent extends Listener<TripTypeDialog> {

    }

    /**
     * Implemented by the host found in onAttach. It receives the trip-type string and the
     * direct-only flag when OK is pressed.
     */
    public interface TripTypeListener {
        void onTripTypeSelected(String triptype, boolean direct);
    }
}
