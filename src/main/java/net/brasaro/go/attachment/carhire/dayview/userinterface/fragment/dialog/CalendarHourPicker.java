/*
 * Shows a dialog with an hour wheel and a minute wheel in five-minute steps, and hands the picked
 * time of day to a listener as milliseconds since midnight. newInstance stores the starting time
 * and a pick-up-or-drop-off flag as arguments. onCreate turns these, or saved state, into an hour
 * and a minute index. onLayoutInflated sets up both wheels from those values. onAttach chooses the
 * listener, and the Apply callback converts the wheel values back into milliseconds. Hour labels
 * are formatted through a shared UTC Calendar field, and the starting time is also read in UTC.
 */
package net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.inject.Inject;

import net.brasaro.go.R;
import net.brasaro.go.attachment.carhire.dayview.core.analytics.CarHireDayViewAnalyticsHelper;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireAttachmentDayViewComponent;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewComponentProvider;
import net.brasaro.go.attachment.carhire.dayview.userinterface.view.NumberPicker;
import net.brasaro.go.attachment.carhire.platform.UI.fragment.CarHireBaseDialogFragment;
import net.brasaro.go.attachment.core.enums.AttachmentDateSelectorType;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public class CalendarHourPicker extends CarHireBaseDialogFragment {
    /**
     * The first two keys serve both as fragment arguments and as saved-state keys. The two COUNT
     * keys are used only in saved state.
     */
    private static final String KEY_TIME = "KEY_TIME";
    private static final String KEY_IS_PICK_UP = "KEY_IS_PICK_UP";
    private static final String KEY_HOUR_COUNT = "KEY_HOUR_COUNT";
    private static final String KEY_MINUTE_COUNT = "KEY_MINUTE_COUNT";
    /**
     * Localization keys looked up through localizationManager for the dialog title and the two
     * buttons.
     */
    private static final String LOC_PICK_UP_TIME = "CarHire_Calendar_PickUpTimeDialogTitle";
    private static final String LOC_DROP_OFF_TIME = "CarHire_Calendar_PickDropOffDialogTitle";
    private static final String LOC_BUTTON_GENERAL_APPLY = "LABEL_COMMON_Apply";
    private static final String LOC_BUTTON_GENERAL_CANCEL = "LABEL_COMMON_Cancel";

    /**
     * Picks the title: pick-up when true, drop-off when false. It is taken from the arguments on
     * first creation and from saved state afterwards.
     */
    private boolean isPickUpTime;

    public interface CalendarHourDialogListener {
        void onHourSelected(long timeInMillisSeconds);
    }

    @Inject
    CarHireDayViewAnalyticsHelper carHireDayViewAnalyticsHelper;

    /**
     * Hour is 0 to 23. Minute is a wheel index where 1 means :00 and each step adds five minutes,
     * not a count of minutes.
     */
    private int hour = 0;
    private int minute = 0;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;
    /**
     * Created at the current instant and reused by generateTimeValue. Only its HOUR_OF_DAY is
     * changed for each label, so the other fields keep whatever values they had.
     */
    final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    private CalendarHourDialogListener listener;

    public static CalendarHourPicker newInstance(AttachmentDateSelectorType selectTimeType, Date time) {
        CalendarHourPicker calendarHourPicker = new CalendarHourPicker();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_TIME, time.getTime());
        // Only AttachmentDateSelectorType.START counts as pick-up; every other type, including
        // null, gives the drop-off title.
        bundle.putBoolean(KEY_IS_PICK_UP, AttachmentDateSelectorType.START == selectTimeType);
        calendarHourPicker.setArguments(bundle);

        return calendarHourPicker;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority because it holds the wheel positions the user had reached,
        // not the original argument time.
        if (savedInstanceState != null) {
            hour = savedInstanceState.getInt(KEY_HOUR_COUNT, 0);
            minute = savedInstanceState.getInt(KEY_MINUTE_COUNT, 0);
            isPickUpTime = savedInstanceState.getBoolean(KEY_IS_PICK_UP);
        } else {
            Date time = new Date(getArguments().getLong(KEY_TIME));

            Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            Calendar dialogInstance = GregorianCalendar.getInstance(TimeZone.getTimeZone("UTC"));
            dialogInstance.setTime(time);
            dialogInstance.setTimeZone(instance.getTimeZone());

            hour = dialogInstance.get(Calendar.HOUR_OF_DAY);
            // Example: 14:37 UTC gives hour 14 and 37 / 5 + 1 = 8. The Apply callback reads index
            // 8 back as (8 - 1) × 5 = 35 minutes, so the minutes are rounded down to a multiple of
            // five.
            minute = (dialogInstance.get(Calendar.MINUTE) / 5) + 1; //minute intervals of 5
            isPickUpTime = getArguments().getBoolean(KEY_IS_PICK_UP);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the live wheel values, so a recreated dialog reopens where the user left it
        // rather than at the argument time.
        outState.putInt(KEY_HOUR_COUNT, hourPicker.getValue());
        outState.putInt(KEY_MINUTE_COUNT, minutePicker.getValue());
        outState.putBoolean(KEY_IS_PICK_UP, isPickUpTime);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The listener is searched in order: target fragment, then parent fragment, then the host
        // context. If none implements the interface, listener stays null.
        if (getTargetFragment() instanceof CalendarHourDialogListener) {
            listener = (CalendarHourDialogListener) getTargetFragment();
        } else if (getParentFragment() instanceof CalendarHourDialogListener) {
            listener = (CalendarHourDialogListener) getParentFragment();
        } else if (context instanceof CalendarHourDialogListener) {
            listener = (CalendarHourDialogListener) context;
        }
    }

    @Override
    public void onLayoutInflated(View view) {
        hourPicker = (NumberPicker) view.findViewById(R.id.hourPicker);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setDisplayedValues(generateHourValues());
        // Wrapping is switched off on both wheels, so scrolling stops at the ends instead of
        // jumping from 23 back to 0.
        hourPicker.setWrapSelectorWheel(false);
        hourPicker.setValue(hour);

        minutePicker = (NumberPicker) view.findViewById(R.id.minutePicker);
        minutePicker.setMinValue(1);
        minutePicker.setMaxValue(12);
        minutePicker.setDisplayedValues(generateMinutesValues());
        minutePicker.setWrapSelectorWheel(false);
        minutePicker.setValue(minute);
    }

    @Override
    @SuppressLint("InflateParams")
    protected View getInflatedView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_calendar_hour_picker, null);
    }

    @Override
    protected void setDialogDetails(MaterialDialog.Builder dialogBuilder) {
        String title = isPickUpTime ? localizationManager.getLocalizedString(LOC_PICK_UP_TIME) :
                localizationManager.getLocalizedString(LOC_DROP_OFF_TIME);
        dialogBuilder
                .title(title)
                .positiveText(localizationManager.getLocalizedString(LOC_BUTTON_GENERAL_APPLY))
                .positiveColor(ContextCompat.getColor(getContext(), R.color.blue_500))
                .negativeText(localizationManager.getLocalizedString(LOC_BUTTON_GENERAL_CANCEL))
                .negativeColor(ContextCompat.getColor(getContext(), R.color.blue_500))
                .autoDismiss(false);
    }

    @Override
    protected MaterialDialog.ButtonCallback setDialogButtonCallback() {
        return new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                super.onPositive(dialog);
                if (listener != null) {
                    // The result is an offset from midnight, not a date. For hour 14 and minute
                    // index 8: 14 × 3,600,000 + 7 × 300,000 = 52,500,000 ms. Using long literals
                    // keeps the products in long arithmetic.
                    long timeInMillisSeconds = (hourPicker.getValue() * 60 * 60 * 1000L) + ((minutePicker.getValue() - 1) * 5 * 60000L);
                    listener.onHourSelected(timeInMillisSeconds);
                    dismiss();
                    // The analytics event is logged only when a listener received a time, and only
                    // after dismiss.
                    AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(),
                            getResources().getString(R.string.analytics_name_apply_hour_event));
                }
            }

            @Override
            public void onNegative(MaterialDialog dialog) {
                super.onNegative(dialog);
                dismiss();
            }
        };
    }


    private String[] generateHourValues() {
        String[] values = new String[24];
        for (int i = 0; i < 24; i++) {
            values[i] = generateTimeValue(i);
        }
        return values;
    }


    private String[] generateMinutesValues() {
        String[] values = new String[13];
        for (int i = 0; i <= 12; i++) {
            // Formats each label as a two-digit multiple of five in the native locale, so index 2
            // gives "10".
            values[i] = String.format(localizationManager.getNativeLocale(), "%02d", (i * 5));
        }
        return values;
    }

    private String generateTimeValue(int totalCount) {
        // Only HOUR_OF_DAY changes on the shared calendar. The pattern "h" or "H" then shows the
        // hour as 12-hour or 24-hour depending on the twelve-hour setting.
        calendar.set(Calendar.HOUR_OF_DAY, totalCount);
        return localizationManager.getLocalizedDate(calendar.getTime(), localizationManager.isTwelveHoursTimeSet() ? "h" : "H");
    }

    @Override
    protected void inject() {
        ((CarHireAttachmentDayViewComponent) this.getViewScopedComponent()).inject(this);
    }

    @Override
    protected CarHireAttachmentDayViewComponent createViewScopedComponent(CoreComponent coreComponent) {
        // Ignores coreComponent and returns the component held by CarHireDayViewComponentProvider.
        return CarHireDayViewComponentProvider.getCarHireAttachmentDayViewComponent();
    }

    @Override
    public String getName() {
        return "CalendarHourDialog";
    }

    @Override
    protected String getNavigationName() {
        return "CalendarHourDialog";
    }

}
