/*
 * Shows a dialog where the user picks a trip length and whether to see only direct flights, then
 * reports the choice to the host listener when OK is pressed. newInstance puts the values into the
 * arguments. onCreate copies them into fields along with a snapshot of the starting values. The
 * listeners attached in onLayoutInflated keep the fields in step with the two radio groups. On OK
 * the host receives the current values, and one SELECTED analytics event is logged for each
 * setting that differs from its snapshot. Current and snapshot values go into the instance state,
 * so a recreated dialog still compares against what it opened with.
 */
package net.brasaro.go.inspiration.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import dagger.Component;

import net.brasaro.go.R;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoDialogFragmentBase;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.inspiration.di.InspirationComponent;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public class TripTypeDialog extends GoDialogFragmentBase {

    /**
     * Bundle keys. The _o keys hold the values the dialog opened with; they are only written to
     * saved instance state, never to the arguments.
     */
    private static final String KEY_DIRECT = "key_direct";
    private static final String KEY_DIRECT_ORIGINAL = "key_direct_o";
    private static final String KEY_ONEWAY = "key_oneway";
    private static final String KEY_TRIPTYPE = "key_triptype";
    private static final String KEY_TRIPTYPE_ORIGINAL = "key_triptype_o";

    /**
     * Host callback resolved in onAttach. The OK handler checks it for null before calling it, so
     * a host without the interface simply gets no result.
     */
    TripTypeDialogListener tripTypeDialogListener;

    GoTextView typeGroupHeadline;
    RadioGroup typeGroup;
    RadioGroup directGroup;

    /**
     * Current selections, rewritten by the radio listeners. The original* fields keep the values
     * from first creation so OK can tell which settings the user changed.
     */
    String tripType;
    String originalTripType;
    boolean isDirectOnly;
    boolean originalIsDirectOnly;
    boolean isOneWay;

    /**
     * Only the three current values go into the arguments. The snapshot of starting values is
     * taken from them in onCreate on first creation.
     */
    public static TripTypeDialog newInstance(String tripType, boolean isDirectOnly, boolean isOneWay) {
        TripTypeDialog dialog = new TripTypeDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_DIRECT, isDirectOnly);
        bundle.putBoolean(KEY_ONEWAY, isOneWay);
        bundle.putString(KEY_TRIPTYPE, tripType);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        tripTypeDialogListener = getFragmentListener(context, TripTypeDialogListener.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TripTypeDialogComponent) getViewScopedComponent()).inject(this);
        // Saved state takes priority over arguments, so a recreated dialog keeps the user's
        // unconfirmed selections and its original snapshot. The one-way flag is not written in
        // onSaveInstanceState, so both branches read it from the arguments.
        if (savedInstanceState != null) {
            isDirectOnly = savedInstanceState.getBoolean(KEY_DIRECT);
            isOneWay = getArguments().getBoolean(KEY_ONEWAY);
            tripType = savedInstanceState.getString(KEY_TRIPTYPE);
            originalIsDirectOnly = savedInstanceState.getBoolean(KEY_DIRECT_ORIGINAL);
            originalTripType = savedInstanceState.getString(KEY_TRIPTYPE_ORIGINAL);
        } else if (getArguments() != null) {
            isDirectOnly = getArguments().getBoolean(KEY_DIRECT);
            isOneWay = getArguments().getBoolean(KEY_ONEWAY);
            tripType = getArguments().getString(KEY_TRIPTYPE);
            // On first creation the snapshot equals the starting values, so pressing OK without
            // changes logs nothing.
            originalIsDirectOnly = isDirectOnly;
            originalTripType = tripType;
        }
    }

    @SuppressLint("InflateParams")
    @Override
    protected View getInflatedView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent, so no layout params from a container are applied to the root
        // view.
        return inflater.inflate(R.layout.dialog_trip_type, null, false);
    }

    @Override
    public void onLayoutInflated(View mainView) {
        typeGroupHeadline = (GoTextView) mainView.findViewById(R.id.length_headline);
        typeGroup = (RadioGroup) mainView.findViewById(R.id.length_radio_group);
        directGroup = (RadioGroup) mainView.findViewById(R.id.direct_radio_group);
        // One-way trips hide the trip-length choice entirely. tripType then stays as passed in,
        // and no type listener is attached.
        if (isOneWay) {
            typeGroup.setVisibility(View.GONE);
            typeGroupHeadline.setVisibility(View.GONE);
        } else {
            typeGroup.setVisibility(View.VISIBLE);
            typeGroupHeadline.setVisibility(View.VISIBLE);
            int selectedId;
            // Maps the stored type string to a radio button. Any value other than the three
            // listed, including "any", selects radio_any.
            switch (tripType) {
                case "weekends":
                    selectedId = R.id.radio_weekend;
                    break;
                case "shorttrips":
                    selectedId = R.id.radio_short;
                    break;
                case "mediumtrips":
                    selectedId = R.id.radio_medium;
                    break;
                default:
                    selectedId = R.id.radio_any;
                    break;
            }
            // The group is checked before its listener is attached, so the initial selection does
            // not rewrite tripType. An unrecognised value such as "anytime" shows radio_any but
            // stays "anytime" until the user taps a button.
            typeGroup.check(selectedId);
            typeGroup.setOnCheckedChangeListener(typeListener);
        }
        // Same order as above: check first, then attach directListener, so only user taps change
        // isDirectOnly.
        directGroup.check(isDirectOnly ? R.id.radio_direct : R.id.radio_all_flights);
        directGroup.setOnCheckedChangeListener(directListener);
    }

    @Override
    protected void setDialogDetails(MaterialDialog.Builder dialogBuilder) {
        dialogBuilder.positiveText(localizationManager.getLocalizedString(R.string.common_okcaps));
        dialogBuilder.negativeText(localizationManager.getLocalizedString(R.string.common_cancelcaps));
        // With auto-dismiss off, the buttons do not close the dialog themselves, so each callback
        // ends with dismiss().
        dialogBuilder.autoDismiss(false);
        dialogBuilder.title(localizationManager.getLocalizedString(R.string.key_place_detail_triptypetitle));
        dialogBuilder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                // The host gets the current values even when nothing changed. Analytics below only
                // fire for settings that differ from the snapshot.
                if (tripTypeDialogListener != null) {
                    tripTypeDialogListener.onTripTypeDialogAccepted(tripType, isDirectOnly);
                }
                String name = "";
                // Trip type and direct setting are logged separately. Switching from weekends to
                // short trips and also turning on direct-only produces two SELECTED events, each
                // with its own name.
                if (!tripType.equals(originalTripType)) {
                    switch (tripType) {
                        case "weekends":
                            name = getString(R.string.analytics_name_place_detail_trip_type_dialog_weekends);
                            break;
                        case "shorttrips":
                            name = getString(R.string.analytics_name_place_detail_trip_type_dialog_short);
                            break;
                        case "mediumtrips":
                            name = getString(R.string.analytics_name_place_detail_trip_type_dialog_medium);
                            break;
                        default:
                            name = getString(R.string.analytics_name_place_detail_trip_type_dialog_any);
                            break;
                    }
                    AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.SELECTED, getSelfParentPicker(), name);
                }
                if (originalIsDirectOnly != isDirectOnly) {
                    name = isDirectOnly ? getString(R.string.analytics_name_place_detail_trip_type_dialog_direct) : getString(R.string.analytics_name_place_detail_trip_type_dialog_allflights);
                    AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.SELECTED, getSelfParentPicker(), name);
                }
                dismiss();
            }
        });
        dialogBuilder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                // Cancel discards the selections without notifying the host or logging anything.
                dismiss();
            }
        });
    }

    @Override
    protected MaterialDialog.ButtonCallback setDialogButtonCallback() {
        return null;
    }

    /**
     * Created as a field initialiser, so it exists before onLayoutInflated attaches it. It turns
     * the checked radio id back into the type string, and ids outside the four cases leave
     * tripType unchanged.
     */
    RadioGroup.OnCheckedChangeListener typeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.radio_weekend) {
                tripType = "weekends";
            } else if (checkedId == R.id.radio_short) {
                tripType = "shorttrips";
            } else if (checkedId == R.id.radio_medium) {
                tripType = "mediumtrips";
            } else if (checkedId == R.id.radio_any) {
                tripType = "any";
            }
        }
    };

    RadioGroup.OnCheckedChangeListener directListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Any selection other than radio_direct, including radio_all_flights, means all
            // flights.
            isDirectOnly = (checkedId == R.id.radio_direct);
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both current and snapshot values are saved so that, after recreation, analytics still
        // compare against the starting values; onCreate reads them back.
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_DIRECT, isDirectOnly);
        outState.putString(KEY_TRIPTYPE, tripType);
        outState.putBoolean(KEY_DIRECT_ORIGINAL, originalIsDirectOnly);
        outState.putString(KEY_TRIPTYPE_ORIGINAL, originalTripType);
    }

    @Override
    public String getName() {
        return getString(R.string.analytics_name_place_detail_trip_type_dialog);
    }

    @Override
    protected TripTypeDialogComponent createViewScopedComponent(CoreComponent parentComponent) {
        return DaggerTripTypeDialog_TripTypeDialogComponent.builder()
                .inspirationComponent((InspirationComponent) parentComponent)
                .build();
    }

    @Component(dependencies = InspirationComponent.class)
    public interface TripTypeDialogComponent extends FragmentComponent<TripTypeDialog> {
    }

    /**
     * Implemented by the host and found through getFragmentListener in onAttach. It receives the
     * trip type string and the direct-only flag only when OK is pressed.
     */
    public interface TripTypeDialogListener {
        void onTripTypeDialogAccepted(String tripType, boolean isDirectOnly);
    }
}
