/*
 * Shows a scrollable month calendar for picking outbound and return dates, with a toolbar, two
 * date labels, return and direct-only switches, search, any-date and clear buttons, and a price
 * colour legend above the list. onCreate injects the presenter and measures the header and footer
 * heights. configureView then wires the views, attaches the presenter and lets it drive the day
 * picker. Clicks and switches are forwarded to the presenter, while the public methods
 * (initLayout, setSelectedDate, setButtonsEnabled, setColorLegend, onSearchResult and others)
 * update the views from outside. A touch listener and a gesture listener share the recorded drag
 * positions to slide the legend out of the way or back in. onDestroyView drops every view
 * reference before detaching the presenter.
 */
package net.brasaro.go.autosuggest.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType;
import net.brasaro.go.R;
import net.brasaro.go.common.datepicker.SelectionMode;
import net.brasaro.go.common.datepicker.date.DayPickerView;
import net.brasaro.go.dayview.configuration.ByteSizeLogger;
import net.brasaro.go.feature.flights.component.DayViewDependencies;
import net.brasaro.go.passengerdialog.callbacks.SearchConfigListener;
import net.brasaro.go.platform.flights.enums.DateSelectorType;
import net.brasaro.go.platform.flights.module.search.CalendarModule;
import net.brasaro.go.platform.flights.parameter.CalendarOptions;
import net.brasaro.go.platform.flights.presenter.search.CalendarPresenter;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.callbacks.Listener;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.di.flags.FeatureFlags;
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment2;
import net.brasaro.shell.analytics.fragment.GoActivityBase;
import net.brasaro.shell.dialog.MessageDialogFragment;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.localization.presenter.PresentationChange;
import net.brasaro.shell.ui.view.GoBpkButton;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.util.device.DeviceUtils;
import net.brasaro.shell.util.log.LogUtils;
import net.brasaro.shell.util.ui.DebouncedClickListener;
import net.brasaro.shell.util.ui.DrawableUtils;

/**
 * Acts as its own scroll listener for the day picker. It runs either as a dialog (isDialog) or on
 * a back stack, and every close path branches on that.
 */
@SuppressLint({"NoDateUsage", "NoCalendarUsage"})
public class CalendarFragment extends BaseAnalyticsFragment2 implements AbsListView.OnScrollListener, FeatureFlags {

    // Not assigned in this class. onCreate hands the fragment to the component from
    // createComponent, and configureView and every handler dereference this field.
    CalendarPresenter presenter;

    ACGConfigurationRepository acgConfigurationRepository;

    // Used in onCreate for the arguments bundle on first creation only, and in onSaveInstanceState
    // for the outgoing bundle.
    ByteSizeLogger byteSizeLogger;

    private Toolbar toolbar;
    private DayPickerView dayPicker;
    private GoBpkTextView departureText;
    private GoBpkTextView returnText;
    private View directOnlyHolder;
    private TextView directOnlyText;
    private GoBpkButton searchButton;
    private TextView anyDateText;
    private TextView clearText;
    private ViewFlipper controlFlipper;
    private SwitchCompat returnSwitch;
    private SwitchCompat directSwitch;
    private View colorLegendHolder;
    private TextView colorLegendCheap;
    private TextView colorLegendAverage;
    private TextView colorLegendExpensive;

    // Holds LayoutUtils.isPortrait, not a device check. resetLegendPosition is its only reader.
    private boolean isTablet;

    // -1 means no saved position. onCreate restores it from "list_position", and initLayout then
    // scrolls there instead of deriving a month from the dates.
    private int listPosition = -1;
    // Legend holder height, used both as the blank header height and as the top offset in
    // scrollToMonth, so a month lands just below the legend.
    private int headerHeight;
    // Same dimension slideLegend uses as the slide-out distance.
    private int footerHeight;
    private SearchConfigListener callback;
    // Starts at -1, so the first onScroll call always passes the change check.
    private int firstVisibleItem = -1;
    // True on tablet devices. Decides between dismiss() and popping a back stack when closing.
    private boolean isDialog;
    private GestureDetector gestureDetector;
    // -1 is the "no drag recorded" sentinel for both Y fields. Set and reset by touchListener and
    // read by gestureListener.
    private float startTouchY = -1.0F;
    private float currentTouchY = -1.0F;
    // Non-null only while a legend slide runs. Both listener callbacks in createSlideAnimation set
    // it back to null.
    private ViewPropertyAnimator slideAnimator;
    // Target of the running slide, or null when idle. Boxed so it can hold that null.
    private Integer pendingTranslation;

    // Serves as the search button's analytics context provider. It writes "true" or "false" under
    // "Enabled" and passes the whole map to the presenter.
    private void putEnabledInContext(boolean isEnabled, Map<String, Object> destination) {
        destination.put("Enabled", String.valueOf(isEnabled));
        presenter.updateContext(destination);
    }

    // The options travel under "calendar_search_options", the same key createComponent reads to
    // build the CalendarModule.
    public static CalendarFragment newInstance(CalendarOptions options) {
        CalendarFragment fragment = new CalendarFragment();

        Bundle args = new Bundle();
        args.putParcelable("calendar_search_options", options);
        fragment.setArguments(args);

        return fragment;
    }

    private void onAnyDateClicked() {
        presenter.isOneWay();
    }

    private void onClearClicked() {
        presenter.onDatesCancelled();
    }

    private void onInboundDateClicked() {
        presenter.setDateSelectorType(DateSelectorType.INBOUND);
    }

    // Shown under the tag "info_dialog_tag", with a title, a message and an OK button taken from
    // string resources.
    private void showPriceInfoDialog() {
        MessageDialogFragment.create("info_dialog_tag")
                .getTitle()
                .withKeyId(R.string.key_calendar_priceinfodialogtitle)
                .getMessage()
                .withKeyId(R.string.key_calendar_priceinfodialogdescription)
                .getPositiveButton()
                .withKeyId(android.R.string.ok)
                .showInFragment(this);
    }

    private void onOutboundDateClicked() {
        presenter.setDateSelectorType(DateSelectorType.OUTBOUND);
    }

    // The return switch ends in presenter.setReturnDateEnabled via onDirectOnlyChanged.
    private void onReturnSwitchChanged(CompoundButton button, boolean isChecked) {
        onDirectOnlyChanged(isChecked);
    }

    // For multi-city searches the direct switch leaves the date picker visibility untouched.
    private void onDirectSwitchChanged(CompoundButton button, boolean isChecked) {
        if (!presenter.getSearchConfig().isMultiCity()) {
            presenter.setDatePickerVisible(isChecked);
        }
    }

    private void onDirectOnlyChanged(boolean isEnabled) {
        presenter.setReturnDateEnabled(isEnabled);
    }

    private void onSearchClicked() {
        presenter.onDatesConfirmed();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    // Recomputes only when the first visible month changes, not on every pixel of scrolling.
    @Override
    public void onScroll(AbsListView listCalendar, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (this.firstVisibleItem != firstVisibleItem) {
            this.firstVisibleItem = firstVisibleItem;
            updateVisibleDates(firstVisibleItem, visibleItemCount);
        }
    }

    // Builds UTC calendars from day 1 of the first visible month to the last day of the last
    // visible month. It returns early once the view is destroyed.
    private void updateVisibleDates(int firstVisibleItem, int visibleItemCount) {
        if (dayPicker == null) {
            return;
        }

        firstVisibleItem = Math.max(firstVisibleItem, 0);
        // Turns the count into the last visible position, capped at 23. For example, first 20 with
        // count 5 gives 25, which is capped to 23.
        visibleItemCount = Math.min(visibleItemCount + firstVisibleItem, 23);

        Calendar firstVisibleCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        firstVisibleCal.set(Calendar.YEAR, dayPicker.getYearForPosition(firstVisibleItem));
        firstVisibleCal.set(Calendar.MONTH, dayPicker.getMonthForPosition(firstVisibleItem));
        firstVisibleCal.set(Calendar.DATE, 1);

        Calendar lastVisibleCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        lastVisibleCal.set(Calendar.YEAR, dayPicker.getYearForPosition(visibleItemCount));
        lastVisibleCal.set(Calendar.MONTH, dayPicker.getMonthForPosition(visibleItemCount));
        // getActualMaximum reads the year and month just set, so February yields 28 or 29.
        lastVisibleCal.set(Calendar.DATE, lastVisibleCal.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    // The headerHeight offset keeps the month below the legend. It does nothing after
    // onDestroyView has cleared dayPicker.
    private void scrollToMonth(final int monthIndex) {
        if (dayPicker != null) {
            dayPicker.setSelectionFromTop(monthIndex, headerHeight);
        }
    }

    @Override
    @SuppressLint("InflateParams")
    protected View createContentView() {
        // Inflated with a null parent, so the root's layout attributes are not resolved against a
        // container. That is why InflateParams is suppressed.
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        return layoutInflater.inflate(R.layout.fragment_calendar, null);
    }

    // Child 0 of the flipper is the calendar controls. The legend slides back in only for
    // EXACT_DATE on non-multi-city searches.
    public void showCalendarView() {
        controlFlipper.setDisplayedChild(0);

        // The presenter's month count is used as an ordinal into SelectionMode. A value outside
        // the enum's range throws ArrayIndexOutOfBoundsException.
        SelectionMode selectionMode = SelectionMode.values()[presenter.getMonthCount()];
        if (selectionMode == SelectionMode.EXACT_DATE && !presenter.getSearchConfig().isMultiCity()) {
            slideLegend(true);
        }
    }

    // Closes first, then notifies the callback. popBackStackImmediate runs the pop synchronously,
    // so the fragment is already removed when onSearchConfigApplied runs.
    public void onSearchResult(SearchConfig searchConfig, boolean reloadResults) {
        if (isDialog) {
            dismiss();
        } else {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                parentFragment.getChildFragmentManager().popBackStackImmediate();
            } else if (getActivity() != null) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        }

        if (callback != null) {
            callback.onSearchConfigApplied(searchConfig, reloadResults);
        }
    }

    // Brings the legend fully back in, but only in dialog mode or when isTablet (portrait) is set.
    public void resetLegendPosition() {
        if (isDialog || isTablet) {
            animateTranslation(0);
        }
    }

    public void showToast(int stringId) {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            net.brasaro.backpack.toast.BpkToasts.makeToastFromText(fragmentActivity, getString(stringId), Toast.LENGTH_SHORT).show();
        }
    }

    // Order matters here. The presenter is attached before it becomes the picker's controller.
    // addHeaderAndFooter needs the heights measured in onCreate. The gesture detector exists
    // before the touch listener can fire. Dates are cleared last.
    @Override
    public void configureView(View rootView) {
        toolbar = rootView.findViewById(R.id.activityToolbar);
        dayPicker = rootView.findViewById(R.id.dayPicker);
        departureText = rootView.findViewById(R.id.departureText);
        returnText = rootView.findViewById(R.id.returnText);
        directOnlyHolder = rootView.findViewById(R.id.direct_only_holder);
        directOnlyText = rootView.findViewById(R.id.direct_only_text);
        searchButton = rootView.findViewById(R.id.searchButton);
        anyDateText = rootView.findViewById(R.id.anyDateText);
        clearText = rootView.findViewById(R.id.clearText);
        controlFlipper = rootView.findViewById(R.id.control_flipper);
        TextView priceText = rootView.findViewById(R.id.price_text);
        TextView priceDescriptionText = rootView.findViewById(R.id.price_desc_text);
        returnSwitch = rootView.findViewById(R.id.returnSwitch);
        directSwitch = rootView.findViewById(R.id.isDirectSwitch);
        colorLegendHolder = rootView.findViewById(R.id.colorLegendHolder);
        colorLegendCheap = rootView.findViewById(R.id.colorLegendCheap);
        colorLegendAverage = rootView.findViewById(R.id.colorLegendAverage);
        colorLegendExpensive = rootView.findViewById(R.id.colorLegendExpensive);

        // White-tinted close icon. Tapping it runs onCloseClicked.
        toolbar.setNavigationIcon(DrawableUtils.getTintedDrawable(requireContext(), R.drawable.bpk_native_android__close, R.color.bpkWhite));
        toolbar.setNavigationOnClickListener(this::onCloseClicked);

        searchButton.setVisibility(View.VISIBLE);
        searchButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                onSearchClicked();
            }
        });

        // An optional "done_text_key" argument holds a string resource id that replaces the search
        // button label.
        Bundle args = getArguments();
        if (args != null && args.containsKey("done_text_key")) {
            searchButton.setText(getString(args.getInt("done_text_key")));
        }

        // The direct-only row is shown only for airport or city routes.
        directOnlyHolder.setVisibility(isDirectOnlyVisible() ? View.VISIBLE : View.GONE);

        anyDateText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                onAnyDateClicked();
            }
        });

        departureText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                onOutboundDateClicked();
            }
        });

        returnText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                onInboundDateClicked();
            }
        });

        clearText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                onClearClicked();
            }
        });

        rootView.findViewById(R.id.calendar_info_image).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                showPriceInfoDialog();
            }
        });

        // The cast throws ClassCastException if the host activity is not a GoActivityBase.
        GoActivityBase activity = (GoActivityBase) getActivity();

        // Push the toolbar below the status bar when the activity draws behind it on phones
        if (activity != null && activity.isSystemBackEnabled() && !DeviceUtils.isTablet(getContext())) {
            // The status bar height is added to both the top padding and the toolbar height, so
            // the toolbar content keeps its original size.
            int statusBarHeight = LayoutUtils.getStatusBarHeight(getContext());
            toolbar.setPaddingRelative(
                    toolbar.getPaddingStart(),
                    toolbar.getPaddingTop() + statusBarHeight,
                    toolbar.getPaddingEnd(),
                    toolbar.getPaddingBottom());

            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            params.height += statusBarHeight;
            toolbar.setLayoutParams(params);
        }

        // The view must be attached before the picker starts asking the presenter for data.
        presenter.attachView(this);
        dayPicker.setController(presenter);
        dayPicker.setOnScrollListener(this);
        addHeaderAndFooter();

        gestureDetector = new GestureDetector(getActivity(), gestureListener);

        // The drag-tracking touch listener is installed only in EXACT_DATE mode, so the legend
        // slides on drag only there.
        SelectionMode selectionMode = SelectionMode.values()[presenter.getMonthCount()];
        if (selectionMode == SelectionMode.EXACT_DATE) {
            dayPicker.setOnTouchListener(touchListener);
        }
        hideLegendIfNeeded();

        presenter.clearDates();
    }

    public void refreshDays() {
        dayPicker.refresh();
    }

    @Override
    protected void applyLocaleChange(PresentationChange change) {
        super.applyLocaleChange(change);

        // Selected dates are cleared after the base class has applied the new locale.
        presenter.clearDates();
    }

    // Picks the reference date: defaultOutboundDate if present, else startDate's date, else now.
    // startDate is dereferenced only when defaultOutboundDate is null.
    public void initSelection(SkyDate startDate, Calendar minDate, Date defaultOutboundDate) {
        int startIndex = 1;
        Date today;
        if (defaultOutboundDate == null && startDate.getDate() == null) {
            today = new Date();
        } else if (defaultOutboundDate != null) {
            today = defaultOutboundDate;
        } else {
            today = startDate.getDate();
        }

        Calendar firstDayCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        firstDayCal.setTime(today);

        // Counts months from minDate to the reference date, then adds startIndex (1), the list
        // position taken by the header view. Example: minDate in MONTH 10 of year Y and the date
        // in MONTH 2 of Y+1 give 1*12 + 2 - 10 + 1 = 5.
        int monthIndex = (firstDayCal.get(Calendar.YEAR) - minDate.get(Calendar.YEAR)) * 12 + firstDayCal.get(Calendar.MONTH) - minDate.get(Calendar.MONTH) + startIndex;

        LogUtils.debug("CalendarFragment", "initSelection " + monthIndex);

        scrollToMonth(monthIndex);
    }

    // The active selector's label is emphasized in bpkWhite. The other labels get white_70, but
    // the return label gets white_30 when isReturn is false. Any type other than OUTBOUND or
    // INBOUND leaves both labels at normal weight.
    public void updateDateColors(DateSelectorType type, boolean isReturn) {
        Context context = getContext();
        // No-op while detached, since colour lookup needs a context.
        if (context == null) {
            return;
        }
        int normalColor = ContextCompat.getColor(context, R.color.white_70);
        int emphasisColor = ContextCompat.getColor(context, R.color.bpkWhite);
        int activeColor = ContextCompat.getColor(context, R.color.white_30);

        if (type == DateSelectorType.OUTBOUND) {
            departureText.setTextColor(emphasisColor);
            departureText.setWeight(BpkText.Weight.EMPHASIZED);

            returnText.setTextColor(isReturn ? normalColor : activeColor);
            returnText.setWeight(BpkText.Weight.NORMAL);

        } else if (type == DateSelectorType.INBOUND) {
            departureText.setTextColor(normalColor);
            departureText.setWeight(BpkText.Weight.NORMAL);

            returnText.setTextColor(emphasisColor);
            returnText.setWeight(BpkText.Weight.EMPHASIZED);
        } else {
            departureText.setTextColor(normalColor);
            departureText.setWeight(BpkText.Weight.NORMAL);

            returnText.setTextColor(isReturn ? normalColor : activeColor);
            returnText.setWeight(BpkText.Weight.NORMAL);
        }
    }

    // The fi-FI and el-gr locale codes always get the numeric pattern. Other locales get the
    // month-text pattern on small screens and the short-month pattern otherwise. Codes are
    // compared ignoring case.
    private int getDatePatternResId() {
        String currentLocaleId = localeProvider.getLocaleCode();
        if ("fi-FI".equalsIgnoreCase(currentLocaleId)) {
            return R.string.common_datepattern_numbermonthdayyear;
        }

        if ("el-gr".equalsIgnoreCase(currentLocaleId)) {
            return R.string.common_datepattern_numbermonthdayyear;
        }

        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null && LayoutUtils.isSmallScreen(fragmentActivity)) {
            return R.string.common_datepattern_month_text_day_with_year;
        }

        return R.string.common_datepattern_shortmonthdayyear;
    }

    // The listener is removed around setChecked, so a programmatic change does not call back into
    // the presenter. A hidden switch is left untouched.
    public void setReturnSwitchChecked(boolean isReturn) {
        if (returnSwitch.getVisibility() == View.VISIBLE) {
            returnSwitch.setOnCheckedChangeListener(null);
            returnSwitch.setChecked(isReturn);
            returnSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onReturnSwitchChanged(buttonView, isChecked));
        }
    }

    // The analytics provider captures this call's isEnabled, so later analytics report the state
    // from the latest call.
    public void setButtonsEnabled(boolean isEnabled, boolean showAnyDateButton, boolean showClearButton) {
        searchButton.setAnalyticsContextProvider(destination -> putEnabledInContext(isEnabled, destination));
        searchButton.setEnabled(isEnabled);
        anyDateText.setVisibility(showAnyDateButton ? View.VISIBLE : View.GONE);
        clearText.setVisibility(showClearButton ? View.VISIBLE : View.GONE);
    }

    // The row height is set only when layout params already exist. The touch listener returns
    // true, consuming every touch that reaches the holder itself.
    public void setDirectOnlyText(String text, boolean isChecked) {
        directOnlyText.setText(text);

        setDirectSwitchChecked(isChecked);

        if (directOnlyHolder.getLayoutParams() != null) {
            directOnlyHolder.getLayoutParams().height = (int) getResources().getDimension(R.dimen.single_line_cell_height);
        }

        directOnlyHolder.setOnTouchListener((v, e) -> true);
    }

    // Same detach, set, reattach pattern as setReturnSwitchChecked, so syncing the state does not
    // trigger onDirectSwitchChanged.
    private void setDirectSwitchChecked(boolean isChecked) {
        directSwitch.setOnCheckedChangeListener(null);
        directSwitch.setChecked(isChecked);
        directSwitch.setOnCheckedChangeListener((buttonView, isCheckedInner) -> onDirectSwitchChanged(buttonView, isCheckedInner));
    }

    // Any type other than OUTBOUND updates the return label. The picker is then refreshed to
    // redraw the selection.
    public void setSelectedDate(DateSelectorType dateType, SkyDate skyDate) {
        LogUtils.debug("CalendarFragment", "setSelectedDate " + dateType + " " + skyDate);

        if (dateType == DateSelectorType.OUTBOUND) {
            setDepartureDateText(skyDate);
        } else {
            setReturnDateText(skyDate);
        }

        dayPicker.refresh();
    }

    // A DAY date uses the locale-dependent pattern, a MONTH date the year-month pattern, and any
    // other type shows the "return" placeholder.
    private void setReturnDateText(SkyDate returnDate) {
        if (returnDate.getType() == SkyDateType.DAY) {
            returnText.setText(dateTimeFormatter.formatDateResource(returnDate.getDate(), getDatePatternResId()));
        } else if (returnDate.getType() == SkyDateType.MONTH) {
            returnText.setText(dateTimeFormatter.formatDateResource(returnDate.getDate(), R.string.common_datepattern_year_month_text));
        } else {
            returnText.setText(getString(R.string.key_calendar_return));
        }
    }

    // Same three-way choice as setReturnDateText, with the "departure" placeholder.
    private void setDepartureDateText(SkyDate departureDate) {
        if (departureDate.getType() == SkyDateType.DAY) {
            departureText.setText(dateTimeFormatter.formatDateResource(departureDate.getDate(), getDatePatternResId()));
        } else if (departureDate.getType() == SkyDateType.MONTH) {
            departureText.setText(dateTimeFormatter.formatDateResource(departureDate.getDate(), R.string.common_datepattern_year_month_text));
        } else {
            departureText.setText(getString(R.string.key_calendar_departure));
        }
    }

    public void showBeforePreviousFlightMessage() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        net.brasaro.backpack.toast.BpkToasts.makeToastFromText(
                context, getString(R.string.key_dayview_dateisbeforepreviousflight),
                Toast.LENGTH_LONG).show();
    }

    public void showPrecisionForcedMessage() {
        Context context = getContext();
        if (context != null) {
            net.brasaro.backpack.toast.BpkToasts.makeToastFromText(
                    context, getString(R.string.key_calendar_precisionforcedmessage),
                    Toast.LENGTH_LONG)
                    .show();
        }
    }

    // String.valueOf turns a null argument into the text "null".
    public void setColorLegend(String cheapText, String averageText, String expensiveText) {
        colorLegendCheap.setText(String.valueOf(cheapText));
        colorLegendAverage.setText(String.valueOf(averageText));
        colorLegendExpensive.setText(String.valueOf(expensiveText));
    }

    // Blank spacer views sized from onCreate's heights. They let the first month sit below the
    // legend and the last month scroll clear of the bottom controls.
    private void addHeaderAndFooter() {
        View headerView = new View(getActivity());
        headerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
        dayPicker.addHeaderView(headerView);

        View footerView = new View(getActivity());
        footerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerHeight));
        dayPicker.addFooterView(footerView);
    }

    // When idle, it starts a slide only if the legend is not already at the target. While a slide
    // runs, it restarts only for a different target, so a repeated request is ignored.
    // pendingTranslation is recorded after start, which overwrites the reset done by the cancel
    // callback.
    private void animateTranslation(int translationY) {
        if (slideAnimator == null) {
            if (colorLegendHolder.getTranslationY() != translationY) {
                createSlideAnimation(translationY);
                slideAnimator.start();
            }
        } else {
            if (pendingTranslation != translationY) {
                slideAnimator.cancel();
                createSlideAnimation(translationY);
                slideAnimator.start();
            }
        }
        pendingTranslation = translationY;
    }

    private void slideLegend(boolean isSlideIn) {
        // 0 slides the legend in. Sliding out moves it up by one cell-with-image height.
        int targetTranslation = isSlideIn ? 0 : -(int) getResources().getDimension(R.dimen.single_line_cell_with_image_height);
        animateTranslation(targetTranslation);
    }

    // 400 ms with an accelerate-decelerate curve. On both cancel and end the state returns to
    // idle, which lets the next request start fresh.
    private void createSlideAnimation(int targetTranslation) {
        slideAnimator = colorLegendHolder
                .animate()
                .translationY(targetTranslation)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        slideAnimator = null;
                        pendingTranslation = null;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        slideAnimator = null;
                        pendingTranslation = null;
                    }
                })
                .setDuration(400);
    }

    // Records where a vertical drag starts and where it currently is, so the gesture listener can slide the legend
    @SuppressLint("ClickableViewAccessibility")
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        // The gesture detector runs before the Y fields are updated, so its callbacks see the
        // previous event's position. The first DOWN or MOVE sets the start and later moves set the
        // current position. Returning false lets the list scroll normally.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            gestureDetector.onTouchEvent(event);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    if (startTouchY == -1.0F) {
                        startTouchY = event.getRawY();
                    } else {
                        currentTouchY = event.getRawY();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    startTouchY = -1.0F;
                    currentTouchY = -1.0F;
                    break;
            }
            return false;
        }
    };

    // Only onFling and onScroll act. Both compare the current Y with the start Y.
    private final GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Skips flings with no recorded drag, with no measured picker, or when the last item
            // is visible, so at the bottom of the list the legend stays where it is.
            if (currentTouchY != -1.0F && startTouchY != -1.0F && dayPicker != null && dayPicker.getHeight() > 0) {
                if (dayPicker.getLastVisiblePosition() == dayPicker.getCount() - 1) {
                    return false;
                } else {
                    // An upward drag (for example start 500, current 420) slides the legend out,
                    // and a downward drag slides it in.
                    if (currentTouchY < startTouchY) {
                        slideLegend(false);
                    } else if (currentTouchY > startTouchY) {
                        slideLegend(true);
                    }
                }
            }

            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // No guard here. With both fields at -1 the values are equal, so neither branch runs.
            if (currentTouchY < startTouchY) {
                slideLegend(false);
            } else if (currentTouchY > startTouchY) {
                slideLegend(true);
            }

            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }
    };

    private boolean isDirectOnlyVisible() {
        return presenter.getSearchConfig().isAirportOrCityRoute();
    }

    // INVISIBLE hides the legend and the controls for multi-city searches but keeps their layout
    // space.
    private void hideLegendIfNeeded() {
        if (presenter.getSearchConfig().isMultiCity()) {
            colorLegendHolder.setVisibility(View.INVISIBLE);
            controlFlipper.setVisibility(View.INVISIBLE);
        }
    }

    // Supplies no button callback for the dialog form.
    @Override
    protected com.afollestad.materialdialogs.MaterialDialog.ButtonCallback createDialogCallback() {
        return null;
    }

    @Override
    protected void configureDialog(com.afollestad.materialdialogs.MaterialDialog.Builder dialogBuilder) {
    }

    @Override
    protected boolean isCustomViewWrapContent() {
        return false;
    }

    @Override
    protected boolean usesBigDialogWidth() {
        return true;
    }

    // The callback is told before the fragment closes. popBackStack here is asynchronous, unlike
    // the immediate pop in onSearchResult.
    private void onCloseClicked(View view) {
        if (callback != null) {
            callback.onCloseRequested();
        }

        if (isDialog) {
            dismiss();
        } else if (getParentFragment() != null) {
            getParentFragment().getChildFragmentManager().popBackStack();
        } else if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        super.fillContext(context);
        presenter.fillContext(context);
    }

    // Returns an empty name while detached.
    @Override
    public String getName() {
        Context context = getContext();
        return context == null ? "" : context.getString(R.string.analytics_calendar_screen);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The found host is stored in callback, and every use null-checks it.
        callback = findHostOf(context, SearchConfigListener.class);
    }

    // Injection must come first, because the presenter and logger fields are used afterwards.
    // getActivity() is dereferenced for the heights, which relies on the fragment being attached
    // during onCreate.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        createComponent().accept(this);

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("list_position")) {
                listPosition = savedInstanceState.getInt("list_position");
            }
        }

        isDialog = DeviceUtils.isTablet(getContext());
        isTablet = LayoutUtils.isPortrait(getActivity());

        headerHeight = (int) getActivity().getResources().getDimension(R.dimen.calendar_color_legend_holder_height);
        footerHeight = (int) getActivity().getResources().getDimension(R.dimen.single_line_cell_with_image_height);

        Bundle arguments = getArguments();
        // The arguments bundle is logged only on first creation, not when the fragment is
        // recreated from saved state.
        if (arguments != null && savedInstanceState == null) {
            byteSizeLogger.logScreenNavigationBundleSize(arguments);
        }
    }

    // Every view reference is dropped before super, and the presenter is detached after it.
    @Override
    public void onDestroyView() {
        colorLegendExpensive = null;
        colorLegendAverage = null;
        colorLegendHolder = null;
        directOnlyHolder = null;
        colorLegendCheap = null;
        directSwitch = null;
        slideAnimator = null;
        directOnlyText = null;
        controlFlipper = null;
        departureText = null;
        dayPicker = null;
        returnSwitch = null;
        anyDateText = null;
        returnText = null;
        clearText = null;
        searchButton = null;
        toolbar = null;

        super.onDestroyView();

        presenter.detachView(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only while the picker exists. onCreate reads it back under "list_position".
        if (dayPicker != null) {
            outState.putInt("list_position", dayPicker.getMostVisiblePosition());
        }
        byteSizeLogger.logSaveInstanceStateBundleSize(outState);
    }

    @Override
    public boolean onBackNavigation() {
        return false;
    }

    @Override
    public boolean onUpNavigation() {
        return false;
    }

    // The app component is cast to DayViewDependencies. The module gets null options when the
    // fragment has no arguments.
    public CalendarFragment.CalendarComponent createComponent() {
        AppComponent appComponent = ComponentAccessorKt.fromFragment(this).getAppComponent();
        return CalendarComponentImpl.builder()
                .appComponent((DayViewDependencies) appComponent)
                .calendarModule(new CalendarModule(getArguments() == null
                        ? null
                        : (CalendarOptions) getArguments().getParcelable("calendar_search_options")))
                .build();
    }

    // Colours and labels are set first. A hidden return switch never gets its listener. A saved
    // list position takes priority over the date-derived month.
    public void initLayout(SkyDate startDate, SkyDate returnDate, boolean isReturnSelected, boolean hideReturnSwitch, DateSelectorType previousDateSelector, SelectionMode selectionMode, Calendar minDate, Date defaultOutboundDate) {
        LogUtils.debug("CalendarFragment", "initLayout outboundDate=" + startDate + ", inboundDate=" + returnDate + ", isReturn=" + isReturnSelected + ", dateSelectorType=" + previousDateSelector + ", selectionMode=" + selectionMode);

        updateDateColors(previousDateSelector, isReturnSelected);
        setDepartureDateText(startDate);
        setReturnDateText(returnDate);

        if (hideReturnSwitch) {
            returnSwitch.setVisibility(View.GONE);
        } else {
            setReturnSwitchChecked(isReturnSelected);
        }

        if (listPosition != -1) {
            scrollToMonth(listPosition);
        } else {
            initSelection(startDate, minDate, defaultOutboundDate);
        }
    }

    // The fragment injector whose accept(this) call in onCreate fills the fragment.
    interface CalendarComponent extends Listener<CalendarFragment> {
    }
}
