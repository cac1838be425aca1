/*
 * Shows the hotel search's check-in and check-out dates as two tappable fields in a toolbar and
 * passes taps on to a parent fragment. The host creates it with newOrientationSensitiveInstance,
 * then pushes dates in through setArrivalDate and setLeaveDate and highlights the active field
 * with selectInputDateField. The orientation flag moves from the arguments bundle into a field and
 * through saved state, and at view creation it decides whether the landscape or the portrait
 * layout is inflated. Fonts are loaded in onCreate and the text views are bound in onCreateView,
 * so the setters work only after the view exists.
 */
package net.brasaro.go.attachments.hotels.platform.UI.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Date;

import net.brasaro.app.di.hotels.common.HotelsAttachmentComponent;
import net.brasaro.app.di.hotels.common.HotelsCommonComponentProvider;
import net.brasaro.go.R;
import net.brasaro.go.attachment.core.enums.AttachmentDateSelectorType;
import net.brasaro.go.attachment.core.enums.AttachmentDateType;
import net.brasaro.go.attachment.core.pojo.AttachmentDate;
import net.brasaro.go.attachment.core.util.AttachmentDateTimeRepresentationUtil;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.util.FontUtil;
import net.brasaro.utilities.UiUtil;

public class HotelsToolbarDatePickerFragment extends HotelsBaseFragment implements View.OnClickListener {

    /**
     * Implemented by the parent fragment; the three events are the two field taps and this
     * fragment resuming.
     */
    public interface DateSelectFragmentCallback {
        void onCheckInDateClicked();

        void onCheckOutDateClicked();

        void onDateSelectFragmentResumed();
    }

    /**
     * Bundle key used by both the arguments and the saved state, so both paths read the flag the
     * same way.
     */
    private static final String KEY_IS_ORIENTATION_SENSITIVE = "KEY_IS_ORIENTATION_SENSITIVE";
    public static String TAG = "HotelsToolbarDatePickerFragment";

    /**
     * Chooses the layout together with the tablet check; it is set in onCreate, before
     * onCreateView reads it.
     */
    private boolean isOrientationSensitive;
    private View root;
    private TextView fromText;
    private TextView toText;
    private DateSelectFragmentCallback callback;

    // Font
    private Typeface normalFont;
    private Typeface boldFont;

    /**
     * This is the only public factory, so every instance made through it carries true for the
     * orientation flag.
     */
    public static HotelsToolbarDatePickerFragment newOrientationSensitiveInstance() {
        return newInstance(true);
    }

    private static HotelsToolbarDatePickerFragment newInstance(boolean isOrientationSensitive) {
        HotelsToolbarDatePickerFragment fragment = new HotelsToolbarDatePickerFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_ORIENTATION_SENSITIVE, isOrientationSensitive);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Only a parent fragment is looked up, not the activity; onClick and onResumeVirtual call
        // the callback without a null check, so the parent must implement the interface.
        if (getParentFragment() instanceof DateSelectFragmentCallback) {
            this.callback = (DateSelectFragmentCallback) getParentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HotelsAttachmentComponent) getViewScopedComponent()).inject(this);
        initFonts();
        processStateParams(savedInstanceState);
    }

    /**
     * A saved state takes priority over the arguments, so after recreation the flag comes from
     * onSaveInstanceState; on first creation the arguments from newInstance must be present.
     */
    private void processStateParams(Bundle savedInstanceState) {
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initRootLayout(inflater, container);
        initLayoutComponents();
        return root;
    }

    private void initRootLayout(LayoutInflater inflater, ViewGroup container) {
        // Landscape is used only when the device gets the tablet layout and the flag is also set;
        // otherwise the portrait layout is inflated.
        int layoutId = isLandscapeModeNeeded() ? R.layout.view_date_selector_landscape : R.layout.view_date_selector_portrait;
        root = inflater.inflate(layoutId, container, false);
    }

    private boolean isLandscapeModeNeeded() {
        return UiUtil.isTabletLayout((Context) getActivity()) && isOrientationSensitive;
    }

    /**
     * The holders receive the clicks, not the text views, and onClick tells the two apart by view
     * id.
     */
    private void initLayoutComponents() {
        root.findViewById(R.id.arrivalHolder).setOnClickListener(this);
        root.findViewById(R.id.leavingHolder).setOnClickListener(this);
        fromText = root.findViewById(R.id.fromText);
        toText = root.findViewById(R.id.toText);
    }

    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();
        // Lets the parent fill in the dates and selection again each time this fragment resumes.
        callback.onDateSelectFragmentResumed();
    }

    /**
     * Regular weight is for idle fields and medium weight for the active one, both used by
     * selectInputDateField; this needs an attached activity.
     */
    private void initFonts() {
        normalFont = FontUtil.getFont(getActivity(), R.font.roboto_regular);
        boldFont = FontUtil.getFont(getActivity(), R.font.roboto_medium);
    }

    /**
     * Needs onCreateView to have run, since fromText is bound there. DAY and MONTH dates both use
     * the month-day-year pattern; any other date type shows the check-in placeholder text instead
     * of a date.
     */
    public void setArrivalDate(AttachmentDate dateSelectorObject) {

        Date dateToLocalize = dateSelectorObject.getDate();
        if (dateSelectorObject.getDateType() == AttachmentDateType.DAY) {
            fromText.setText(localizationManager.getLocalizedDate(dateToLocalize, AttachmentDateTimeRepresentationUtil.getMonthDayYearDatePattern(localizationManager, getActivity())));
        } else if (dateSelectorObject.getDateType() == AttachmentDateType.MONTH) {
            fromText.setText(localizationManager.getLocalizedDate(dateToLocalize, AttachmentDateTimeRepresentationUtil.getMonthDayYearDatePattern(localizationManager, getActivity())));
        } else {
            fromText.setText(localizationManager.getLocalizedString("LABEL_Calendar_CheckIn_Watermark"));
        }
    }

    /**
     * Follows the same rules as setArrivalDate, but fills toText and falls back to the check-out
     * placeholder.
     */
    public void setLeaveDate(AttachmentDate leaveDateSelectorObject) {
        Date dateToLocalize = leaveDateSelectorObject.getDate();
        if (leaveDateSelectorObject.getDateType() == AttachmentDateType.DAY) {
            toText.setText(localizationManager.getLocalizedDate(dateToLocalize, AttachmentDateTimeRepresentationUtil.getMonthDayYearDatePattern(localizationManager, getActivity())));
        } else if (leaveDateSelectorObject.getDateType() == AttachmentDateType.MONTH) {
            toText.setText(localizationManager.getLocalizedDate(dateToLocalize, AttachmentDateTimeRepresentationUtil.getMonthDayYearDatePattern(localizationManager, getActivity())));
        } else {
            toText.setText(localizationManager.getLocalizedString("LABEL_Calendar_CheckOut_Watermark"));
        }
    }

    /**
     * START makes the from field white and medium weight, END does the same for the to field, and
     * any other value, null included, leaves both regular. An idle from field is always drawn in
     * white_70 and an idle to field in white_30.
     */
    public void selectInputDateField(AttachmentDateSelectorType type) {

        if (type == AttachmentDateSelectorType.START) {
            fromText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            fromText.setTypeface(boldFont);
            toText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_30));
            toText.setTypeface(normalFont);
        } else if (type == AttachmentDateSelectorType.END) {
            fromText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_70));
            fromText.setTypeface(normalFont);
            toText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            toText.setTypeface(boldFont);
        } else {
            fromText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_70));
            fromText.setTypeface(normalFont);
            toText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_30));
            toText.setTypeface(normalFont);
        }
    }

    @Override
    protected HotelsAttachmentComponent createViewScopedComponent(ShellAppComponent shellAppComponent, ActivityComponentBase activityComponent) {
        // Uses the shared hotels component, which onCreate casts and injects into this fragment.
        return HotelsCommonComponentProvider.getHotelsAttachmentComponent();
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two holders are ignored.
        if (v.getId() == R.id.arrivalHolder) {
            callback.onCheckInDateClicked();
        } else if (v.getId() == R.id.leavingHolder) {
            callback.onCheckOutDateClicked();
        }
    }
}
