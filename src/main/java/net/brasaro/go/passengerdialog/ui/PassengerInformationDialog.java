/*
 * A dialog fragment in which the user picks adult, child and infant counts from three spinners and
 * a cabin class from a radio group, with each pick written into the injected presenter. onCreate
 * reads the arguments (pending flag and optional cabin ordinal). On first creation it seeds the
 * presenter from the provider's selection or its config. configureView binds the widgets, fills
 * the spinners and attaches the presenter. setPassengers pushes counts and cabin back into the
 * widgets, and on Apply the presenter's counts are written to the provider, logged to analytics
 * and reported to the host's OnPassengersChangedListener.
 */
package net.brasaro.go.passengerdialog.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.backpack.text.BpkTextSpan;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.PassengerConfig;
import net.brasaro.go.R;
import net.brasaro.go.app.flights.component.DayViewDependencies;
import net.brasaro.go.search.format.CabinClassFormatter;
import net.brasaro.go.platform.flights.presenter.PassengerInformationDialogPresenter;
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment2;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;

public class PassengerInformationDialog extends BaseAnalyticsFragment2 {

    /**
     * Host callback looked up in onAttach; when it is null, Apply writes nothing to the provider,
     * logs nothing and only dismisses.
     */
    private OnPassengersChangedListener listener;
    /**
     * Bold text span for both button labels; created in onAttach, used by configureDialog, dropped
     * in onDestroyView.
     */
    private BpkTextSpan emphasisSpan;
    /**
     * Set from arguments in onCreate; chooses between the provider's selection
     * (getSelection/restoreCounts) and its main counts (getConfig, getAdults…/setCounts).
     */
    private boolean isPending;
    /**
     * Backing lists for the spinners. Adults hold 1..8, so position = count - 1; children hold
     * 0..8 and infants 0..8 until updateInfantRange rebuilds them, so position = count.
     */
    private final ArrayList<String> adultItems = new ArrayList<>();
    private final ArrayList<String> childItems = new ArrayList<>();
    private final ArrayList<String> infantItems = new ArrayList<>();

    private Spinner adultPicker;
    private Spinner childPicker;
    private Spinner infantPicker;
    private RadioGroup cabinRadioGroup;
    private TextView cabinTitleView;
    private ArrayAdapter<String> adultAdapter;
    private ArrayAdapter<String> childAdapter;
    private ArrayAdapter<String> infantAdapter;

    /**
     * Shared by all three spinners despite its name; it tells them apart by view id and logs
     * analytics only when the new count differs from the presenter's, so re-picking the same row
     * logs nothing.
     */
    private final AdapterView.OnItemSelectedListener adultSelectionListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // A null view yields id 0, which matches no branch, so nothing is changed or logged.
            int adapterViewId = adapterView != null ? adapterView.getId() : 0;
            boolean changed = false;
            int analyticsResId = 0;
            if (adapterViewId == R.id.adult_picker) {
                // Runs before the presenter update but reads the adult spinner's position
                // directly, so it already sees the new adult count.
                updateInfantRange();
                // Adult rows start at 1, so position 2 means 3 adults.
                changed = presenter.getAdults() != position + 1;
                presenter.setAdults(position + 1);
                analyticsResId = R.string.analytics_name_adult_selector;
            } else if (adapterViewId == R.id.child_picker) {
                changed = presenter.getChildren() != position;
                presenter.setChildren(position);
                analyticsResId = R.string.analytics_name_children_selector;
            } else if (adapterViewId == R.id.infant_picker) {
                changed = presenter.getInfants() != position;
                presenter.setInfants(position);
                analyticsResId = R.string.analytics_name_infants_selector;
            }
            if (changed) {
                analyticsDispatcher.logSpecial(CoreAnalyticsEvent.SELECTED, getSelfParentPicker(), getString(analyticsResId));
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    // Infants can't outnumber adults: offer 0..adults and clamp the current pick.
    private void updateInfantRange() {
        // Worked case: adult position 1 (2 adults) with infant position 4 clamps the infant pick
        // to 2, and the list becomes "0","1","2".
        int originalInfantCount = infantPicker.getSelectedItemPosition();
        if (infantPicker.getSelectedItemPosition() > adultPicker.getSelectedItemPosition() + 1) {
            originalInfantCount = adultPicker.getSelectedItemPosition() + 1;
        }

        // The list is rebuilt before setSelection, so the clamped position is valid for the new
        // contents.
        infantItems.clear();
        for (int count = 0; count <= adultPicker.getSelectedItemPosition() + 1; ++count) {
            infantItems.add(String.format(localeProvider.getLocale(), "%d", count));
        }
        infantPicker.setSelection(originalInfantCount);
        infantAdapter.notifyDataSetChanged();
    }

    /**
     * Maps radio ids to cabin classes; an unmatched id leaves the presenter unchanged, and
     * analyticsResId stays 0, which suppresses logging.
     */
    private final RadioGroup.OnCheckedChangeListener cabinChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            int analyticsResId = 0;
            if (checkedId == R.id.radio_cabin_economy) {
                presenter.setCabinClass(CabinClass.ECONOMY);
                analyticsResId = R.string.analytics_name_passenger_info_radio_button_economy;
            } else if (checkedId == R.id.radio_cabin_premium_economy) {
                presenter.setCabinClass(CabinClass.PREMIUMECONOMY);
                analyticsResId = R.string.analytics_name_passenger_info_radio_button_premium_economy;
            } else if (checkedId == R.id.radio_cabin_business) {
                presenter.setCabinClass(CabinClass.BUSINESS);
                analyticsResId = R.string.analytics_name_passenger_info_radio_button_business;
            } else if (checkedId == R.id.radio_cabin_first) {
                presenter.setCabinClass(CabinClass.FIRST);
                analyticsResId = R.string.analytics_name_passenger_info_radio_button_first_class;
            }
            if (analyticsResId != 0) {
                analyticsDispatcher.logSpecial(CoreAnalyticsEvent.SELECTED, getSelfParentPicker(), getString(analyticsResId));
            }
        }
    };

    /**
     * If the fragment has no activity, no adapters are made. Each adapter colours the dropdown row
     * that matches the presenter's current count with primary text and all other rows with
     * secondary text.
     */
    private void createAdapters() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        adultAdapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, adultItems) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = view.findViewById(android.R.id.text1);
                tv.setTextColor(
                        ContextCompat.getColor(getContext(),
                                position == presenter.getAdults() - 1 ? R.color.bpkTextPrimary : R.color.bpkTextSecondary));
                return view;
            }
        };
        childAdapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, childItems) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = view.findViewById(android.R.id.text1);
                tv.setTextColor(
                        ContextCompat.getColor(getContext(),
                                position == presenter.getChildren() ? R.color.bpkTextPrimary : R.color.bpkTextSecondary));
                return view;
            }
        };
        infantAdapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, infantItems) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = view.findViewById(android.R.id.text1);
                tv.setTextColor(ContextCompat.getColor(getContext(), position == presenter.getInfants() ? R.color.bpkTextPrimary : R.color.bpkTextSecondary));
                return view;
            }
        };
    }

    private void populateSpinners() {
        // Produces 8 adult entries (1..8, zero skipped) and 9 child and infant entries (0..8),
        // formatted with the provider's locale.
        for (int count = 0; count <= 8; ++count) {
            String formattedCount = String.format(localeProvider.getLocale(), "%d", count);
            if (count == 0) {
                childItems.add(formattedCount);
                infantItems.add(formattedCount);
            } else {
                adultItems.add(formattedCount);
                childItems.add(formattedCount);
                infantItems.add(formattedCount);
            }
        }
        createAdapters();

        // One dropdown width from resources is applied to all three spinners.
        int dropdownWidth = getResources().getDimensionPixelSize(R.dimen.passenger_dialog_dropdown);

        adultPicker.setAdapter(adultAdapter);
        childPicker.setAdapter(childAdapter);
        infantPicker.setAdapter(infantAdapter);

        adultPicker.setDropDownWidth(dropdownWidth);
        childPicker.setDropDownWidth(dropdownWidth);
        infantPicker.setDropDownWidth(dropdownWidth);
    }

    /**
     * Package-private so the members injector in the same package can assign it; holds the working
     * counts and cabin between user picks and Apply.
     */
    PassengerInformationDialogPresenter presenter;

    /**
     * Source of the starting counts in onCreate and the place Apply writes them back to.
     */
    PassengerConfigurationProvider passengerConfigurationProvider;

    FacebookAnalyticsHelper facebookAnalyticsHelper;

    AnalyticsDispatcher analyticsDispatcher;

    /**
     * The cabin is stored by ordinal and decoded with CabinClass.values()[...], so reordering the
     * enum's constants changes what stored arguments mean. A null cabin omits the key, which later
     * reads back as UNKNOWN.
     */
    private static PassengerInformationDialog createWithArguments(CabinClass cabinClass, boolean isPending) {
        final PassengerInformationDialog ticketTypeDialog = new PassengerInformationDialog();
        final Bundle bundle = new Bundle();
        if (cabinClass != null) {
            bundle.putInt("KEY_ORIGINAL_CABIN_CLASS", cabinClass.ordinal());
        }
        bundle.putBoolean("KEY_IS_PENDING", isPending);
        ticketTypeDialog.setArguments(bundle);
        return ticketTypeDialog;
    }

    /**
     * Not pending and without a cabin key, so onCreate seeds the presenter from getConfig() with
     * CabinClass.UNKNOWN.
     */
    public static PassengerInformationDialog newInstance() {
        return createWithArguments(null, false);
    }

    /**
     * Pending with a cabin, so the presenter starts from the provider's selection and that cabin.
     */
    public static PassengerInformationDialog newInstanceForCabin(CabinClass cabinClass) {
        return createWithArguments(cabinClass, true);
    }

    @Override
    @SuppressLint("InflateParams")
    protected View createContentView() {
        // Inflated with a null parent (hence the lint suppression), so the root's layout_*
        // attributes are not applied.
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_passenger_information, null);
    }

    @Override
    public int getTitleResId() {
        return R.string.analytics_name_screen_passenger_information;
    }

    @Override
    public void configureView(View contentView) {
        adultPicker = contentView.findViewById(R.id.adult_picker);
        childPicker = contentView.findViewById(R.id.child_picker);
        infantPicker = contentView.findViewById(R.id.infant_picker);

        if (adultPicker != null) {
            adultPicker.setOnItemSelectedListener(adultSelectionListener);
        }
        if (childPicker != null) {
            // The child and infant spinners reuse the same listener object, which tells them apart
            // by view id.
            childPicker.setOnItemSelectedListener(adultSelectionListener);
        }
        if (infantPicker != null) {
            infantPicker.setOnItemSelectedListener(adultSelectionListener);
        }

        cabinRadioGroup = contentView.findViewById(R.id.cabin_radio_group);
        cabinTitleView = contentView.findViewById(R.id.sort_cabin_button_title);
        cabinRadioGroup.setOnCheckedChangeListener(cabinChangeListener);
        populateSpinners();
        presenter.attachView(this);
    }

    @Override
    protected MaterialDialog.ButtonCallback createDialogCallback() {
        // Cancel only dismisses; neither the provider nor the host callback is touched.
        return new MaterialDialog.ButtonCallback() {

            @Override
            public void onNegative(MaterialDialog label) {
                super.onNegative(label);
                dismiss();
            }

            @Override
            public void onPositive(MaterialDialog label) {
                super.onPositive(label);
                if (listener != null) {
                    boolean passengersChanged = false;
                    // The pending path compares against the selection and writes through
                    // restoreCounts. passengersChanged is true if any of the three counts differs.
                    if (isPending) {
                        int giventAdults;
                        int giventChildren;
                        int giventInfants;
                        PassengerConfig passengerConfig = passengerConfigurationProvider.getSelection();
                        giventAdults = passengerConfig.getAdults();
                        giventChildren = passengerConfig.getChildren();
                        giventInfants = passengerConfig.getInfants();

                        // Each count ends equal to the presenter's value either way; the
                        // comparisons only set passengersChanged. Example: selection 2/0/0 with
                        // presenter 2/1/0 flags a change and calls restoreCounts(2, 1, 0).
                        if (giventAdults != presenter.getAdults()) {
                            passengersChanged = true;
                            giventAdults = presenter.getAdults();
                        }
                        if (giventChildren != presenter.getChildren()) {
                            passengersChanged = true;
                            giventChildren = presenter.getChildren();
                        }
                        if (giventInfants != presenter.getInfants()) {
                            passengersChanged = true;
                            giventInfants = presenter.getInfants();
                        }

                        passengerConfigurationProvider.restoreCounts(
                                giventAdults,
                                giventChildren,
                                giventInfants);
                    } else {
                        // The non-pending path compares against the provider's own counts and
                        // writes them with setCounts.
                        int adults = passengerConfigurationProvider.getAdults();
                        int children = passengerConfigurationProvider.getChildren();
                        int infants = passengerConfigurationProvider.getInfants();

                        if (passengerConfigurationProvider.getAdults() != presenter.getAdults()) {
                            passengersChanged = true;
                            adults = presenter.getAdults();
                        }
                        if (passengerConfigurationProvider.getChildren() != presenter.getChildren()) {
                            passengersChanged = true;
                            children = presenter.getChildren();
                        }
                        if (passengerConfigurationProvider.getInfants() != presenter.getInfants()) {
                            passengersChanged = true;
                            infants = presenter.getInfants();
                        }

                        passengerConfigurationProvider.setCounts(adults, children, infants);
                    }

                    // Uses the presenter's cabin if set, else the cabin ordinal from the
                    // arguments, else UNKNOWN; for example, newInstance() with a null presenter
                    // cabin yields UNKNOWN.
                    CabinClass originalCabinClass = presenter.getCabinClass() != null ?
                            presenter.getCabinClass() :
                            getArguments() != null && getArguments().containsKey("KEY_ORIGINAL_CABIN_CLASS") ?
                                    CabinClass.values()[getArguments().getInt("KEY_ORIGINAL_CABIN_CLASS")] :
                                    CabinClass.UNKNOWN;
                    // Both Facebook events are logged on every Apply that has a host, even when
                    // nothing changed, and take their values from the presenter.
                    Bundle passengerData = new Bundle();
                    passengerData.putInt(getString(R.string.facebook_analytics_property_number_of_adults), presenter.getAdults());
                    passengerData.putInt(getString(R.string.facebook_analytics_property_number_of_children), presenter.getChildren());
                    passengerData.putInt(getString(R.string.facebook_analytics_property_number_of_infants), presenter.getInfants());
                    facebookAnalyticsHelper.logEvent(getString(R.string.facebook_analytics_name_passengeroption_changed), passengerData);
                    Bundle cabinBundle = new Bundle();
                    // Formats the presenter's cabin directly, not the fallback computed above.
                    cabinBundle.putString(getString(R.string.facebook_analytics_property_cabin_class), CabinClassFormatter.formatCabinClass(presenter.getCabinClass()));
                    facebookAnalyticsHelper.logEvent(getString(R.string.facebook_analytics_name_cabinclass_changed), cabinBundle);

                    // The host hears about it only after the provider has been updated.
                    listener.onPassengersChanged(passengersChanged, originalCabinClass);
                }

                // Dismisses whether or not a host listener exists.
                dismiss();
            }
        };
    }

    @Override
    protected void configureDialog(MaterialDialog.Builder builder) {
        // Both labels share the span created in onAttach, so this must run after attach.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on the style.
        SpannableStringBuilder postiveStringBuilder = new SpannableStringBuilder().append(getString(R.string.key_common_applycaps), emphasisSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder negativeStringBuilder = new SpannableStringBuilder().append(getString(R.string.key_common_cancelcaps), emphasisSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.positiveText(postiveStringBuilder);
        builder.negativeText(negativeStringBuilder);
    }

    /**
     * Each spinner's listener is removed while its selection is set and restored afterwards. Adult
     * position is count - 1, so 2 adults selects row 1; children and infants use the count itself.
     */
    public void setPassengers(int adults, int children, int infants, CabinClass cabinClass) {
        if (adultPicker != null) {
            adultPicker.setOnItemSelectedListener(null);
            adultPicker.setSelection(adults - 1);
            adultPicker.setOnItemSelectedListener(adultSelectionListener);
        }
        if (childPicker != null) {
            childPicker.setOnItemSelectedListener(null);
            childPicker.setSelection(children);
            childPicker.setOnItemSelectedListener(adultSelectionListener);
        }
        if (infantPicker != null) {
            infantPicker.setOnItemSelectedListener(null);
            infantPicker.setSelection(infants);
            infantPicker.setOnItemSelectedListener(adultSelectionListener);
        }

        // Rebuilds the infant list against the new adult selection and clamps the infant pick to
        // it.
        updateInfantRange();

        // A null or UNKNOWN cabin hides the radio group and its title. Any other cabin not matched
        // below falls through to first class. A later call with a known cabin checks a button but
        // does not make the hidden views visible again.
        if (cabinClass != null && cabinClass != CabinClass.UNKNOWN) {
            int cabinId;
            if (cabinClass == CabinClass.ECONOMY) {
                cabinId = R.id.radio_cabin_economy;
            } else if (cabinClass == CabinClass.PREMIUMECONOMY) {
                cabinId = R.id.radio_cabin_premium_economy;
            } else if (cabinClass == CabinClass.BUSINESS) {
                cabinId = R.id.radio_cabin_business;
            } else {
                cabinId = R.id.radio_cabin_first;
            }
            // The cabin listener is removed while checking, so this programmatic check neither
            // sets the presenter's cabin nor logs analytics.
            cabinRadioGroup.setOnCheckedChangeListener(null);
            cabinRadioGroup.check(cabinId);
            cabinRadioGroup.setOnCheckedChangeListener(cabinChangeListener);
        } else {
            cabinRadioGroup.setVisibility(View.GONE);
            cabinTitleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both the callback and the span need the context, so they are set here rather than in
        // onCreate.
        listener = findHostOf(context, OnPassengersChangedListener.class);
        emphasisSpan = new BpkTextSpan(context, 2, BpkText.Weight.EMPHASIZED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected fields are read a few lines below, so attachView(this) must have filled
        // them by then.
        DayViewDependencies dayViewDependencies = (DayViewDependencies) ComponentAccessorKt.fromFragment(this).getComponent();
        dayViewDependencies.attachView(this);
        final Bundle bundle = getArguments();
        // With no arguments the dialog is treated as non-pending.
        isPending = bundle != null && bundle.getBoolean("KEY_IS_PENDING");
        // Only on first creation; after a restore from saved state the presenter is not reseeded
        // here.
        if (savedInstanceState == null) {
            // The ordinal is decoded the same way as in onPositive; a missing key gives UNKNOWN.
            CabinClass cabinClass = bundle != null && bundle.containsKey("KEY_ORIGINAL_CABIN_CLASS") ?
                    CabinClass.values()[bundle.getInt("KEY_ORIGINAL_CABIN_CLASS")] :
                    CabinClass.UNKNOWN;
            PassengerConfig passengerConfig = isPending ?
                    passengerConfigurationProvider.getSelection() :
                    passengerConfigurationProvider.getConfig();
            presenter.setPassengerConfig(passengerConfig, cabinClass);
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing these makes the null checks in configureView and setPassengers skip the pickers
        // once the view is gone.
        adultPicker = null;
        childPicker = null;
        infantPicker = null;
        cabinRadioGroup = null;
        cabinTitleView = null;
        emphasisSpan = null;
        super.onDestroyView();
        // The presenter is detached after the superclass tears the view down.
        presenter.detachView(this);
    }

    @Override
    protected boolean isCustomViewWrapContent() {
        return true;
    }

    /**
     * Implemented by the host. passengersChanged is true when any count differed from the
     * provider's values; originalCabinClass is the fallback cabin worked out in onPositive.
     */
    public interface OnPassengersChangedListener {
        void onPassengersChanged(boolean passengersChanged, CabinClass originalCabinClass);
    }
}
