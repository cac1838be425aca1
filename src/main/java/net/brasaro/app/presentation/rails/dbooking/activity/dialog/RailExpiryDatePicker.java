/*
 * Lets the user pick a month and a year on two number wheels and hands the choice to a listener.
 * onCreate sets up the month and year indexes and a working result object, taking them from saved
 * state, from the newInstance arguments, or from defaults. onCreateDialog then inflates the
 * layout, and initDialog builds both wheels from those indexes. Scroll listeners keep the working
 * result, the index fields and the wheels in step, and they block months before the current UTC
 * month while the first year entry is selected. Apply passes the chosen labels to the listener
 * resolved in onAttach and dismisses; cancel only dismisses.
 */
package net.brasaro.app.presentation.rails.dbooking.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import dagger.Component;

import net.brasaro.app.di.rails.RailsDBookingModule;
import net.brasaro.app.entity.rails.dbooking.RailExpiryDatePickerResult;
import net.brasaro.app.presentation.rails.detailview.view.RailNumberPicker;
import net.brasaro.go.R;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoDialogFragmentBase;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;

public class RailExpiryDatePicker extends GoDialogFragmentBase {
    private static final String KEY_TIME = "KEY_TIME";
    private static final String KEY_MONTH_COUNT = "KEY_MONTH_COUNT";
    private static final String KEY_YEAR_COUNT = "KEY_YEAR_COUNT";
    private static final String KEY_IS_PICK_UP = "KEY_IS_PICK_UP";
    private static final String KEY_DATE_PICKER_RESULT = "KEY_DATE_PICKER_RESULT";

    private GoTextView applyButton;
    private GoTextView cancelButton;

    private RailNumberPicker monthPicker;
    private RailNumberPicker yearPicker;

    /**
     * Receiver of the applied choice, resolved in onAttach; it may stay null, in which case apply
     * only dismisses.
     */
    private RailCalendarMonthDialogListener listener;

    /**
     * Working result that is updated as the wheels move; its month and year labels are what apply
     * passes on.
     */
    private RailExpiryDatePickerResult railExpiryDatePickerResult;

    /**
     * Wheel indexes: month runs 0 to 11 for January to December, and year runs 0 to 29 counting
     * from the current UTC year.
     */
    private int month = 0;
    private int year = 0;

    private boolean isPickUpTime;

    /**
     * The payload may be null, in which case onCreate falls back to defaults.
     */
    public static RailExpiryDatePicker newInstance(boolean isPickUp, RailExpiryDatePickerResult payload) {
        final RailExpiryDatePicker dialogFragment = new RailExpiryDatePicker();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_TIME, payload);
        bundle.putBoolean(KEY_IS_PICK_UP, isPickUp);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();

        // Recreation restores the wheel positions saved in onSaveInstanceState and the working
        // result, and ignores the original arguments.
        if (savedInstanceState != null) {
            month = savedInstanceState.getInt(KEY_MONTH_COUNT, 0);
            year = savedInstanceState.getInt(KEY_YEAR_COUNT, 0);
            isPickUpTime = savedInstanceState.getBoolean(KEY_IS_PICK_UP);
            railExpiryDatePickerResult = savedInstanceState.getParcelable(KEY_DATE_PICKER_RESULT);
        } else {
            RailExpiryDatePickerResult railTimePickerResult = getArguments().getParcelable(KEY_TIME);

            // A payload supplies both indexes and becomes the working result itself, so wheel
            // changes are written into that same object.
            if (railTimePickerResult != null) {
                month = railTimePickerResult.getMonthIndex();
                year = railTimePickerResult.getYearIndex();
                railExpiryDatePickerResult = railTimePickerResult;
            } else {
                // Without a payload, the picker starts at the current UTC month in the next year,
                // at index 1; for example, in June the wheels show 06 and the second year entry.
                // The empty labels are filled when the wheels are built.
                railExpiryDatePickerResult = new RailExpiryDatePickerResult("", "", 0,0 , "");
                if(month == 0 || year ==0) {
                    month = GregorianCalendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.MONTH);
                    year = 1;
                }
            }
            isPickUpTime = getArguments().getBoolean(KEY_IS_PICK_UP);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the wheels' current values rather than the fields.
        outState.putInt(KEY_MONTH_COUNT, monthPicker.getValue());
        outState.putInt(KEY_YEAR_COUNT, yearPicker.getValue());
        outState.putBoolean(KEY_IS_PICK_UP, isPickUpTime);
        outState.putParcelable(KEY_DATE_PICKER_RESULT, railExpiryDatePickerResult);
    }

    /**
     * Must run after onCreate, because building the wheels reads the month and year indexes and
     * writes labels into the working result.
     */
    public void initDialog(View container) {
        monthPicker = (RailNumberPicker) container.findViewById(R.id.railMonthPicker);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(generateMonthValues());
        // Wrapping is off, so the wheel stops at 01 and 12 instead of cycling.
        monthPicker.setWrapSelectorWheel(false);
        monthPicker.setValue(month);
        monthPicker.setOnScrollListener(new RailNumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(RailNumberPicker view, int scrollState) {
                // Only scroll state 0 is handled, so the other states change nothing.
                if (scrollState == 0) {
                    int nowMonthIndx = GregorianCalendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.MONTH);

                    // in the current year, months already past cannot be selected
                    if (year == 0 && monthPicker.getValue() < nowMonthIndx) {
                        monthPicker.setValue(nowMonthIndx);
                    }
                    // Records the settled month, whether or not it was moved forward.
                    recordMonth(monthPicker.getValue());
                }
            }
        });

        yearPicker = (RailNumberPicker) container.findViewById(R.id.railYearPicker);
        yearPicker.setMinValue(0);
        yearPicker.setMaxValue(29);
        yearPicker.setDisplayedValues(generateYearValues());
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(year);
        yearPicker.setOnScrollListener(new RailNumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(RailNumberPicker numberPicker, int scrollState) {
                if (scrollState == 0) {
                    int nowMonthIndx = GregorianCalendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.MONTH);

                    // Moving back to the current year pushes an earlier stored month forward; for
                    // example, with a current month index of 5 and a stored month of 2, the month
                    // wheel jumps to 5 and the result records 06.
                    if (yearPicker.getValue() == 0 && month < nowMonthIndx) {
                        monthPicker.setValue(nowMonthIndx);
                        recordMonth(nowMonthIndx);
                    }
                    // The year label is read from the picker's own displayed values at the settled
                    // index, so it matches what generateYearValues produced.
                    railExpiryDatePickerResult.setYear(String.valueOf(numberPicker.getDisplayedValues()[numberPicker.getValue()]));
                    railExpiryDatePickerResult.setYearIndex(yearPicker.getValue());
                    year = yearPicker.getValue();
                }
            }
        });

        cancelButton = (GoTextView) container.findViewById(R.id.actionCancel);
        applyButton = (GoTextView) container.findViewById(R.id.actionApply);

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // A new result is built from only the month and year labels, so later changes
                    // to the working result do not reach the object the listener received.
                    final RailExpiryDatePickerResult railExpiryDatePickerResult = new RailExpiryDatePickerResult(RailExpiryDatePicker.this.railExpiryDatePickerResult.getMonth(),
                            RailExpiryDatePicker.this.railExpiryDatePickerResult.getYear());

                    listener.onDateTimeSelected(railExpiryDatePickerResult);
                }
                // The dialog closes after apply whether or not a listener exists.
                RailExpiryDatePicker.this.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RailExpiryDatePicker.this.dismiss();
            }
        });
    }

    /**
     * Stores the month picker's displayed label with its index, for example index 4 gives "05".
     */
    private void recordMonth(int index) {
        railExpiryDatePickerResult.setMonth(String.valueOf(monthPicker.getDisplayedValues()[index]));
        railExpiryDatePickerResult.setMonthIndex(index);
        // Keeps the month field in step, so the year listener compares against the latest month.
        month = index;
    }

    private String[] generateMonthValues() {
        String[] monthValues = new String[12];
        for (int i = 0; i < 12; i++) {
            // Labels are two-digit numbers one above the index, formatted with the native locale,
            // so index 0 gives 01 and index 11 gives 12.
            monthValues[i] = String.format(localizationManager.getNativeLocale(), "%02d", i + 1);
        }
        // Seeds the working result with the starting month's label, because recordMonth runs only
        // after a scroll.
        railExpiryDatePickerResult.setMonth(monthValues[month]);
        return monthValues;
    }

    private String[] generateYearValues() {
        // Counts from the current year in UTC, which matches the month checks in the scroll
        // listeners.
        java.util.Calendar c = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        String[] yearValues = new String[30];

        for (int yearValuesOfIndex = 0; yearValuesOfIndex < 30; yearValuesOfIndex++) {
            // Each entry formats the date one more year ahead with the localized year pattern, so
            // index 0 is the current year and index 29 is 29 years later.
            yearValues[yearValuesOfIndex] = localizationManager.getLocalizedDate(c.getTime(), R.string.common_datepattern_year);
            c.add(java.util.Calendar.YEAR, 1);
        }

        // Seeds the working year label from the starting index, as generateMonthValues does for
        // the month.
        railExpiryDatePickerResult.setYear(yearValues[year]);

        return yearValues;
    }

    @SuppressLint("InflateParams")
    @Override
    protected View getInflatedView() {
        // Inflated without a parent because it becomes the content of a plain Dialog.
        return LayoutInflater.from(getContext()).inflate(R.layout.rail_expiry_date_picker_dialog, null);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getContext());
        // The title bar is removed before the content is set, because a window feature must be
        // requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View container = getInflatedView();
        dialog.setContentView(container);
        initDialog(container);
        return dialog;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is looked up in order: the target fragment, then the parent fragment, then
        // the hosting context; the first one that implements the interface is used.
        if (getTargetFragment() instanceof RailCalendarMonthDialogListener) {
            listener = (RailCalendarMonthDialogListener) getTargetFragment();
        } else if (getParentFragment() instanceof RailCalendarMonthDialogListener) {
            listener = (RailCalendarMonthDialogListener) getParentFragment();
        } else if (context instanceof RailCalendarMonthDialogListener) {
            listener = (RailCalendarMonthDialogListener) context;
        }
    }

    public interface RailCalendarMonthDialogListener {
        void onDateTimeSelected(RailExpiryDatePickerResult railExpiryDatePickerResult);
    }

    @Override
    protected String getNavigationName() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    /**
     * Called from onCreate before any state is read, so the localization manager is ready when the
     * wheel labels are built.
     */
    protected void inject() {
        ((RailExpiryDatePicker.RailExpiryDatePickerComponent) getViewScopedComponent()).inject(this);
    }

    @Component(modules = RailsDBookingModule.class, dependencies = FlightsPlatformComponent.class)
    interface RailExpiryDatePickerComponent extends FragmentComponent<RailExpiryDatePicker> {
    }

    @Override
    protected RailExpiryDatePicker.RailExpiryDatePickerComponent createViewScopedComponent(CoreComponent coreComponent) {
        // Only the cast flights platform component matters to this builder, so a root of any other
        // type fails here with a ClassCastException.
        return DaggerRailExpiryDatePicker_RailExpiryDatePickerComponent.builder()
                .railsDBookingModule(new RailsDBookingModule())
                .flightsPlatformComponent((FlightsPlatformComponent) coreComponent)
                .build();
    }

    /**
     * These base-class hooks stay empty because this dialog builds its own view in onCreateDialog.
     */
    @Override
    public void onLayoutInflated(View view) {
        // nop
    }

    @Override
    protected void setDialogDetails(MaterialDialog.Builder builder) {
        // nop
    }

    @Nullable
    @Override
    protected MaterialDialog.ButtonCallback setDialogButtonCallback() {
        return null;
    }
}
