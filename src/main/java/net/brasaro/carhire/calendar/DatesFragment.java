/*
 * Child fragment inside CalendarFragmentBase that shows the pick-up and drop-off date and hour
 * text. The parent pushes values through setPickUpDate and setDropOffDate, and moves the emphasis
 * with setDateFocus. Holder clicks and resume are reported back through DatesFragmentListener,
 * which is taken from the parent in onAttach. The orientation flag comes from the arguments, or
 * from saved state after recreation, and picks the portrait or landscape layout. The text views
 * exist only between onCreateView and onDestroyView, so the setters work only in that window.
 */
package net.brasaro.carhire.calendar;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.carhire.R;
import net.brasaro.carhire.accessibility.AnimationEdge;
import net.brasaro.carhire.accessibility.DateFormatPatterns;
import net.brasaro.carhire.di.CarHireComponent;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.analytics.fragment.BaseFragment;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.util.daterange.DateConversionsKt;

import java.util.TimeZone;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * Shows the selected pick-up and drop-off dates and times and reports clicks on them.
 */
public class DatesFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The parent searches its child fragment manager by this tag to reuse an instance restored
     * after recreation.
     */
    public static String TAG = "CarHireToolbarDatePickerFragment";

    private static final String KEY_IS_ORIENTATION_SENSITIVE = "KEY_IS_ORIENTATION_SENSITIVE";

    private GoBpkTextView fromDateText;
    private GoBpkTextView toDateText;
    private GoBpkTextView fromHourText;
    private GoBpkTextView toHourText;
    private DatesFragmentListener listener;
    /**
     * True for every instance made through create(); it is restored from saved state so the layout
     * choice survives recreation.
     */
    private boolean isOrientationSensitive;

    private boolean isLandscape() {
        // The landscape layout is used only when the activity is in landscape and the flag is set.
        return LayoutUtils.isLandscape(getActivity()) && isOrientationSensitive;
    }

    private static DatesFragment newInstance(boolean isOrientationSensitive) {

        DatesFragment fragment = new DatesFragment();

        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_ORIENTATION_SENSITIVE, isOrientationSensitive);
        fragment.setArguments(args);

        return fragment;
    }

    public static DatesFragment create() {
        return newInstance(true);
    }

    /**
     * Saved state wins over the arguments; both hold the same key, because onSaveInstanceState
     * writes it back.
     */
    private void readArguments(Bundle savedInstanceState) {
        Bundle args;
        if (savedInstanceState != null) {
            args = savedInstanceState;
        } else {
            args = getArguments();
        }
        isOrientationSensitive = args.getBoolean(KEY_IS_ORIENTATION_SENSITIVE);
    }

    private void updateDateViews(LocalDate date, LocalTime time, TextView textView, TextView hourTextView, @StringRes int stringId) {
        // A null date shows the watermark string for its side in place of a formatted date.
        textView.setText(date != null ? dateTimeFormatter.formatLocalDate(date, DateFormatPatterns.getDatePattern(localeProvider, getActivity())) : getString(stringId));
        // Only the time is shown, and today's date just carries it; formatting uses the UTC zone.
        hourTextView.setText(dateTimeFormatter.getLocalizedDate(DateConversionsKt.localDateTimeToDateUtc(LocalDate.now().atTime(time)), "jm", TimeZone.getTimeZone("UTC")));
    }

    @Override
    public void resumeAnalytics() {
        super.resumeAnalytics();

        // Requires a parent that implements DatesFragmentListener; otherwise listener is null
        // here.
        listener.onReset();
    }

    /**
     * START emphasizes the pick-up texts and END the drop-off texts; any other value, including
     * null, sets all four to normal weight.
     */
    public void setDateFocus(AnimationEdge edge) {
        if (edge == AnimationEdge.START) {
            this.fromDateText.setWeight(BpkText.Weight.EMPHASIZED);
            this.fromHourText.setWeight(BpkText.Weight.EMPHASIZED);
            this.toDateText.setWeight(BpkText.Weight.NORMAL);
            this.toHourText.setWeight(BpkText.Weight.NORMAL);
        } else if (edge == AnimationEdge.END) {
            this.fromDateText.setWeight(BpkText.Weight.NORMAL);
            this.fromHourText.setWeight(BpkText.Weight.NORMAL);
            this.toDateText.setWeight(BpkText.Weight.EMPHASIZED);
            this.toHourText.setWeight(BpkText.Weight.EMPHASIZED);
        } else {
            this.fromDateText.setWeight(BpkText.Weight.NORMAL);
            this.fromHourText.setWeight(BpkText.Weight.NORMAL);
            this.toDateText.setWeight(BpkText.Weight.NORMAL);
            this.toHourText.setWeight(BpkText.Weight.NORMAL);
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The listener is set only when the parent implements the interface; onClick and
        // resumeAnalytics rely on it.
        if (this.getParentFragment() instanceof DatesFragmentListener) {
            listener = (DatesFragmentListener) this.getParentFragment();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arrivalDateHolder) {
            listener.onArrivalDateClicked();
        } else if (v.getId() == R.id.leavingDateHolder) {
            listener.onLeavingDateClicked();
        } else if (v.getId() == R.id.arrivalHourHolder) {
            listener.onArrivalHourClicked();
        } else if (v.getId() == R.id.leavingHourHolder) {
            listener.onLeavingHourClicked();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((CarHireComponent) ComponentAccessorKt.fromFragment(this).getComponent()).injectDates(this);

        // Runs after injection; the arguments always exist when the fragment was made through
        // newInstance.
        readArguments(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is fixed when the view is created, so a rotation only changes it once the
        // view is created again.
        View view = inflater.inflate(isLandscape() ? R.layout.fragment_date_selector_landscape : R.layout.fragment_date_selector_portrait, container, false);

        view.findViewById(R.id.arrivalDateHolder).setOnClickListener(this);
        view.findViewById(R.id.leavingDateHolder).setOnClickListener(this);
        view.findViewById(R.id.arrivalHourHolder).setOnClickListener(this);
        view.findViewById(R.id.leavingHourHolder).setOnClickListener(this);
        fromDateText = (GoBpkTextView) view.findViewById(R.id.fromDateText);
        toDateText = (GoBpkTextView) view.findViewById(R.id.toDateText);
        fromHourText = (GoBpkTextView) view.findViewById(R.id.fromHourText);
        toHourText = (GoBpkTextView) view.findViewById(R.id.toHourText);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The view references are dropped with the view; setDateFocus and the two setters need a
        // fresh onCreateView before they can be used again.
        fromDateText = null;
        toDateText = null;
        fromHourText = null;
        toHourText = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the flag so readArguments can read it from saved state after recreation.
        outState.putBoolean(KEY_IS_ORIENTATION_SENSITIVE, isOrientationSensitive);
    }

    public void setDropOffDate(LocalDate date, LocalTime time) {
        updateDateViews(date, time, toDateText, toHourText, R.string.key_label_calendar_dropoffdate_watermark);
    }

    public void setPickUpDate(LocalDate date, LocalTime time) {
        updateDateViews(date, time, fromDateText, fromHourText, R.string.key_label_calendar_pickupdate_watermark);
    }

    /**
     * Implemented by CalendarFragmentBase, which sends the date and hour clicks and onReset to its
     * presenter.
     */
    public interface DatesFragmentListener {
        void onArrivalHourClicked();

        void onLeavingDateClicked();

        void onLeavingHourClicked();


        void onArrivalDateClicked();

        void onReset();
    }
}
