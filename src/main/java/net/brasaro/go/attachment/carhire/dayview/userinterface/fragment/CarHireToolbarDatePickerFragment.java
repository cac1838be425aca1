/*
 * Shows the pick-up and drop-off date and time fields of a car-hire toolbar and forwards taps on
 * them to a parent fragment that implements DateSelectFragmentCallback. The owner pushes dates in
 * through setPickUpDate and setDropOffDate, and marks the active field with selectInputDateField.
 * Both rely on the TextViews bound in onCreateView, so they need the view to exist. An
 * orientation-sensitive flag, set at creation and kept across saved state, chooses the landscape
 * layout only while the device is also in landscape.
 */
package net.brasaro.go.attachment.carhire.dayview.userinterface.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Date;

import net.brasaro.go.R;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireAttachmentDayViewComponent;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewComponentProvider;
import net.brasaro.go.attachment.core.enums.AttachmentDateSelectorType;
import net.brasaro.go.attachment.core.enums.AttachmentDateType;
import net.brasaro.go.attachment.core.pojo.AttachmentDate;
import net.brasaro.go.attachment.core.util.AttachmentDateTimeRepresentationUtil;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.util.FontUtil;
import net.brasaro.utilities.UiUtil;

public class CarHireToolbarDatePickerFragment extends GoFragmentBase implements View.OnClickListener {

    /**
     * Implemented by the parent fragment. Four methods match the four tappable holders, one for
     * each date or hour field, and the fifth reports that this fragment has resumed.
     */
    public interface DateSelectFragmentCallback {
        void onPickUpDateClicked();

        void onDropOffDateClicked();

        void onPickUpHourClicked();

        void onDropOffHourClicked();

        void onDateSelectFragmentResumed();
    }

    public static String TAG = "CarHireToolbarDatePickerFragment";
    private static final String KEY_IS_ORIENTATION_SENSITIVE = "KEY_IS_ORIENTATION_SENSITIVE";

    private TextView fromDateText;
    private TextView toDateText;
    private TextView fromHourText;
    private TextView toHourText;

    /**
     * Set in onAttach only when the parent fragment implements the interface; onClick and
     * onResumeVirtual depend on it having been set.
     */
    private DateSelectFragmentCallback callback;
    /**
     * Regular weight for inactive fields, medium weight for the active one, as applied in
     * selectInputDateField.
     */
    private Typeface normalFont;
    private Typeface boldFont;
    private boolean isOrientationSensitive;

    /**
     * This is the only public factory, so any instance created through it starts out
     * orientation-sensitive.
     */
    public static CarHireToolbarDatePickerFragment newOrientationSensitiveInstance() {
        return newInstance(true);
    }

    private static CarHireToolbarDatePickerFragment newInstance(boolean isOrientationSensitive) {
        CarHireToolbarDatePickerFragment fragment = new CarHireToolbarDatePickerFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_ORIENTATION_SENSITIVE, isOrientationSensitive);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The callback is taken from the parent fragment, not from the activity.
        if (getParentFragment() instanceof DateSelectFragmentCallback) {
            this.callback = (DateSelectFragmentCallback) getParentFragment();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CarHireAttachmentDayViewComponent) getViewScopedComponent()).inject(this);
        // Fonts are loaded once per creation, before the view exists or any setter can use them.
        initFonts();
        processStateParams(savedInstanceState);
    }

    /**
     * Saved state takes priority, so the flag survives re-creation. On first creation it comes
     * from the arguments bundle written by newInstance.
     */
    private void processStateParams(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            isOrientationSensitive = savedInstanceState.getBoolean(KEY_IS_ORIENTATION_SENSITIVE);
        } else {
            isOrientationSensitive = getArguments().getBoolean(KEY_IS_ORIENTATION_SENSITIVE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IS_ORIENTATION_SENSITIVE, isOrientationSensitive);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The landscape layout is used only when the device is in landscape and the flag is set;
        // an instance that is not orientation-sensitive stays in portrait even in landscape.
        int layout = (isLandscapeModeNeeded())
                ? R.layout.fragment_date_selector_landscape
                : R.layout.fragment_date_selector_portrait;
        View root = inflater.inflate(layout, container, false);
        // All four holders share this fragment as their click listener, and onClick tells them
        // apart by view id.
        root.findViewById(R.id.arrivalDateHolder).setOnClickListener(this);
        root.findViewById(R.id.leavingDateHolder).setOnClickListener(this);
        root.findViewById(R.id.arrivalHourHolder).setOnClickListener(this);
        root.findViewById(R.id.leavingHourHolder).setOnClickListener(this);

        fromDateText = (TextView) root.findViewById(R.id.fromDateText);
        toDateText = (TextView) root.findViewById(R.id.toDateText);
        fromHourText = (TextView) root.findViewById(R.id.fromHourText);
        toHourText = (TextView) root.findViewById(R.id.toHourText);
        return root;
    }

    private boolean isLandscapeModeNeeded() {
        return UiUtil.isLandscape(getActivity()) && isOrientationSensitive;
    }

    /**
     * Notifies the parent on every virtual resume, so the parent can refresh the fields each time.
     */
    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();
        callback.onDateSelectFragmentResumed();
    }

    private void initFonts() {
        normalFont = FontUtil.getFont(getActivity(), R.font.roboto_regular);
        boldFont = FontUtil.getFont(getActivity(), R.font.roboto_medium);
    }

    /**
     * Formats the date with the month-day-year pattern only for DAY or MONTH types; any other type
     * shows the pick-up watermark string. The hour field is set from the same Date whatever the
     * type is.
     */
    public void setPickUpDate(AttachmentDate pickUpDate) {
        Date date = pickUpDate.getDate();
        if (pickUpDate.getDateType() == AttachmentDateType.DAY || pickUpDate.getDateType() == AttachmentDateType.MONTH) {
            fromDateText.setText(localizationManager.getLocalizedDate(date, AttachmentDateTimeRepresentationUtil.getMonthDayYearDatePattern(localizationManager, this.getActivity())));
        } else {
            fromDateText.setText(localizationManager.getLocalizedString("LABEL_Calendar_PickUpDate_Watermark"));
        }
        fromHourText.setText(localizationManager.getLocalizedTime(date));
    }

    /**
     * DAY and MONTH both use the month-day-year pattern, as for pick-up; any other type shows the
     * drop-off watermark string. The hour is always filled from the date.
     */
    public void setDropOffDate(AttachmentDate dropOffDate) {
        Date date = dropOffDate.getDate();
        if (dropOffDate.getDateType() == AttachmentDateType.DAY) {
            toDateText.setText(localizationManager.getLocalizedDate(date, AttachmentDateTimeRepresentationUtil.getMonthDayYearDatePattern(localizationManager, getActivity())));
        } else if (dropOffDate.getDateType() == AttachmentDateType.MONTH) {
            toDateText.setText(localizationManager.getLocalizedDate(date, AttachmentDateTimeRepresentationUtil.getMonthDayYearDatePattern(localizationManager, getActivity())));
        } else {
            toDateText.setText(localizationManager.getLocalizedString("LABEL_Calendar_DropOffDate_Watermark"));
        }
        toHourText.setText(localizationManager.getLocalizedTime(date));
    }

    /**
     * START shows the pick-up fields in white bold and the drop-off fields in white_30 regular.
     * END shows pick-up in white_70 regular and drop-off in white bold. Any other value, including
     * null, leaves both pairs regular, with pick-up in white_70 and drop-off in white_30.
     */
    public void selectInputDateField(AttachmentDateSelectorType attachmentDateSelectorType) {
        if (attachmentDateSelectorType == AttachmentDateSelectorType.START) {
            fromDateText.setTextColor(getColor(R.color.white));
            fromDateText.setTypeface(boldFont);
            fromHourText.setTextColor(getColor(R.color.white));
            fromHourText.setTypeface(boldFont);
            toDateText.setTextColor(getColor(R.color.white_30));
            toDateText.setTypeface(normalFont);
            toHourText.setTextColor(getColor(R.color.white_30));
            toHourText.setTypeface(normalFont);
        } else if (attachmentDateSelectorType == AttachmentDateSelectorType.END) {
            fromDateText.setTextColor(getColor(R.color.white_70));
            fromDateText.setTypeface(normalFont);
            fromHourText.setTextColor(getColor(R.color.white_70));
            fromHourText.setTypeface(normalFont);
            toDateText.setTextColor(getColor(R.color.white));
            toDateText.setTypeface(boldFont);
            toHourText.setTextColor(getColor(R.color.white));
            toHourText.setTypeface(boldFont);
        } else {
            fromDateText.setTextColor(getColor(R.color.white_70));
            fromDateText.setTypeface(normalFont);
            fromHourText.setTextColor(getColor(R.color.white_70));
            fromHourText.setTypeface(normalFont);
            toDateText.setTextColor(getColor(R.color.white_30));
            toDateText.setTypeface(normalFont);
            toHourText.setTextColor(getColor(R.color.white_30));
            toHourText.setTypeface(normalFont);
        }
    }

    /**
     * Resolves a colour resource through ContextCompat against getContext(), so the fragment must
     * be attached when this is called.
     */
    @ColorInt
    private int getColor(@ColorRes int color) {
        return ContextCompat.getColor(getContext(), color);
    }

    /**
     * Returns the same provider component as the filter fragment; the component is cast to this
     * type in onCreate.
     */
    @Override
    protected CarHireAttachmentDayViewComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponent) {
        return CarHireDayViewComponentProvider.getCarHireAttachmentDayViewComponent();
    }

    /**
     * Clicks from any view whose id matches none of the four holders are ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.arrivalDateHolder) {
            callback.onPickUpDateClicked();
        } else if (view.getId() == R.id.leavingDateHolder) {
            callback.onDropOffDateClicked();
        } else if (view.getId() == R.id.arrivalHourHolder) {
            callback.onPickUpHourClicked();
        } else if (view.getId() == R.id.leavingHourHolder) {
            callback.onDropOffHourClicked();
        }
    }
}
