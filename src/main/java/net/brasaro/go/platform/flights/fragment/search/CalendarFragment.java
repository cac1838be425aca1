/*
 * Runs the flight date-picker screen, where the traveller picks outbound and return dates either
 * on a scrolling month calendar or on a price bar chart, with the two views swapped in a
 * ViewFlipper. onCreate injects a CalendarScreenPresenter through a view-scoped component.
 * onLayoutInflated binds every view, routes taps and switch changes to the presenter, hands the
 * presenter this view and calls reInit, and the presenter then drives the screen through the
 * public setters such as initLayout, setSelectedDate, setBottomControls and updateLegend. Calendar
 * scrolling reports the visible month range back to the presenter, and vertical drags slide the
 * price colour legend in or out through one tracked animator. Closing dismisses the dialog on
 * tablets or pops the back stack on phones, and the host CalendarPopper is told the outcome.
 */
package net.brasaro.go.platform.flights.fragment.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import net.brasaro.go.R;
import net.brasaro.go.common.datepicker.SelectionMode;
import net.brasaro.go.common.datepicker.date.DayPickerView;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.shell.localization.presenter.PresentationChangeTrigger;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoDialogFragmentBase;
import net.brasaro.go.core.fragment.callback.BackAndUpNavigator;
import net.brasaro.shell.ui.view.GoBpkButton;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.flights.enums.CalendarMode;
import net.brasaro.go.platform.flights.enums.DateSelectorType;
import net.brasaro.go.platform.flights.fragment.callback.CalendarPopper;
import net.brasaro.go.platform.flights.module.search.CalendarModule;
import net.brasaro.go.platform.flights.parameter.CalendarOptions;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.pojo.BarChartColumn;
import net.brasaro.go.platform.flights.presenter.search.CalendarScreenPresenter;
import net.brasaro.go.platform.flights.view.barchart.BarChartColumnsView;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType;
import net.brasaro.go.util.FontUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.utilities.SLOG;
import net.brasaro.utilities.UiUtil;
import net.brasaro.shell.util.ui.DebouncedClickListener;

/**
 * When a calendar fragment is needed this is the one that should be opened with the
 * static newInstance() method
 */
public class CalendarFragment extends GoDialogFragmentBase implements AbsListView.OnScrollListener, BackAndUpNavigator, BarChartColumnsView.BarChartCallback {

    /**
     * The view references below are assigned in onLayoutInflated and stay null until it runs, so
     * the presenter-driven setters must not be called earlier.
     */
    FrameLayout hintHolder;
    private boolean isTablet;
    private boolean isDeviceStanding;
    TextView anyDateText;
    TextView toolbarTitle;
    DayPickerView dayPickerView;
    BarChartColumnsView chartView;
    ViewFlipper contentFlipper;
    SwitchCompat returnSwitch;
    SwitchCompat isDirectSwitch;
    Toolbar toolbar;
    View calendarImageView;
    View chartImageView;
    MenuItem calendarImage;
    MenuItem chartImage;
    TextView departureText;
    TextView returnText;
    View directOnlyHolder;
    TextView directOnlyText;
    TextView clearText;
    View calendarHeaderHolder;
    RelativeLayout controllHolder;
    View colorLegendHolder;
    TextView colorLegendCheap;
    TextView colorLegendAverage;
    TextView colorLegendExpensive;
    TextView priceText;
    TextView priceDescText;
    GoBpkButton setButton;
    ViewFlipper controllFlipper;
    View focusDummy;
    /**
     * Calendar list position restored from saved state, or -1 when there is none; initLayout
     * scrolls to it in place of the selected date, so a recreated screen keeps where the user was.
     */
    int listPosition = -1;


    /**
     * Pixel sizes read in onCreate: the legend height sizes the list's header padding row and
     * scroll offset, and the control height sizes the footer padding row.
     */
    private int colorLegendHeight;
    private int controlHeight;



    /**
     * Loaded in onLayoutInflated; selectInputDateField sets the bold face on the active date field
     * and the normal face on the other.
     */
    Typeface normalFont;
    Typeface boldFont;

    /**
     * Host listener found in onAttach; it can be null, so every use is checked first.
     */
    CalendarPopper calendarPopper;
    CalendarScreenPresenter<CalendarFragment> presenter;

    /**
     * Raw screen Y of the current drag, -1 when no drag is in progress: the first DOWN or MOVE
     * sets the start, later events set the last, and UP or CANCEL reset both; comparing them tells
     * the drag direction.
     */
    private float startTouchPosY = -1;
    private float lastTouchPosY = -1;
    /**
     * Last first-visible row seen by onScroll; starting at -1 makes the first scroll callback
     * always report a range.
     */
    private int startFirstVisibleItemBuffered = -1;
    /**
     * Target translation of the running legend animation, or null once that animation ends or is
     * cancelled; it lets animTranslateLegendlTo skip restarting an animation already heading to
     * the same place.
     */
    Integer legendAnimationTranslation;
    private ViewPropertyAnimator legendAnimator;

    /**
     * Stores the options under "calendar_search_options", the key createViewScopedComponent reads
     * to build the CalendarModule, so a fragment made any other way has no options to inject.
     */
    public static CalendarFragment newInstance(CalendarOptions options) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("calendar_search_options", options);

        CalendarFragment calendarFragment = new CalendarFragment();
        calendarFragment.setArguments(bundle);

        return calendarFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        calendarPopper = getFragmentListener(context, CalendarPopper.class);
    }

    @Override
    public void fillContext(Map<String, Object> contextData) {
        super.fillContext(contextData);
        // Adds the presenter's analytics data after the base class has filled in its own.
        presenter.fillContext(contextData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus goes back to the dummy view on every resume, just as it does once the layout is
        // inflated.
        focusDummy.requestFocus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with takeView in onLayoutInflated so the presenter stops holding a view that no
        // longer exists.
        presenter.dropView(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved under "list_position", which onCreate reads back; the null check covers state
        // saved before any view was inflated.
        if (dayPickerView != null) {
            outState.putInt("list_position", dayPickerView.getMostVisiblePosition());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onLayoutInflated, because the layout code calls the
        // presenter straight away.
        CalendarFragmentComponent component = (CalendarFragmentComponent) getViewScopedComponent();
        component.inject(this);

        if (savedInstanceState != null && savedInstanceState.containsKey("list_position")) {
            listPosition = savedInstanceState.getInt("list_position");
        }

        // Tablet and orientation flags are captured once; openLegend and the close paths branch on
        // them.
        isTablet = UiUtil.isTabletLayout(getContext());
        isDeviceStanding = UiUtil.isDeviceStanding(getActivity());
        colorLegendHeight = (int) getActivity().getResources().getDimension(R.dimen.calendar_color_legend_holder_height);
        controlHeight = (int) getActivity().getResources().getDimension(R.dimen.single_line_cell_with_image_height);
    }

    @Override
    public String getName() {
        return this.getContext().getString(R.string.analytics_calendar_screen);
    }

    @SuppressLint("InflateParams")
    @Override
    protected View getInflatedView() {
        // Inflated without a parent, hence the lint suppression above.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_calendar, null);
    }

    @Override
    protected boolean isBigDialog() {
        // A large dialog, not wrapped in a scroll view and without a dialog button callback; the
        // layout's own search button and toolbar close the screen.
        return true;
    }


    @Override
    protected void setDialogDetails(MaterialDialog.Builder builder) {

    }

    @Override
    protected boolean wrapInScrollView() {
        return false;
    }

    @Override
    protected MaterialDialog.ButtonCallback setDialogButtonCallback() {
        return null;
    }

    /**
     * For multicity searches the legend, both mode menu items and the bottom control flipper are
     * hidden, INVISIBLE rather than GONE so they keep their space, and the content is pinned
     * directly below the toolbar. It reads calendarImage and chartImage, so it has to run after
     * the menu is inflated.
     */
    private void hideFeaturesForMulticity() {
        if (presenter.getSearchConfig().isMulticity()) {
            colorLegendHolder.setVisibility(View.INVISIBLE);
            chartImage.setVisible(false);
            calendarImage.setVisible(false);
            controllFlipper.setVisibility(View.INVISIBLE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentFlipper.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, toolbar.getId());
            contentFlipper.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onLayoutInflated(View inflatedView) {
        hintHolder = (FrameLayout) inflatedView.findViewById(R.id.hint_holder);
        toolbar = (Toolbar) inflatedView.findViewById(com.tianxun.android.zh.R.id.activityToolbar);

        toolbarTitle = (TextView) inflatedView.findViewById(com.tianxun.android.zh.R.id.toolbarTitle);
        dayPickerView = (DayPickerView) inflatedView.findViewById(com.tianxun.android.zh.R.id.dayPicker);
        chartView = (BarChartColumnsView) inflatedView.findViewById(R.id.chartView);
        contentFlipper = (ViewFlipper) inflatedView.findViewById(R.id.content_frame);
        departureText = (TextView) inflatedView.findViewById(R.id.departureText);
        returnText = (TextView) inflatedView.findViewById(R.id.returnText);
        directOnlyHolder = inflatedView.findViewById(R.id.direct_only_holder);
        directOnlyText = (TextView) inflatedView.findViewById(R.id.direct_only_text);
        controllHolder = (RelativeLayout) inflatedView.findViewById(R.id.controllHolder);
        setButton = (GoBpkButton) inflatedView.findViewById(R.id.searchButton);
        anyDateText = (TextView) inflatedView.findViewById(R.id.anyDateText);
        clearText = (TextView) inflatedView.findViewById(R.id.clearText);

        controllFlipper = (ViewFlipper) inflatedView.findViewById(R.id.controll_flipper);
        priceText = (TextView) inflatedView.findViewById(R.id.price_text);
        priceDescText = (TextView) inflatedView.findViewById(R.id.price_desc_text);
        focusDummy = inflatedView.findViewById(R.id.focusDummy);

        returnSwitch = (SwitchCompat) inflatedView.findViewById(R.id.returnSwitch);
        isDirectSwitch = (SwitchCompat) inflatedView.findViewById(R.id.isDirectSwitch);
        colorLegendHolder = inflatedView.findViewById(R.id.colorLegendHolder);
        colorLegendCheap = (TextView) inflatedView.findViewById(R.id.colorLegendCheap);
        colorLegendAverage = (TextView) inflatedView.findViewById(R.id.colorLegendAverage);
        colorLegendExpensive = (TextView) inflatedView.findViewById(R.id.colorLegendExpensive);
        calendarHeaderHolder = inflatedView.findViewById(R.id.calendarHeaderHolder);

        // Focus is parked on a dummy view at once so no real input view holds focus when the
        // screen opens.
        focusDummy.requestFocus();

        //init fonts:
        normalFont = FontUtil.getFont(getActivity(), R.font.roboto_regular);
        boldFont = FontUtil.getFont(getActivity(), R.font.roboto_medium);

        // Closing tells the host the calendar was cancelled before the fragment goes: a tablet
        // dismisses the dialog, and a phone pops the back stack of the parent fragment's child
        // manager or, with no parent, the activity's.
        toolbar.setNavigationIcon(R.drawable.ic_close_light);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (calendarPopper != null) {
                    calendarPopper.onCalendarCancelled();
                }
                if (isTablet) {
                    dismiss();
                } else {
                    if (getParentFragment() != null) {
                        getParentFragment().getChildFragmentManager().popBackStack();
                    } else {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                }
            }
        });

        // The menu titles stored in the menu resource are used as keys for localized strings.
        toolbar.inflateMenu(R.menu.menu_calendar);
        calendarImage = toolbar.getMenu().findItem(R.id.menu_calendar);
        chartImage = toolbar.getMenu().findItem(R.id.menu_barchart);
        chartImageView = toolbar.findViewById(R.id.menu_barchart);
        calendarImageView = toolbar.findViewById(R.id.menu_calendar);
        calendarImage.setTitle(localizationManager.getLocalizedString(calendarImage.getTitle().toString()));
        chartImage.setTitle(localizationManager.getLocalizedString(chartImage.getTitle().toString()));
        // Mode clicks only notify the presenter; no view is flipped here.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.menu_calendar) {
                    presenter.onCalendarModeButtonClicked(CalendarMode.CALENDAR);
                    return true;
                } else if (item.getItemId() == R.id.menu_barchart) {
                    presenter.onCalendarModeButtonClicked(CalendarMode.BARCHART);
                    return true;
                }
                return false;
            }
        });

        chartView.setBarChartCallback(this);

        // Every tap target below uses DebouncedClickListener and calls a public method that
        // forwards to the presenter.
        setButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onSearchClicked();
            }
        });
        // Optional argument holding a string resource id that replaces the search button label.
        if (getArguments() != null && getArguments().containsKey("done_text_key")) {
            setButton.setText(localizationManager.getLocalizedString(getArguments().getInt("done_text_key")));
        }
        // The direct-only row is shown only when the search config is a city or airport config.
        directOnlyHolder.setVisibility((directOnlyHeaderIsVisible()) ? View.VISIBLE : View.GONE);

        anyDateText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onAnyDateClicked();
            }
        });

        departureText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onOutbound();
            }
        });

        returnText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onInbound();
            }
        });

        clearText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onClear();
            }
        });

        View infoButton = inflatedView.findViewById(R.id.calendar_info_image);
        infoButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onInfoButton();
            }
        });

        // On a phone in full-bleed mode the toolbar grows by the status bar height in both top
        // padding and height, so its content sits below the status bar at its normal size. For
        // example a 168 px toolbar with a 72 px status bar becomes 240 px tall with 72 px more top
        // padding.
        if (((GoActivityBase) this.getActivity()).isFullBleed() && !UiUtil.isTabletLayout(getContext())) {
            int statusBarSize = UiUtil.getSystemBarSize(getContext());
            toolbar.setPaddingRelative(toolbar.getPaddingStart(), toolbar.getPaddingTop() + statusBarSize, toolbar.getPaddingEnd(),
                    toolbar.getPaddingBottom());
            ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
            lp.height = lp.height + statusBarSize;
            toolbar.setLayoutParams(lp);
        }
        // Order matters: the presenter takes the view, then becomes the day picker's controller,
        // the padding rows and touch handling are added, and reInit runs last, once every field
        // and listener it could reach is set.
        presenter.takeView(this);
        dayPickerView.setController(presenter);
        dayPickerView.setOnScrollListener(this);
        addCalendarPaddingRows();
        gestureDetector = new GestureDetector(getActivity(), gestureListener);
        // getSelectionMode returns an ordinal into SelectionMode.values(). Only in EXACT_DATE mode
        // does dragging move the legend, and outside it the calendar and bar chart mode buttons
        // are hidden.
        if (SelectionMode.values()[presenter.getSelectionMode()] == SelectionMode.EXACT_DATE) {
            dayPickerView.setOnTouchListener(onTouchListener);
        }
        if (SelectionMode.values()[presenter.getSelectionMode()] != SelectionMode.EXACT_DATE) {
            calendarImage.setVisible(false);
            chartImage.setVisible(false);
        }

        // Runs after the mode items are hidden above, so multicity hides them in every selection
        // mode.
        hideFeaturesForMulticity();
        presenter.reInit();
    }

    public void onSearchClicked() {
        presenter.onSearchClicked();
    }

    public void onAnyDateClicked() {
        presenter.onAnyDateClicked();
    }

    public void onOutbound() {
        presenter.onCalendarSelectionChange(DateSelectorType.OUTBOUND, true);
    }

    public void onInbound() {
        presenter.onCalendarSelectionChange(DateSelectorType.INBOUND, true);
    }

    public void onClear() {
        presenter.onClearPressed();
    }

    /**
     * The presenter hears of both opening and closing; the dismiss listener fires however the
     * dialog closes, whether by button, back press or an outside tap.
     */
    public void onInfoButton() {
        presenter.onInformationDialogOpened();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                .positiveText(localizationManager.getLocalizedString(R.string.calendar_hintcardgotit))
                .title(localizationManager.getLocalizedString(R.string.calendar_priceinfodialogtitle))
                .content(localizationManager.getLocalizedString(R.string.calendar_priceinfodialogdescription))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        presenter.onInformationDialogClosed();
                    }
                });
        builder.build().show();
    }

    /**
     * onScroll fires for every pixel of movement, so the visible range is sent only when the first
     * visible row changes; a drag that moves row 5 a few pixels sends nothing, and one that makes
     * row 6 first sends one update.
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (startFirstVisibleItemBuffered != firstVisibleItem) {
            startFirstVisibleItemBuffered = firstVisibleItem;
            refreshListData(firstVisibleItem, visibleItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override
    public boolean onBackNavigation() {
        return false;
    }

    @Override
    public boolean onUpNavigation() {
        return false;
    }

    /**
     * Feeds every event to the gesture detector and then records drag positions; returning false
     * leaves the list to do its normal scrolling. A masked action code keeps multi-touch pointer
     * bits from hiding DOWN and MOVE.
     */
    @SuppressLint("ClickableViewAccessibility")
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The detector runs before the positions below are updated, so its callbacks compare
            // positions from earlier events.
            gestureDetector.onTouchEvent(event);

            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    if (startTouchPosY == -1) {
                        startTouchPosY = event.getRawY();
                    } else {
                        lastTouchPosY = event.getRawY();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    startTouchPosY = -1;
                    lastTouchPosY = -1;
                    break;
            }
            return false;
        }
    };

    private GestureDetector gestureDetector;
    /**
     * Drives the legend from drag direction: a finger moving up, with the last Y below the start
     * Y, hides the legend, a finger moving down shows it, and equal positions change nothing. For
     * example a drag from 800 to 650 hides it.
     */
    private GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
            if (lastTouchPosY < startTouchPosY) {
                animateLegendVisibility(false);
            } else if (lastTouchPosY > startTouchPosY) {
                animateLegendVisibility(true);
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
            // Acts only when both positions are recorded and the list has been laid out; a fling
            // while the last row is visible leaves the legend where it is.
            if (lastTouchPosY != -1 && startTouchPosY != -1 && dayPickerView != null && dayPickerView.getHeight() > 0) {
                if (dayPickerView.getLastVisiblePosition() == (dayPickerView.getCount() - 1)) {
                    return false;
                } else if (lastTouchPosY < startTouchPosY) {
                    animateLegendVisibility(false);
                } else if (lastTouchPosY > startTouchPosY) {
                    animateLegendVisibility(true);
                }
            }
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }
    };


    @Override
    protected void onPresentationChanged(PresentationChangeTrigger changeTrigger) {
        super.onPresentationChanged(changeTrigger);
        // The presenter is run through reInit again so the screen is filled afresh after the
        // presentation changes.
        presenter.reInit();
    }

    /**
     * Highlights the active date field, writes both date labels, then either hides the return
     * switch or syncs it without notifying the presenter. A saved list position wins over
     * scrolling to the date, and the bar chart gets the selection cursor only when the date scroll
     * is used.
     */
    public void initLayout(SkyDate outboundDate, SkyDate inboundDate, boolean isRetour, boolean isReturnSwitchHidden, DateSelectorType dateSelectorType, SelectionMode selectionMode,
                           Calendar calendarStartRef, Date selectionCursor) {
        SLOG.d("CalendarFragment", "initLayout outboundDate=" + outboundDate + ", inboundDate=" + inboundDate + ", isRetour=" + isRetour + ", dateSelectorType=" + dateSelectorType + ", selectionMode=" + selectionMode);
        selectInputDateField(dateSelectorType, isRetour);
        setOutboundDate(outboundDate);
        setInboundDate(inboundDate);
        if (isReturnSwitchHidden) {
            returnSwitch.setVisibility(View.GONE);
        } else {
            selectReturn(isRetour);
        }

        if (listPosition != -1) {
            scrollCalendarToPosition(listPosition);
        } else {
            scrollCalendarToDate(outboundDate, calendarStartRef, selectionCursor);
            if (selectionCursor != null) {
                chartView.setInitDate(selectionCursor);
            }
        }
    }

    /**
     * Picks the month to show: the selection cursor if set, else the outbound date, else today.
     * outboundDate must be non-null whenever the cursor is null. The index counts months from
     * calendarStartRef and adds 1 to step past the padding header row that addCalendarPaddingRows
     * puts first. With a November start reference and a February selection in the next year: month
     * is 1 - 10 = -9, yearDiff is 12, and index is 4.
     */
    public void scrollCalendarToDate(SkyDate outboundDate, Calendar calendarStartRef, Date selectionCursor) {

        Calendar selectedCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        if (selectionCursor == null && outboundDate.getDate() == null) {
            selectedCalendar.setTime(new Date());
        } else if (selectionCursor != null) {
            selectedCalendar.setTime(selectionCursor);
        } else {
            selectedCalendar.setTime(outboundDate.getDate());
        }

        int month = selectedCalendar.get(Calendar.MONTH) - calendarStartRef.get(Calendar.MONTH);
        int yearDiff = (selectedCalendar.get(Calendar.YEAR) - calendarStartRef.get(Calendar.YEAR)) * 12;
        int index = yearDiff + month + 1;

        SLOG.d("CalendarFragment", "initSelection " + index);
        scrollCalendarToPosition(index);
    }

    /**
     * Child 1 of both flippers is the bar chart view; the legend is hidden for it, and the icons
     * mark the chart as the active mode.
     */
    public void onBarChartClicked() {
        contentFlipper.setDisplayedChild(1);
        controllFlipper.setDisplayedChild(1);
        animateLegendVisibility(false);
        calendarImage.setIcon(R.drawable.ic_calendar_disabled);
        chartImage.setIcon(R.drawable.ic_barchart);
    }

    /**
     * Child 0 is the calendar; the legend comes back only in EXACT_DATE mode for non-multicity
     * searches, the same conditions under which it is used at all.
     */
    public void onCalendarClicked() {
        contentFlipper.setDisplayedChild(0);
        controllFlipper.setDisplayedChild(0);
        if (SelectionMode.values()[presenter.getSelectionMode()] == SelectionMode.EXACT_DATE && !presenter.getSearchConfig().isMulticity()) {
            animateLegendVisibility(true);
        }
        calendarImage.setIcon(R.drawable.ic_calendar);
        chartImage.setIcon(R.drawable.ic_barchart_disabled);
    }

    /**
     * Sets the direct-only label and switch, forces the row to single-line cell height, and makes
     * the row consume touches that land on it outside its children so they do not pass to the
     * views below.
     */
    public void setOptionsTitle(String optionsTitle, boolean isDirectOnly) {
        directOnlyText.setText(optionsTitle);
        selectIsDirect(isDirectOnly);

        if (directOnlyHolder.getLayoutParams() != null) {
            directOnlyHolder.getLayoutParams().height = (int) getResources().getDimension(R.dimen.single_line_cell_height);
        }

        directOnlyHolder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public void refreshListData() {
        dayPickerView.refresh();
    }

    /**
     * The active field is white in the bold face and the other field dimmer in the normal face;
     * the return field gets the dimmest colour when there is no return date. Any selector type
     * other than OUTBOUND or INBOUND leaves both fields unhighlighted.
     */
    public void selectInputDateField(DateSelectorType dateSelectorType, boolean hasReturnDate) {
        if (dateSelectorType == DateSelectorType.OUTBOUND) {
            departureText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            departureText.setTypeface(boldFont);
            returnText.setTextColor(ContextCompat.getColor(getContext(), hasReturnDate ? R.color.white_70 : R.color.white_30));
            returnText.setTypeface(normalFont);
        } else if (dateSelectorType == DateSelectorType.INBOUND) {
            returnText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            returnText.setTypeface(boldFont);
            departureText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_70));
            departureText.setTypeface(normalFont);
        } else {
            departureText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_70));
            departureText.setTypeface(normalFont);
            returnText.setTextColor(ContextCompat.getColor(getContext(), hasReturnDate ? R.color.white_70 : R.color.white_30));
            returnText.setTypeface(normalFont);
        }
    }

    /**
     * Acts only while the switch is visible. The listener is removed before setChecked so a
     * programmatic change does not reach the presenter, and it is added again afterwards; user
     * toggles update both the presenter and the chart.
     */
    public void selectReturn(boolean visible) {
        if (returnSwitch.getVisibility() == View.VISIBLE) {
            returnSwitch.setOnCheckedChangeListener(null);
            returnSwitch.setChecked(visible);
            chartView.setIsRetour(visible);
            returnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    onReturnChecked(isChecked);
                    chartView.setIsRetour(isChecked);
                }
            });
        }
    }

    /**
     * Same detach, set and reattach pattern as selectReturn; user toggles are passed on only for
     * non-multicity searches.
     */
    public void selectIsDirect(boolean isDirectOnly) {
        isDirectSwitch.setOnCheckedChangeListener(null);
        isDirectSwitch.setChecked(isDirectOnly);
        isDirectSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (!presenter.getSearchConfig().isMulticity()) {
                    presenter.onJourneyOptionsApplied(isChecked);
                }
            }
        });
    }

    /**
     * Any selector type other than OUTBOUND updates the return label; the refresh redraws the
     * selection on the calendar.
     */
    public void setSelectedDate(DateSelectorType currentDateSelectorType, SkyDate skyDate) {
        SLOG.d("CalendarFragment", "setSelectedDate " + currentDateSelectorType + " " + skyDate);
        if (currentDateSelectorType == DateSelectorType.OUTBOUND) {
            setOutboundDate(skyDate);
        } else {
            setInboundDate(skyDate);
        }
        dayPickerView.refresh();
    }

    /**
     * setButtonEnabled is final so the analytics provider can record it, as "true" or "false"
     * under "Enabled", each time context is gathered.
     */
    public void setBottomControls(final boolean setButtonEnabled, boolean anyDateVisible, boolean clearTextVisible) {
        setButton.setAnalyticsContextProvider(new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> contextData) {
                contextData.put("Enabled", String.valueOf(setButtonEnabled));
            }
        });
        setButton.setEnabled(setButtonEnabled);
        anyDateText.setVisibility(anyDateVisible ? View.VISIBLE : View.GONE);
        clearText.setVisibility(clearTextVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows a short toast with the localized text for the given resource; no dialog is built.
     */
    public void popupSearchOnewayConfirmationDialog(int res) {
        Toast.makeText(getActivity(), localizationManager.getLocalizedString(res), Toast.LENGTH_SHORT).show();
    }

    public void showDateIsBeforePreviousLegMessage() {
        // The wobble on the content flipper plays alongside the long toast explaining the rejected
        // date.
        contentFlipper.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.wobble));
        Toast.makeText(getContext(), localizationManager.getLocalizedString(R.string.dayview_dateisbeforepreviousflight), Toast.LENGTH_LONG).show();
    }

    public void showPresisionForcedMessage() {
        Toast.makeText(getContext(), localizationManager.getLocalizedString(R.string.calendar_precisionforcedmessage), Toast.LENGTH_LONG).show();
    }

    /**
     * Translation 0 is the legend's fully shown position; this only applies on tablets or standing
     * devices.
     */
    public void openLegend() {
        if (isTablet || isDeviceStanding) {
            animTranslateLegendlTo(0);
        }
    }

    /**
     * String.valueOf of a null String gives the text "null" rather than an empty label.
     */
    public void updateLegend(String cheapPrice, String averagePrice, String expensivePrice) {
        colorLegendCheap.setText(String.valueOf(cheapPrice));
        colorLegendAverage.setText(String.valueOf(averagePrice));
        colorLegendExpensive.setText(String.valueOf(expensivePrice));
    }

    /**
     * currentDayPriceColor is a colour resource id, resolved here. The description's visibility is
     * set only when it differs from the wanted state.
     */
    public void setPriceText(String cheapestPrice, boolean isPriceSet, int currentDayPriceColor) {
        priceText.setText(cheapestPrice);
        priceText.setTextColor(ContextCompat.getColor(getContext(), currentDayPriceColor));
        int visible = isPriceSet ? View.VISIBLE : View.GONE;
        if (priceDescText.getVisibility() != visible) {
            priceDescText.setVisibility(visible);
        }
    }

    public void showBarchartProgress(boolean show) {
        chartView.showProgress(show);
    }

    void onReturnChecked(boolean isChecked) {
        presenter.onRetourSelected(isChecked);
    }

    /**
     * Offsets the target row by the legend height, the same height as the header padding row, so
     * the row starts below the space the colour legend takes.
     */
    private void scrollCalendarToPosition(int pos) {
        if (dayPickerView != null) {
            dayPickerView.setSelectionFromTop(pos, colorLegendHeight);
        }
    }

    /**
     * A DAY date shows the locale-dependent day pattern, a MONTH date a year-month pattern, and
     * any other type the placeholder label; inboundDate must not be null.
     */
    private void setInboundDate(SkyDate inboundDate) {
        if (inboundDate.getType() == SkyDateType.DAY) {
            returnText.setText(localizationManager.getLocalizedDate(inboundDate.getDate(), getProperDatePresentationFormatId()));
        } else if (inboundDate.getType() == SkyDateType.MONTH) {
            returnText.setText(localizationManager.getLocalizedDate(inboundDate.getDate(), R.string.common_datepattern_year_month_text));
        } else {
            returnText.setText(localizationManager.getLocalizedString(getResources().getString(R.string.calendar_return)));
        }
    }

    /**
     * Two locale codes, matched case-insensitively, get the numeric pattern; otherwise very small
     * screens get the month-text pattern, and everything else the short-month default. The locale
     * check comes first, so those locales stay numeric even on small screens.
     */
    private int getProperDatePresentationFormatId() {
        String selectedLocale = localizationManager.getSelectedLanguage().getDefaultLocaleCode();
        int formatId = R.string.common_datepattern_shortmonthdayyear;
        if ("fi-FI".equalsIgnoreCase(selectedLocale)) {
            formatId = R.string.common_datepattern_numbermonthdayyear;
        } else if ("el-gr".equalsIgnoreCase(selectedLocale)) {
            formatId = R.string.common_datepattern_numbermonthdayyear;
        } else if (UiUtil.isScreenSmallerThan320dp(getActivity())) {
            formatId = R.string.common_datepattern_month_text_day_with_year;
        }
        return formatId;
    }

    /**
     * Same three cases as setInboundDate, applied to the departure label.
     */
    private void setOutboundDate(SkyDate outboundDate) {
        if (outboundDate.getType() == SkyDateType.DAY) {
            departureText.setText(localizationManager.getLocalizedDate(outboundDate.getDate(), getProperDatePresentationFormatId()));
        } else if (outboundDate.getType() == SkyDateType.MONTH) {
            departureText.setText(localizationManager.getLocalizedDate(outboundDate.getDate(), R.string.common_datepattern_year_month_text));
        } else {
            departureText.setText(localizationManager.getLocalizedString(getResources().getString(R.string.calendar_departure)));
        }
    }

    /**
     * Hidden means moved up by one cell-with-image height, the same dimension controlHeight holds.
     */
    private void animateLegendVisibility(final boolean show) {
        animTranslateLegendlTo(show ? 0 : -(int) getResources().getDimension(R.dimen.single_line_cell_with_image_height));
    }

    /**
     * With no animation running, one starts only if the legend is not already at the target. With
     * one running, it is restarted only for a new target, so repeated calls toward the same place
     * during a drag do nothing. cancel runs before the new animator is built so its callbacks,
     * which clear both fields, finish first. The recorded target is reset to null when the
     * animation ends.
     */
    private void animTranslateLegendlTo(final int translation) {
        if (legendAnimator == null) {
            if (colorLegendHolder.getTranslationY() != translation) {
                createLegendAnimation(translation);
                legendAnimator.start();
            }
        } else if (legendAnimationTranslation.intValue() != translation) {
            legendAnimator.cancel();
            createLegendAnimation(translation);
            legendAnimator.start();
        }
        legendAnimationTranslation = translation;
    }

    /**
     * The listener clears both fields on cancel or end, so after a 400 ms ease-in-ease-out slide
     * the next call sees no running animation.
     */
    private void createLegendAnimation(final int translation) {
        legendAnimator = colorLegendHolder.animate()
                .translationY(translation)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        legendAnimator = null;
                        legendAnimationTranslation = null;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        legendAnimator = null;
                        legendAnimationTranslation = null;
                    }
                })
                .setDuration(400);
    }


    /**
     * Turns the visible rows into a UTC date range from the first day of the first visible month
     * to the last day of the last, for the presenter. The first position is clamped to at least 0
     * and the last capped at 23: first 3 with 4 visible gives 3 to 7, and first 21 with 5 visible
     * gives 21 to 23.
     */
    private void refreshListData(int firstVisisbleItem, int visisbleItemCount) {
        if (dayPickerView == null) {
            return;
        }
        int firstPosition = firstVisisbleItem > 0 ? firstVisisbleItem : 0;
        int lastPosition = (firstPosition + visisbleItemCount) >= 23 ? 23 : firstPosition + visisbleItemCount;

        Calendar startRange = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        startRange.set(Calendar.YEAR, dayPickerView.getYearForPosition(firstPosition));
        startRange.set(Calendar.MONTH, dayPickerView.getMonthForPosition(firstPosition));
        startRange.set(Calendar.DAY_OF_MONTH, 1);

        Calendar endRange = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        endRange.set(Calendar.YEAR, dayPickerView.getYearForPosition(lastPosition));
        endRange.set(Calendar.MONTH, dayPickerView.getMonthForPosition(lastPosition));
        endRange.set(Calendar.DAY_OF_MONTH, endRange.getActualMaximum(Calendar.DAY_OF_MONTH));

        presenter.onVisibleDatesChanged(startRange, endRange);
    }

    /**
     * The header row matches the legend height and the footer row the bottom control height, so
     * the first and last months can scroll clear of the legend and the controls.
     */
    private void addCalendarPaddingRows() {
        View headerFooterPadding = new View(getActivity());
        headerFooterPadding.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, colorLegendHeight));
        dayPickerView.addHeaderView(headerFooterPadding);

        headerFooterPadding = new View(getActivity());
        headerFooterPadding.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, controlHeight));
        dayPickerView.addFooterView(headerFooterPadding);
    }

    /**
     * The screen closes first, popBackStackImmediate making that happen synchronously on phones,
     * and only then is the host given the new config. The activity check covers a fragment already
     * detached.
     */
    public void onSearchConfigChanged(SearchConfig searchConfig, boolean fromMulticity) {
        if (isTablet) {
            this.dismiss();
        } else {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                parentFragment.getChildFragmentManager().popBackStackImmediate();
            } else if (getActivity() != null) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        }

        if (calendarPopper != null) {
            calendarPopper.onCalendarSearchConfigChanged(searchConfig, fromMulticity);
        }
    }

    /**
     * Outbound and inbound columns go to the chart together.
     */
    public void setBarChartData(Collection<BarChartColumn> outboundColumns, Collection<BarChartColumn> inboundColumns) {
        chartView.refreshView(outboundColumns, inboundColumns);
    }

    public void scrollBarchart(int position, int itemOffset) {
        chartView.scrollChart(position, itemOffset);
    }

    /**
     * Chart selections and viewport changes are passed straight to the presenter, which owns all
     * selection logic.
     */
    @Override
    public void onOutBoundChartDateSelected(BarChartColumn column) {
        presenter.onOutBoundChartDateSelected(column);
    }

    @Override
    public void onInBoundChartDateSelected(BarChartColumn column) {
        presenter.onInBoundChartDateSelected(column);
    }

    @Override
    public void viewPortChanged(Date startDate, Date endDate) {
        presenter.viewPortChanged(startDate, endDate);
    }

    /**
     * Builds the component from the flights platform component and a CalendarModule holding the
     * options newInstance stored, so it needs those arguments to be present.
     */
    @Override
    protected CalendarFragment.CalendarFragmentComponent createViewScopedComponent(CoreComponent coreComponent) {
        return DaggerCalendarFragment_CalendarFragmentComponent.builder()
                .flightsPlatformComponent((FlightsPlatformComponent) coreComponent)
                .calendarModule(new CalendarModule((CalendarOptions) getArguments().getParcelable("calendar_search_options")))
                .build();
    }

    /**
     * Reads the presenter's config, so it can only be called after injection.
     */
    private boolean directOnlyHeaderIsVisible() {
        return presenter.getSearchConfig().isCityOrAirportConfig();
    }

    /**
     * onCreate casts the view-scoped component to this type to inject the fragment.
     */
    public interface CalendarFragmentComponent extends FragmentComponent<CalendarFragment> {
    }
}
