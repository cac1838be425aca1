/*
 * Lets the user pick adult, child and infant counts with three spinners and, when a cabin class is
 * given, a cabin class with a radio group, then stores the counts. onCreate injects dependencies
 * through a view-scoped Dagger component and, on first creation only, seeds the presenter from
 * either the pending or the current passenger configuration plus the cabin class from the
 * arguments. After inflation the pickers are filled before the presenter takes the view, and setUI
 * shows counts and cabin class without firing the change listeners. Spinner and radio changes go
 * to the presenter; Apply compares the presenter's counts with the stored ones, writes them back,
 * logs Facebook events and notifies the attached callback.
 */
package net.brasaro.go.platform.flights.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

import javax.inject.Inject;

import net.brasaro.go.R;
import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoDialogFragmentBase;
import net.brasaro.go.platform.analytics.format.AnalyticsFormatter;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.flights.module.PassengerDialogModule;
import net.brasaro.go.platform.flights.parameter.PassengerConfig;
import net.brasaro.go.platform.flights.presenter.PassengerCountsDialogPresenter;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public class PassengerInformationDialog extends GoDialogFragmentBase {

    @Inject
    PassengerConfigurationProvider passengerConfigurationProvider;
    @Inject
    PassengerCountsDialogPresenter presenter;
    @Inject
    FacebookAnalyticsHelper facebookAnalyticsHelper;

    /**
     * Arguments key holding the CabinClass ordinal; when it is absent, onCreate seeds the
     * presenter with CabinClass.UNKNOWN.
     */
    private static final String KEY_ORIGINAL_CABIN_CLASS = "KEY_ORIGINAL_CABIN_CLASS";
    /**
     * Arguments key that decides whether counts are read from and written to the pending
     * configuration or the current one.
     */
    private static final String KEY_IS_PENDING = "KEY_IS_PENDING";
    private PassengerInformationsCallback passengerInformationsCallback;
    Spinner adultPicker;
    Spinner childPicker;
    Spinner infantPicker;
    RadioGroup radioGroup;
    TextView cabinTitle;
    /**
     * Backing lists for the three spinner adapters. initPickers fills them, and fixInfantArray
     * later rebuilds infants so that it tracks the adult count.
     */
    ArrayList<String> adults = new ArrayList<>();
    ArrayList<String> children = new ArrayList<>();
    ArrayList<String> infants = new ArrayList<>();
    ArrayAdapter<String> adultAdapter;
    ArrayAdapter<String> childAdapter;
    ArrayAdapter<String> infantAdapter;
    private boolean isPending;

    /**
     * No cabin class is stored, so the presenter starts with UNKNOWN, and the dialog edits the
     * current configuration.
     */
    public static PassengerInformationDialog newInstanceWithNoCabinClassSelector() {
        return newBaseInstance(null, false);
    }

    /**
     * Keeps the given cabin class and makes the dialog read and write the pending configuration
     * instead of the current one.
     */
    public static PassengerInformationDialog newInstanceWithPendingStateVersion(CabinClass cabinClass) {
        return newBaseInstance(cabinClass, true);
    }

    private static PassengerInformationDialog newBaseInstance(CabinClass cabinClass, boolean isPending) {
        PassengerInformationDialog fragment = new PassengerInformationDialog();
        Bundle args = new Bundle();
        if (cabinClass != null) {
            // Stored as the ordinal, so the lookups through CabinClass.values() depend on the enum
            // keeping the same constant order.
            args.putInt(KEY_ORIGINAL_CABIN_CLASS, cabinClass.ordinal());
        }
        args.putBoolean(KEY_IS_PENDING, isPending);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen before the provider and presenter are used below. The cast
        // matches the type that createViewScopedComponent builds.
        PassengerInformationDialogComponent component = (PassengerInformationDialogComponent) getViewScopedComponent();
        component.inject(this);

        Bundle arguments = getArguments();

        isPending = arguments.getBoolean(KEY_IS_PENDING);

        // On recreation from saved state this block is skipped, so the presenter is not
        // re-initialised here.
        if (savedInstanceState == null) {
            CabinClass cabinClass = CabinClass.UNKNOWN;
            if (arguments.containsKey(KEY_ORIGINAL_CABIN_CLASS)) {
                // The stored int is turned back into the same constant; for example, the ordinal
                // of BUSINESS maps back to BUSINESS.
                cabinClass = CabinClass.values()[arguments.getInt(KEY_ORIGINAL_CABIN_CLASS)];
            }

            PassengerConfig passengerConfig;

            if (isPending) {
                passengerConfig = passengerConfigurationProvider.getPendingPassengerConfig();
            } else {
                passengerConfig = passengerConfigurationProvider.getPassengerConfig();
            }

            presenter.initWithState(passengerConfig, cabinClass);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // May leave the callback null; onPositive then saves and logs nothing and only dismisses.
        passengerInformationsCallback = getFragmentListener(activity, PassengerInformationsCallback.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches this dialog from the presenter once its views are gone.
        presenter.dropView(this);
    }


    @Override
    @SuppressLint("InflateParams")
    protected View getInflatedView() {
        // Inflated with no parent, which the lint suppression above allows.
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_passenger_information, null);
    }

    @Override
    public void onLayoutInflated(View view) {
        adultPicker = (Spinner) view.findViewById(R.id.adult_picker);
        childPicker = (Spinner) view.findViewById(R.id.child_picker);
        infantPicker = (Spinner) view.findViewById(R.id.infant_picker);
        // All three spinners share one listener, which tells them apart by view id.
        if (adultPicker != null) {
            adultPicker.setOnItemSelectedListener(passengerNumbersListener);
        }
        if (childPicker != null) {
            childPicker.setOnItemSelectedListener(passengerNumbersListener);
        }
        if (infantPicker != null) {
            infantPicker.setOnItemSelectedListener(passengerNumbersListener);
        }

        radioGroup = (RadioGroup) view.findViewById(R.id.cabin_radio_group);
        cabinTitle = (TextView) view.findViewById(R.id.sort_cabin_button_title);
        radioGroup.setOnCheckedChangeListener(cabinClassListener);


        // Pickers get their items before the presenter takes the view, so any selection pushed to
        // them has entries to point at.
        initPickers();
        presenter.takeView(this);
    }

    @Override
    protected void setDialogDetails(MaterialDialog.Builder builder) {
        builder.positiveText(localizationManager.getLocalizedString(R.string.common_applycaps))
                .negativeText(localizationManager.getLocalizedString(R.string.common_cancelcaps));
    }

    @Override
    protected MaterialDialog.ButtonCallback setDialogButtonCallback() {
        return new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                super.onPositive(dialog);
                // With no callback attached, nothing is saved or logged, but the dialog is still
                // dismissed below.
                if (passengerInformationsCallback != null) {
                    boolean hasChanged = false;

                    // A count counts as changed when the presenter's value differs from the stored
                    // one. For example, stored 2/0/0 against presenter 2/1/0 gives childrenNumber
                    // 1, hasChanged true and a write of (2, 1, 0).
                    if (isPending) {
                        PassengerConfig pendingPassengerConfig = passengerConfigurationProvider.getPendingPassengerConfig();
                        int adultNumber = pendingPassengerConfig.getAdults();
                        int childrenNumber = pendingPassengerConfig.getChildren();
                        int infantNumber = pendingPassengerConfig.getInfants();

                        if (adultNumber != presenter.getAdult()) {
                            adultNumber = presenter.getAdult();
                            hasChanged = true;
                        }

                        if (childrenNumber != presenter.getChild()) {
                            childrenNumber = presenter.getChild();
                            hasChanged = true;
                        }

                        if (infantNumber != presenter.getInfant()) {
                            infantNumber = presenter.getInfant();
                            hasChanged = true;
                        }

                        // Written back even when nothing differs; hasChanged only affects what the
                        // callback is told.
                        passengerConfigurationProvider.setPendingPassengerInfo(adultNumber, childrenNumber, infantNumber);
                    } else {
                        int adultNumber = passengerConfigurationProvider.getAdultCount();
                        int childrenNumber = passengerConfigurationProvider.getChildCount();
                        int infantNumber = passengerConfigurationProvider.getInfantCount();

                        if (passengerConfigurationProvider.getAdultCount() != presenter.getAdult()) {
                            adultNumber = presenter.getAdult();
                            hasChanged = true;
                        }

                        if (passengerConfigurationProvider.getChildCount() != presenter.getChild()) {
                            childrenNumber = presenter.getChild();
                            hasChanged = true;
                        }

                        if (passengerConfigurationProvider.getInfantCount() != presenter.getInfant()) {
                            infantNumber = presenter.getInfant();
                            hasChanged = true;
                        }

                        passengerConfigurationProvider.setPassengers(adultNumber, childrenNumber, infantNumber);
                    }

                    // The cabin class reported is the presenter's selection if non-null, otherwise
                    // the one from the arguments, otherwise UNKNOWN.
                    CabinClass applyButtonClicked = CabinClass.UNKNOWN;
                    if (presenter.getSelectedCabinClass() != null) {
                        applyButtonClicked = presenter.getSelectedCabinClass();
                    } else if (getArguments().containsKey(KEY_ORIGINAL_CABIN_CLASS)) {
                        applyButtonClicked = CabinClass.values()[getArguments().getInt(KEY_ORIGINAL_CABIN_CLASS)];
                    }


                    // Log facebook event for passenger info changed
                    Bundle passengeroptionparams = new Bundle();
                    passengeroptionparams.putInt(getString(R.string.facebook_analytics_property_number_of_adults), presenter.getAdult());
                    passengeroptionparams.putInt(getString(R.string.facebook_analytics_property_number_of_children), presenter.getChild());
                    passengeroptionparams.putInt(getString(R.string.facebook_analytics_property_number_of_infants), presenter.getInfant());
                    facebookAnalyticsHelper.logEvent(getString(R.string.facebook_analytics_name_passengeroption_changed), passengeroptionparams);

                    // Log facebook event for cabin class changed
                    Bundle cabinclassoptionparams = new Bundle();
                    // Uses the presenter's selection as it is, not the fallback computed above.
                    cabinclassoptionparams.putString(getString(R.string.facebook_analytics_property_cabin_class), AnalyticsFormatter.convertCabinClassToStringForFacebook(presenter.getSelectedCabinClass()));
                    facebookAnalyticsHelper.logEvent(getString(R.string.facebook_analytics_name_cabinclass_changed), cabinclassoptionparams);

                    // Called only after the new counts have been stored.
                    passengerInformationsCallback.onPassengerInformationsDialogApplied(hasChanged, applyButtonClicked);
                }
                dismiss();
            }

            @Override
            public void onNegative(MaterialDialog dialog) {
                super.onNegative(dialog);
                dismiss();
            }
        };
    }

    /**
     * Each listener is removed around setSelection, so this programmatic change is not reported
     * back to the presenter or to analytics. The adult list starts at 1, so 3 adults select
     * position 2; the child and infant positions equal their counts.
     */
    public void setUI(int adultsNumber, int childrenNumber, int infantsNumber, CabinClass cabinClass) {

        if (adultPicker != null) {
            adultPicker.setOnItemSelectedListener(null);
            adultPicker.setSelection(adultsNumber - 1);
            adultPicker.setOnItemSelectedListener(passengerNumbersListener);
        }
        if (childPicker != null) {
            childPicker.setOnItemSelectedListener(null);
            childPicker.setSelection(childrenNumber);
            childPicker.setOnItemSelectedListener(passengerNumbersListener);
        }
        if (infantPicker != null) {
            infantPicker.setOnItemSelectedListener(null);
            infantPicker.setSelection(infantsNumber);
            infantPicker.setOnItemSelectedListener(passengerNumbersListener);
        }

        // Runs after the infant selection is set, so an infant count above the adult count is
        // clamped down to it.
        fixInfantArray();

        // A null or UNKNOWN cabin class hides both the radio group and its title instead of
        // checking a button.
        if (cabinClass != null && cabinClass != CabinClass.UNKNOWN) {
            int buttonId;

            if (cabinClass == CabinClass.ECONOMY) {
                buttonId = R.id.radio_cabin_economy;
            } else if (cabinClass == CabinClass.PREMIUMECONOMY) {
                buttonId = R.id.radio_cabin_premium_economy;
            } else if (cabinClass == CabinClass.BUSINESS) {
                buttonId = R.id.radio_cabin_business;
            } else {
                // Every other class, FIRST included, maps to the first-class button.
                buttonId = R.id.radio_cabin_first;
            }

            radioGroup.setOnCheckedChangeListener(null);
            radioGroup.check(buttonId);
            radioGroup.setOnCheckedChangeListener(cabinClassListener);
        } else {
            radioGroup.setVisibility(View.GONE);
            cabinTitle.setVisibility(View.GONE);
        }
    }

    void initPickers() {
        // With 8 as the limit, adults hold "1".."8" (8 entries), while children and infants hold
        // "0".."8" (9 entries), so the adult position is always the count minus one.
        final int maxPickerNumber = 8;

        for (int i = 0; i <= maxPickerNumber; i++) {
            // Numbers are formatted with the native locale, so the digits follow that locale's
            // number format.
            String value = String.format(localizationManager.getNativeLocale(), "%d", i);

            if (i == 0) {
                children.add(value);
                infants.add(value);
            } else {
                adults.add(value);
                children.add(value);
                infants.add(value);
            }
        }

        initAdapters();

        // The same dropdown width, taken from a dimension resource, is applied to all three
        // spinners.
        int width = getResources().getDimensionPixelSize(R.dimen.passenger_dialog_dropdown);

        adultPicker.setAdapter(adultAdapter);
        childPicker.setAdapter(childAdapter);
        infantPicker.setAdapter(infantAdapter);

        adultPicker.setDropDownWidth(width);
        childPicker.setDropDownWidth(width);
        infantPicker.setDropDownWidth(width);
    }

    /**
     * Each adapter colours the dropdown row that matches the presenter's current value with the
     * primary grey and every other row with the secondary grey.
     */
    private void initAdapters() {
        adultAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_item, adults) {
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) v.findViewById(android.R.id.text1);

                // Compares against getAdult() minus 1 because the adult list starts at 1.
                tv.setTextColor(ContextCompat.getColor(getContext(), position == (presenter.getAdult() - 1) ? R.color.gray_primary : R.color.gray_secondary));

                return v;
            }
        };

        childAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_item, children) {
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) v.findViewById(android.R.id.text1);

                tv.setTextColor(ContextCompat.getColor(getContext(), position == presenter.getChild() ? R.color.gray_primary : R.color.gray_secondary));

                return v;
            }
        };

        infantAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_item, infants) {
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) v.findViewById(android.R.id.text1);

                tv.setTextColor(ContextCompat.getColor(getContext(), position == presenter.getInfant() ? R.color.gray_primary : R.color.gray_secondary));

                return v;
            }
        };
    }

    /**
     * Rebuilds the infant list as "0" up to the adult count (adult position + 1) and clamps the
     * current infant selection to that maximum. For example, with adult position 2 (3 adults) and
     * infant position 5, the list becomes "0".."3" and the selection becomes 3.
     */
    void fixInfantArray() {
        int currentSelectedInfant = infantPicker.getSelectedItemPosition();

        if (infantPicker.getSelectedItemPosition() > adultPicker.getSelectedItemPosition() + 1) {
            currentSelectedInfant = adultPicker.getSelectedItemPosition() + 1;
        }

        infants.clear();

        for (int i = 0; i <= adultPicker.getSelectedItemPosition() + 1; i++) {
            String iFormatted = String.format(localizationManager.getNativeLocale(), "%d", i);
            infants.add(iFormatted);
        }

        infantPicker.setSelection(currentSelectedInfant);
        // Tells the spinner that its backing list changed so it redraws with the new entries.
        infantAdapter.notifyDataSetChanged();
    }

    private AdapterView.OnItemSelectedListener passengerNumbersListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // A null parent gives id 0, which matches no spinner, so nothing is updated or logged.
            int spinnerId = parent != null ? parent.getId() : 0;
            boolean hasChanged = false;
            int anatilcsNameId = 0;

            if (spinnerId == R.id.adult_picker) {
                // The adult spinner already holds the new position here, so the infant list is
                // trimmed to the new adult count before the presenter hears of it.
                fixInfantArray();
                // Adds 1 to turn the position into a count, because the adult list starts at 1.
                int newAdults = position + 1;
                hasChanged = presenter.getAdult() != newAdults;
                presenter.onAdultsNumberChanged(newAdults);
                anatilcsNameId = R.string.analytics_name_adult_selector;
            } else if (spinnerId == R.id.child_picker) {
                hasChanged = presenter.getChild() != position;
                presenter.onChildrenNumberChanged(position);
                anatilcsNameId = R.string.analytics_name_children_selector;
            } else if (spinnerId == R.id.infant_picker) {
                hasChanged = presenter.getInfant() != position;
                presenter.onInfantsNumberChanged(position);
                anatilcsNameId = R.string.analytics_name_infants_selector;
            }

            // Analytics fires only when the picked value differs from the presenter's previous
            // value.
            if (hasChanged) {
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.SELECTED, getSelfParentPicker(), getString(anatilcsNameId));
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * Maps the checked button id to a cabin class for the presenter. Any other id, such as the -1
     * RadioGroup passes when the check is cleared, leaves analyticsNameId at 0, so nothing is
     * logged.
     */
    RadioGroup.OnCheckedChangeListener cabinClassListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            int analyticsNameId = 0;

            if (checkedId == R.id.radio_cabin_economy) {
                presenter.onCabinClassChanged(CabinClass.ECONOMY);
                analyticsNameId = R.string.analytics_name_passenger_info_radio_button_economy;
            } else if (checkedId == R.id.radio_cabin_premium_economy) {
                presenter.onCabinClassChanged(CabinClass.PREMIUMECONOMY);
                analyticsNameId = R.string.analytics_name_passenger_info_radio_button_premium_economy;
            } else if (checkedId == R.id.radio_cabin_business) {
                presenter.onCabinClassChanged(CabinClass.BUSINESS);
                analyticsNameId = R.string.analytics_name_passenger_info_radio_button_business;
            } else if (checkedId == R.id.radio_cabin_first) {
                presenter.onCabinClassChanged(CabinClass.FIRST);
                analyticsNameId = R.string.analytics_name_passenger_info_radio_button_first_class;
            }

            if (analyticsNameId != 0) {
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.SELECTED, getSelfParentPicker(), getString(analyticsNameId));
            }
        }
    };

    @Override
    protected PassengerInformationDialogComponent createViewScopedComponent(CoreComponent coreComponent) {
        // Builds this dialog's own component on top of the flights platform component; the cast
        // fails with ClassCastException if the core component is not a FlightsPlatformComponent.
        return DaggerPassengerInformationDialog_PassengerInformationDialogComponent.builder()
                .flightsPlatformComponent((FlightsPlatformComponent) coreComponent)
                .passengerDialogModule(new PassengerDialogModule())
                .build();
    }

    @Override
    public int getNameId() {
        return R.string.analytics_name_screen_passenger_information;
    }

    @Override
    protected boolean wrapInScrollView() {
        return true;
    }

    /**
     * hasChangedSearchParameters is true when any count differed from the stored one, and
     * cabinClass falls back to UNKNOWN rather than null.
     */
    public interface PassengerInformationsCallback {
        void onPassengerInformationsDialogApplied(boolean hasChangedSearchParameters, CabinClass cabinClass);
    }

    /**
     * View-scoped component that depends on FlightsPlatformComponent and PassengerDialogModule and
     * can inject this dialog.
     */
    @net.brasaro.go.core.dagger.ViewScope
    @dagger.Component(dependencies = FlightsPlatformComponent.class, modules = PassengerDialogModule.class)
    public interface PassengerInformationDialogComponent extends FragmentComponent<PassengerInformationDialog> {
    }

}
