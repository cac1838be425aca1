/*
 * Lets the user pick a rail travel date, hour and quarter-hour for either the outbound or the
 * return leg, then sends both legs back to a listener. onCreate seeds three wheel indices from
 * saved state, from the arguments, or from the current London time. initDialog builds the date,
 * hour and minute wheels from those indices. Each scroll that comes to rest, and the apply tap,
 * runs checkAndAdjust to push the wheels up to a lower bound. Apply then copies the wheel values
 * into the working result and replaces only the edited leg. For the return leg, an open-return
 * switch shows a cover that blocks the wheels.
 */
package net.brasaro.app.presentation.rails.dayview.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import net.brasaro.app.di.rails.RailsDayviewActivityModule;
import net.brasaro.app.entity.rails.dayview.RailDatePickerResult;
import net.brasaro.app.entity.rails.dayview.RailReturnDateWraper;
import net.brasaro.app.presentation.rails.detailview.view.RailNumberPicker;
import net.brasaro.go.R;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoDialogFragmentBase;
import net.brasaro.go.core.view.GoRelativeLayout;
import net.brasaro.shell.ui.view.GoSwitch;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.core.view.GoView;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.util.StringUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.utilities.UiUtil;

import rx.functions.Action0;
import rx.functions.Func0;

/**
 * CalendarHour Picker dialog
 */
public class RailCalendarPicker extends GoDialogFragmentBase {

    /**
     * Used both as an argument key and as a saved-state key, so the flag is read back on a fresh
     * start and after recreation.
     */
    private static final String KEY_IS_DEPART = "KEY_IS_DEPART";
    private RailNumberPicker datePicker;
    private RailNumberPicker hourPicker;
    private RailNumberPicker minutePicker;
    private GoRelativeLayout pickersHolder;
    private GoView pickersCover;

    /**
     * The two legs travel in and out together, and either may be null. On apply only the leg being
     * edited is replaced.
     */
    private RailDatePickerResult outBoundRailDateTime;
    private RailDatePickerResult returnRailDateTime;
    /**
     * True while editing the outbound leg. It decides which leg apply writes, whether the
     * open-return row shows, and whether checkAndAdjust uses the outbound time as its lower bound.
     */
    private boolean isDepart;


    /**
     * Working result that the wheels write into. It starts as clone() of the seeded leg, or as a
     * blank result filled from the current time.
     */
    private RailDatePickerResult thisRailDatePickerResult;

    private static final String KEY_OUTBOUND_DATE_TIME = "KEY_OUTBOUND_DATE_TIME";
    private static final String KEY_RETURN_DATE_TIME = "KEY_RETURN_DATE_TIME";

    /**
     * Wheel positions: date is days from today (0 to 179), hour is 0 to 23, minute is a quarter
     * index (0 to 3, meaning 00, 15, 30 or 45).
     */
    private int dateindex = 0;
    private int hourindex = 0;
    private int minuteindex = 0;


    /**
     * Set in onAttach. If it stays null, the apply button does nothing and the dialog stays open.
     */
    private RailCalendarHourDialogListener listener;

    private static final String KEY_THIS_DATE_PICKER_RESULT = "KEY_THIS_DATE_PICKER_RESULT";

    /**
     * Stores both legs and the flag in the arguments so onCreate can seed from them on a fresh
     * start. Either leg may be null.
     */
    public static RailCalendarPicker newInstance(boolean isDepart, RailDatePickerResult outBoundResult, RailDatePickerResult returnResult) {

        RailCalendarPicker fragment = new RailCalendarPicker();
        Bundle args = new Bundle();
        args.putParcelable(KEY_OUTBOUND_DATE_TIME, outBoundResult);
        args.putParcelable(KEY_RETURN_DATE_TIME, returnResult);
        args.putBoolean(KEY_IS_DEPART, isDepart);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MaterialDialog.ButtonCallback setDialogButtonCallback() {
        // Returns null because the apply and cancel actions are wired in initDialog on the
        // layout's own views.
        return null;
    }

    @Override
    protected void setDialogDetails(MaterialDialog.Builder builder) {

    }

    /**
     * Called from onCreate, so injection finishes before onCreateDialog builds the wheels.
     */
    protected void inject() {
        RailCalendarHourPickerComponent component = (RailCalendarHourPickerComponent) getViewScopedComponent();
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();


        // On recreation everything comes from saved state. The three indices are the wheel values
        // written in onSaveInstanceState, not the fields' earlier values.
        if (savedInstanceState != null) {

            dateindex = savedInstanceState.getInt(KEY_DAY_COUNT, 0);
            hourindex = savedInstanceState.getInt(KEY_HOUR_COUNT, 0);
            minuteindex = savedInstanceState.getInt(KEY_MINUTE_COUNT, 0);

            isDepart = savedInstanceState.getBoolean(KEY_IS_DEPART);
            outBoundRailDateTime = savedInstanceState.getParcelable(KEY_OUTBOUND_DATE_TIME);
            returnRailDateTime = savedInstanceState.getParcelable(KEY_RETURN_DATE_TIME);

            thisRailDatePickerResult = savedInstanceState.getParcelable(KEY_THIS_DATE_PICKER_RESULT);

        } else {

            outBoundRailDateTime = getArguments().getParcelable(KEY_OUTBOUND_DATE_TIME);
            returnRailDateTime = getArguments().getParcelable(KEY_RETURN_DATE_TIME);

            RailDatePickerResult tempRailDatePickerResult = null;

            // On a fresh start, isDepart is restored from the arguments, which isDepartTime also
            // updates.
            isDepart = getArguments().getBoolean(KEY_IS_DEPART, isDepart);
            if (isDepart) {
                tempRailDatePickerResult = getArguments().getParcelable(KEY_OUTBOUND_DATE_TIME);
            } else {
                tempRailDatePickerResult = getArguments().getParcelable(KEY_RETURN_DATE_TIME);

                // A return leg that is null, or earlier than the outbound leg, is replaced by the
                // outbound leg moved one day on. For example, an outbound date index of 3 seeds
                // the return at index 4, with the same hour and minute.
                if (outBoundDateTimeLaterThanReturn()) {
                    tempRailDatePickerResult = addOneDayOnResult(outBoundRailDateTime);
                }

                // Copies the open-return flag onto the seed, because a seed built from the
                // outbound leg would not carry it.
                if (returnRailDateTime != null) {
                    if (returnRailDateTime.isOpenReturn()) {
                        tempRailDatePickerResult.setOpenReturn(true);
                    }
                }

            }

            // With a seed, the wheels start at its stored indices.
            if (tempRailDatePickerResult != null) {

                dateindex = tempRailDatePickerResult.getDateIndex();
                hourindex = tempRailDatePickerResult.getTimeHourIndex();
                minuteindex = tempRailDatePickerResult.getTimeMimutIndex();

                thisRailDatePickerResult = tempRailDatePickerResult.clone();

            } else {


                // On this path all three indices are still 0 from their initializers, so the block
                // below always runs.
                thisRailDatePickerResult = new RailDatePickerResult("", "", "", 0, 0, 0, false, false, "");

                if (hourindex == 0 || minuteindex == 0) {
                    Calendar now = Calendar.getInstance(TimeZone.getTimeZone("Europe/London"));
                    // Starts one hour ahead at the current quarter. At 14:40 the hour becomes 15
                    // and the minute index 40/15 = 2, giving 15:30. At 23:10 the hour becomes 24,
                    // and the check below rolls it to hour 0 on date index 1.
                    hourindex = now.get(Calendar.HOUR_OF_DAY) + 1;
                    hourindex = hourindex > 24 ? 0 : hourindex;
                    minuteindex = now.get(Calendar.MINUTE) / 15;
                    if (minuteindex > 3) {
                        minuteindex = 0;
                        hourindex++;
                    }

                    dateindex = 0;
                    if (hourindex > 23) {
                        hourindex = 0;
                        dateindex = 1;
                    }

                    // The hour and minute texts stay empty here. generateHourValues and
                    // generateMinutesValues fill them from these indices when the wheels are
                    // built.
                    thisRailDatePickerResult.setDateIndex(dateindex);
                    thisRailDatePickerResult.setTimeHourIndex(hourindex);
                    thisRailDatePickerResult.setTimeNimutIndex(minuteindex);

                    String dateString = null;

                    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/London"));

                    SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
                    isoDateFormat.setTimeZone(TimeZone.getTimeZone("Europe/London"));
                    // The ISO date is today's date here. setUpDate recomputes it from the date
                    // wheel on apply.
                    dateString = isoDateFormat.format(calendar.getTime());

                    thisRailDatePickerResult.setDateString(dateString);
                }


            }

        }


    }

    /**
     * Builds a sortable number for each side from the ISO date with dashes removed, followed by
     * the hour text padded to two characters and the minute text, keeping digits only. A double holds it because the result runs
     * past the int range. A side whose text fails to parse counts as 0.
     */
    private boolean outBoundDateTimeLaterThanReturn() {

        // An hour text "7" with minute "15" contributes the digits 0715 after the date digits.
        // Both sides therefore compare as date digits followed by HHmm.
        double outBouundNumericValue = 0;
        double returnNumericValue = 0;
        String tempString = "";

        if (outBoundRailDateTime != null) {
            tempString = outBoundRailDateTime.getDateString() + String.format(Locale.UK, "%2s", outBoundRailDateTime.getTimeHour()).replace(' ', '0') + outBoundRailDateTime.getTimeMinut();
            tempString = tempString.replaceAll("-", "").trim();
            try {
                outBouundNumericValue = Double.parseDouble(tempString.replaceAll("[^0-9]", ""));
            } catch (NumberFormatException nfe) {
                outBouundNumericValue = 0.0;
            }
        }

        if (returnRailDateTime != null) {
            tempString = returnRailDateTime.getDateString() + String.format(Locale.UK, "%2s", returnRailDateTime.getTimeHour()).replace(' ', '0') + returnRailDateTime.getTimeMinut();
            tempString = tempString.replaceAll("-", "").trim();
            try {
                returnNumericValue = Double.parseDouble(tempString.replaceAll("[^0-9]", ""));
            } catch (NumberFormatException nfe) {
                returnNumericValue = 0.0;
            }
        }


        // Returns true when both legs exist and the outbound number is larger, or when only the
        // outbound leg exists. It returns false whenever the outbound leg is null.
        if (((returnRailDateTime != null && outBoundRailDateTime != null) && outBouundNumericValue > returnNumericValue)
                || (outBoundRailDateTime != null && returnRailDateTime == null)) {

            return true;
        } else {

            return false;

        }

    }

    @Override
    public void onSaveInstanceState(Bundle savedState) {
        super.onSaveInstanceState(savedState);
        // Saves the live wheel values rather than the index fields, so scrolling that was never
        // applied survives recreation. This relies on onCreateDialog having built the wheels.
        savedState.putInt(KEY_DAY_COUNT, datePicker.getValue());
        savedState.putInt(KEY_HOUR_COUNT, hourPicker.getValue());
        savedState.putInt(KEY_MINUTE_COUNT, minutePicker.getValue());

        savedState.putBoolean(KEY_IS_DEPART, isDepart);
        savedState.putParcelable(KEY_OUTBOUND_DATE_TIME, outBoundRailDateTime);
        savedState.putParcelable(KEY_RETURN_DATE_TIME, returnRailDateTime);

        savedState.putParcelable(KEY_THIS_DATE_PICKER_RESULT, thisRailDatePickerResult);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Looks first at the target fragment, then the parent fragment, then the activity. The
        // first match wins, and if none matches the listener stays null.
        if (getTargetFragment() instanceof RailCalendarHourDialogListener) {
            listener = (RailCalendarHourDialogListener) getTargetFragment();
        }else if(getParentFragment() instanceof RailCalendarHourDialogListener){
            listener = (RailCalendarHourDialogListener)getParentFragment();
        } else if (activity instanceof RailCalendarHourDialogListener) {
            listener = (RailCalendarHourDialogListener) activity;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // A plain untitled Dialog is used, so the layout supplies all chrome and buttons.
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = getInflatedView();

        dialog.setContentView(layout);

        initDialog(layout);
        return dialog;
    }


    public void initDialog(View layout) {

        // 180 entries, where the index is the number of days after today.
        datePicker = (RailNumberPicker) layout.findViewById(R.id.railDatePicker);
        datePicker.setMinValue(0);
        datePicker.setMaxValue(179);
        datePicker.setDisplayedValues(generateDateValues());
        datePicker.setWrapSelectorWheel(false);

        // The value is set after the range and labels, so the stored index falls within 0 to 179.
        datePicker.setValue(this.dateindex);

        datePicker.setOnScrollListener(new RailNumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(RailNumberPicker view, int scrollState) {

                // Only scroll state 0 triggers checkAndAdjust, so the clamp runs once per scroll
                // when the wheel settles.
                if (scrollState == 0) {
                    checkAndAdjust();

                }

            }
        });


        hourPicker = (RailNumberPicker) layout.findViewById(R.id.railHourPicker);
        hourPicker.setMinValue(0);
        // One entry per hour of the day, labelled by generateHourValues.
        hourPicker.setMaxValue(23);
        hourPicker.setDisplayedValues(generateHourValues());
        hourPicker.setWrapSelectorWheel(false);

        hourPicker.setValue(this.hourindex);

        hourPicker.setOnScrollListener(new RailNumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(RailNumberPicker view, int scrollState) {

                if (scrollState == 0) {
                    checkAndAdjust();
                }

            }
        });

        minutePicker = (RailNumberPicker) layout.findViewById(R.id.railMinutePicker);
        minutePicker.setMinValue(0);
        // Four quarter-hour entries.
        minutePicker.setMaxValue(3);
        minutePicker.setDisplayedValues(generateMinutesValues());
        minutePicker.setWrapSelectorWheel(false);

        minutePicker.setValue(this.minuteindex);

        minutePicker.setOnScrollListener(new RailNumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(RailNumberPicker view, int scrollState) {

                if (scrollState == 0) {
                    checkAndAdjust();
                }

            }
        });
        GoTextView btClose = (GoTextView) layout.findViewById(R.id.actionCancel);
        GoTextView btOk = (GoTextView) layout.findViewById(R.id.actionApply);

        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The wheels are clamped before their values are copied, so the sent result
                    // reflects the adjusted positions.
                    checkAndAdjust();
                    setUpDate();
                    setUpHour();
                    setUpMin();

                    // The other leg is passed back exactly as it was received.
                    if (isDepart) {
                        outBoundRailDateTime = thisRailDatePickerResult;
                    } else {
                        returnRailDateTime = thisRailDatePickerResult;
                    }

                    listener.onDateTimeSelected(new RailReturnDateWraper(outBoundRailDateTime, returnRailDateTime));

                    // Logs the chosen leg. "DepartAfterOrArriveBy" is always "depart after". The
                    // outbound leg is logged under "Start" and the return leg under "End", each
                    // with an "hour:minute" time.
                    AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.TAPPED, getSelfParentPicker(), getResources().getString(R.string.rail_analytics_name_calendar_selected), new ExtensionDataProvider() {
                        @Override
                        public void fillContext(Map<String, Object> data) {
                            String departString = "depart after";

                            data.put("DepartAfterOrArriveBy", departString);
                            if (isDepart == true) {
                                data.put("Start", outBoundRailDateTime.getDate());
                                data.put("Time", outBoundRailDateTime.getTimeHour() + ":" + outBoundRailDateTime.getTimeMinut());

                            } else {
                                data.put("End", returnRailDateTime.getDate());
                                data.put("Time", returnRailDateTime.getTimeHour() + ":" + returnRailDateTime.getTimeMinut());
                            }

                        }
                    });

                    dismiss();
                }
            }
        });

        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        pickersHolder = (GoRelativeLayout) layout.findViewById(R.id.pickersHolder);
        GoSwitch openReturnSwitch = (GoSwitch) layout.findViewById(R.id.openReturnSwitch);
        pickersCover = (GoView) layout.findViewById(R.id.cover);
        // The cover swallows touches so the pickers can't be used while open return is on
        pickersCover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The outbound leg has no open-return option, so both the row and the cover are hidden.
        if (isDepart) {
            layout.findViewById(R.id.onpenReturnHolder).setVisibility(View.GONE);
            pickersCover.setVisibility(View.GONE);
            openReturnSwitch.setChecked(false);
        } else {
            layout.findViewById(R.id.onpenReturnHolder).setVisibility(View.VISIBLE);

            // The switch and cover start from the working result's flag. INVISIBLE keeps the
            // cover's layout space so it can be sized below.
            openReturnSwitch.setChecked(thisRailDatePickerResult.isOpenReturn());
            pickersCover.setVisibility(thisRailDatePickerResult.isOpenReturn() ? View.VISIBLE : View.INVISIBLE);

            openReturnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only the flag changes. The wheels keep their values and are still copied on
                    // apply.
                    thisRailDatePickerResult.setOpenReturn(isChecked);
                    if (isChecked) {
                        pickersCover.setVisibility(View.VISIBLE);
                    } else {
                        pickersCover.setVisibility(View.INVISIBLE);
                    }
                }
            });

            // Uses the UiUtil helper with a condition that the cover has no height yet and an
            // action that sizes the cover to the holder's height, so it spans all three wheels.
            UiUtil.conditionalGlobalLayoutListener(pickersHolder, new Func0<Boolean>() {
                @Override
                public Boolean call() {
                    return pickersCover.getHeight() == 0;
                }
            }, new Action0() {
                @Override
                public void call() {
                    ViewGroup.LayoutParams layoutParams = pickersCover.getLayoutParams();
                    layoutParams.height = pickersHolder.getHeight();
                    pickersCover.setLayoutParams(layoutParams);
                }
            });
        }
    }


    private void setUpDate() {
        // Stores the wheel's label, which is "Today" at index 0, as the date text, along with the
        // index.
        thisRailDatePickerResult.setDate(String.valueOf(datePicker.getDisplayedValues()[datePicker.getValue()]));
        thisRailDatePickerResult.setDateIndex(datePicker.getValue());

        String dateString = null;

        // The ISO date is today plus the wheel offset. For example, wheel value 2 gives the date
        // two days after today in London time.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/London"));
        calendar.add(Calendar.DAY_OF_MONTH, datePicker.getValue());

        SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        isoDateFormat.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        dateString = isoDateFormat.format(calendar.getTime());

        thisRailDatePickerResult.setDateString(dateString);

    }

    private void setUpHour() {
        // The hour text is the wheel label. For example, index 9 gives "9" from the "H" format.
        thisRailDatePickerResult.setTimeHour(String.valueOf(hourPicker.getDisplayedValues()[hourPicker.getValue()]));
        thisRailDatePickerResult.setTimeHourIndex(hourPicker.getValue());
    }

    private void setUpMin() {
        // The minute text is the quarter label. For example, index 2 gives "30".
        thisRailDatePickerResult.setTimeMinut(String.valueOf(minutePicker.getDisplayedValues()[minutePicker.getValue()]));
        thisRailDatePickerResult.setTimeNimutIndex(minutePicker.getValue());
    }

    /**
     * Raises the wheels to a lower bound. When editing the return leg with a known outbound leg,
     * the bound is the outbound indices. Otherwise it is one hour after the current London time.
     */
    private void checkAndAdjust() {


        int tempDay = 0;
        int tempHour = 0;
        int tempMinute = 0;

        if (!isDepart && outBoundRailDateTime != null) {

            tempDay = outBoundRailDateTime.getDateIndex();
            tempHour = outBoundRailDateTime.getTimeHourIndex();
            tempMinute = outBoundRailDateTime.getTimeMimutIndex();

        }

        // A bound of all zeros is treated as unset and replaced by now plus one hour. At 14:40
        // this gives day 0, hour 15 and minute index 2. Any time in hour 23 gives hour 24, which
        // reaches the wheel maximum plus one and rolls to hour 0 on day 1.
        if (tempDay == 0 && tempHour == 0 && tempMinute == 0) {
            Calendar now = Calendar.getInstance(TimeZone.getTimeZone("Europe/London"));
            tempHour = now.get(Calendar.HOUR_OF_DAY);
            tempMinute = now.get(Calendar.MINUTE);
            tempDay = 0;
            tempHour++;

            if (tempHour >= hourPicker.getMaxValue() + 1) {
                tempHour = 0;
                tempDay = 1;
            }

            tempMinute = tempMinute / 15;

        }

        // Acts only when the date wheel is on or before the bound day, and then moves it to that
        // day. The hour rises if it is below the bound. The minute rises only when the hour equals
        // the bound. For example, a bound of day 0, hour 15, index 2 turns day 0 12:45 into day 0
        // 15:45.
        if (datePicker.getValue() <= tempDay) {

            datePicker.setValue(tempDay);

            if (hourPicker.getValue() < tempHour) {
                hourPicker.setValue(tempHour);
            }

            if (hourPicker.getValue() == tempHour && minutePicker.getValue() < tempMinute) {
                minutePicker.setValue(tempMinute);
            }

        }

    }

    @Override
    @SuppressLint("InflateParams")
    protected View getInflatedView() {
        // Inflated with no parent, since the result becomes the dialog's content view.
        return LayoutInflater.from(getContext()).inflate(R.layout.rail_calendar_hour_picker_dialog, null);
    }

    /**
     * Writes through to the arguments because onCreate reads KEY_IS_DEPART from them on a fresh
     * start, with the field only as the default.
     */
    public void isDepartTime(boolean isDepart) {
        this.isDepart = isDepart;
        if (getArguments() != null) {
            getArguments().putBoolean(KEY_IS_DEPART, isDepart);
        }
    }

    @Override
    public String getName() {
        return "RailCalendarHourDialog";
    }

    @Override
    protected String getNavigationName() {
        return "RailCalendarHourDialog";
    }

    /**
     * Receives the wrapper holding both legs after apply.
     */
    public interface RailCalendarHourDialogListener {
        void onDateTimeSelected(RailReturnDateWraper railDatePickerResult);
    }

    @Override
    protected RailCalendarHourPickerComponent createViewScopedComponent(CoreComponent applicationComponent) {
        // Builds the Dagger component with the rails module. The application component must be a
        // FlightsPlatformComponent, or the cast throws ClassCastException.
        return DaggerRailCalendarPicker_RailCalendarHourPickerComponent.builder()
                .railsDayviewActivityModule(new RailsDayviewActivityModule())
                .flightsPlatformComponent((FlightsPlatformComponent) applicationComponent)
                .build();
    }

    @Override
    public void onLayoutInflated(View view) {

    }

    /*
       ***************** Utils ******************
    */

    private static final String KEY_DAY_COUNT = "KEY_DAY_COUNT";
    private static final String KEY_HOUR_COUNT = "KEY_HOUR_COUNT";
    private static final String KEY_MINUTE_COUNT = "KEY_MINUTE_COUNT";


    /**
     * Index 0 reads "Today". Indices 1 to 179 are the following days, formatted "EEE d MMM" one
     * day apart. An empty date text on the working result is filled with today's formatted label,
     * not "Today".
     */
    private String[] generateDateValues() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/London"));
        String[] days = new String[180];
        days[0] = "Today";

        String todayString = localizationManager.getLocalizedDate(calendar.getTime(), "EEE d MMM");

        if (thisRailDatePickerResult != null && StringUtil.isEmpty(thisRailDatePickerResult.getDate())) {
            thisRailDatePickerResult.setDate(todayString);
        }

        for (int i = 1; i < days.length; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            days[i] = localizationManager.getLocalizedDate(calendar.getTime(), "EEE d MMM");

        }
        return days;
    }


    private String[] generateHourValues() {
        String[] hours = new String[24];
        for (int i = 0; i < hours.length; ++i) {
            hours[i] = generateTimeValue(i);
        }

        // Fills an empty hour text from hourindex. The catch absorbs an index outside 0 to 23.
        if (StringUtil.isEmpty(thisRailDatePickerResult.getTimeHour())) {
            try {
                thisRailDatePickerResult.setTimeHour(hours[hourindex]);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return hours;

    }

    private String[] generateMinutesValues() {
        String[] quarters = new String[4];
        for (int i = 0; i < quarters.length; ++i) {
            // Produces "00", "15", "30" and "45" in the native locale, so index × 15 gives the
            // minute.
            quarters[i] = String.format(localizationManager.getNativeLocale(), "%02d", 15 * i);
        }

        if (StringUtil.isEmpty(thisRailDatePickerResult.getTimeMinut())) {
            thisRailDatePickerResult.setTimeMinut(quarters[minuteindex]);
        }

        return quarters;
    }

    /**
     * Formats today at the given hour with "H", so hour 7 gives "7" and hour 0 gives "0". The
     * other calendar fields do not affect the output.
     */
    private String generateTimeValue(int hour) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/London"));
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        return localizationManager.getLocalizedDate(calendar.getTime(), "H");
    }

    /**
     * Moves a result one day on: the date index goes up by one, and the label and ISO date come
     * from today plus that new index. Hour, minute and the other fields keep their values. For
     * example, index 3 becomes 4, dated four days after today.
     */
    private RailDatePickerResult addOneDayOnResult(RailDatePickerResult result) {

        RailDatePickerResult newTempResult = null;

        newTempResult = result.clone();

        SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        isoDateFormat.setTimeZone(TimeZone.getTimeZone("Europe/London"));

        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Europe/London"));
        cal.add(Calendar.DAY_OF_MONTH, result.getDateIndex() + 1);

        newTempResult.setDate(localizationManager.getLocalizedDate(cal.getTime(), "EEE d MMM"));
        newTempResult.setDateIndex(result.getDateIndex() + 1);
        newTempResult.setDateString(isoDateFormat.format(cal.getTime()));

        return newTempResult;
    }


    /**
     * Dagger component that createViewScopedComponent builds and inject() casts to, and that
     * injects this fragment.
     */
    interface RailCalendarHourPickerComponent extends FragmentComponent<RailCalendarPicker> {

    }
}
