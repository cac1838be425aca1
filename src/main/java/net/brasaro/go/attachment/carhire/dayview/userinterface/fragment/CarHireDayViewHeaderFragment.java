/*
 * Runs the collapsible car hire search header of a day view. It keeps two copies of the search
 * form: a committed one, which is the passed-in or last submitted search, and an editable working
 * copy. The location pickers, the calendar callback and the age checkbox all write into the
 * working copy. Submitting through the floating button copies the working form into the committed
 * one, hands it to the host Listener and collapses the form. When the animation helper reports the
 * form closed, unsubmitted edits are dropped by re-copying the committed form. The helper is built
 * on the header's first global layout, so the wrappers that call it only work after that. One flag
 * stops the autosuggest and date picker dialogs from stacking, and the callbacks from those
 * dialogs clear it.
 */
package net.brasaro.go.attachment.carhire.dayview.userinterface.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.go.R;
import net.brasaro.go.attachment.carhire.dayview.core.analytics.CarHireDayViewAnalyticsHelper;
import net.brasaro.go.attachment.carhire.dayview.core.util.CarHireAutoSuggestType;
import net.brasaro.go.attachment.carhire.dayview.core.util.CarHireDayViewHeaderAnimationHelper;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireAttachmentDayViewComponent;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewComponentProvider;
import net.brasaro.go.attachment.carhire.platform.core.util.CarHireSearchFormUtil;
import net.brasaro.go.attachment.carhire.platform.core.viewmodel.CarHireLocation;
import net.brasaro.go.attachment.carhire.platform.core.viewmodel.CarHireSearchFormData;
import net.brasaro.go.attachment.core.util.AttachmentDateTimeRepresentationUtil;
import net.brasaro.go.attachment.core.util.AttachmentUiUtil;
import net.brasaro.go.attachment.userinterface.view.AttachmentViewFlipper;
import net.brasaro.go.attachments.autosuggest.core.AutoSuggestType;
import net.brasaro.go.attachments.autosuggest.userinterface.fragment.AutoSuggestFragment;
import net.brasaro.go.autosuggestsdk.model.AutoSuggestItem;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.go.util.GoTextUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.utilities.UiUtil;
import net.brasaro.shell.util.ui.DebouncedClickListener;

/**
 * Implements the animation helper's open and closed reports, the calendar's date change and
 * destroy callbacks, and the autosuggest fragment's selection and lifecycle callbacks, so all
 * three sources can update the form state kept here.
 */
public class CarHireDayViewHeaderFragment extends GoFragmentBase implements CarHireDayViewHeaderAnimationHelper.Listener, CarHireCalendarFragment.CalendarCallback, AutoSuggestFragment.Callback {

    /**
     * Saved-state keys. The basic-form key is also used by the factory for the arguments, so
     * onCreate can read the committed form from either bundle.
     */
    private static final String KEY_CARHIRE_SEARCH_FORM_DATA = "KEY_CARHIRE_SEARCH_FORM_DATA";
    private static final String KEY_BASIC_CARHIRE_SEARCH_FORM_DATA = "KEY_BASIC_CARHIRE_SEARCH_FORM_DATA";
    private static final String KEY_IS_BEFORE_SEARCH = "KEY_IS_BEFORE_SEARCH";
    private static final String KEY_IS_SEARCH_FORM_OPEN = "KEY_IS_SEARCH_FORM_OPEN";
    private static final String KEY_IS_A_DIALOG_OPEN = "KEY_IS_A_DIALOG_OPEN";
    private static final String KEY_AUTOSUGGEST_ORIGIN = "KEY_AUTOSUGGEST_ORIGIN";
    /**
     * Argument flag. When set, the header submits by itself after the first layout if the form is
     * already complete.
     */
    private static final String INSTANT_SEARCH = "InstantSearch";

    /**
     * Filled in by the view-scoped component's inject call in onCreate. Used to build the
     * analytics extension data for searches and autosuggest selections.
     */
    @Inject
    CarHireDayViewAnalyticsHelper carHireDayViewAnalyticsHelper;

    /**
     * Told which vertical was searched first, on each accepted submit.
     */
    @Inject
    IdentifyFirstVerticalHandler identifyFirstVerticalHandler;

    private View fader;
    private View headerContentHolder;
    private AttachmentViewFlipper locationTypeFlipper;
    private TextView singleLocationText;
    private TextView startLocationText;
    private TextView endLocationText;
    private TextView pickUpDateTextView;
    private TextView dropOffDateTextView;
    private CheckBox isOverTwentyFiveCheckBox;
    private FloatingActionButton fab;
    private GoLinearLayout infoAgeClickerView;

    /**
     * Working copy. Every input writes here, and it is rebuilt from the committed copy whenever
     * the helper reports the form closed.
     */
    private CarHireSearchFormData carHireSearchFormData;
    /**
     * Committed form: the argument data until the first submit, then a fresh copy of each
     * submitted form. The listener receives this copy, and the toolbar title takes its place name
     * from it.
     */
    private CarHireSearchFormData basicCarHireSearchFormData;
    /**
     * Starts true. After that it follows the helper's onSearchFormOpen and onSearchFormClosed
     * reports and survives recreation through saved state.
     */
    private boolean isSearchFormOpen = true;
    /**
     * True until the first accepted submit. It picks the closing animation, whether the navigation
     * icon hides for autosuggest, and whether the button starts disabled.
     */
    private boolean isBeforeSearch = true;
    /**
     * Guard shared by the autosuggest and date picker openers. While true, further taps on
     * location or date fields do nothing.
     */
    private boolean isADialogDialogOpen = false;
    /**
     * Set when the global layout listener is registered. Cleared in onDestroyView so the next view
     * gets its own listener.
     */
    private boolean layoutInitialized;
    /**
     * Stays 0 until the first global layout gives a non-zero height. After that the value is kept
     * for this instance, and each helper built later gets the first measured height.
     */
    private int contentHeight = 0;
    private Listener listener;

    /**
     * Records which field the pending autosuggest result should fill. It is saved by ordinal
     * across recreation.
     */
    private CarHireAutoSuggestType autoSuggestOrigin = CarHireAutoSuggestType.NONE;
    private View titleHolder;
    /**
     * Null until the first global layout of the current view. Every open, close, button and icon
     * wrapper below goes through it.
     */
    private CarHireDayViewHeaderAnimationHelper carHireDayViewHeaderAnimationHelper;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private TextView staticToolbarTitle;
    private ImageView toolbarSearchIcon;
    private boolean instantSearch;

    /**
     * The host is looked up in onAttach. Date picker requests receive the live working copy, while
     * onSearchFormSubmitted receives the new committed copy.
     */
    public interface Listener {
        void onShowDatePickerDialogFragmentWithStartDate(CarHireSearchFormData carHireSearchFormData);

        void onShowDatePickerDialogFragmentWithEndDate(CarHireSearchFormData carHireSearchFormData);

        void onSearchFormSubmitted(CarHireSearchFormData carHireSearchFormData);

        void onDayViewToolbarClose();
    }

    /**
     * The instant-search flag is only written when true. onCreate treats a missing key as false.
     */
    public static CarHireDayViewHeaderFragment newInstanceWithSearchFormData(CarHireSearchFormData carHireSearchFormData, boolean instantSearch) {
        final CarHireDayViewHeaderFragment carHireDayViewHeaderFragment = new CarHireDayViewHeaderFragment();

        Bundle args = new Bundle();
        if (instantSearch) {
            args.putBoolean(INSTANT_SEARCH, true);
        }
        args.putParcelable(KEY_BASIC_CARHIRE_SEARCH_FORM_DATA, carHireSearchFormData);

        carHireDayViewHeaderFragment.setArguments(args);
        return carHireDayViewHeaderFragment;
    }

    /**
     * True only when the working form is complete and at least one search has been submitted.
     */
    private boolean isFilledOutSearchFormThatAfterSearch() {
        return isCarHireSearchFormFilledOut() && !isBeforeSearch;
    }

    private boolean isCarHireSearchFormFilledOut() {
        return CarHireSearchFormUtil.isCarHireSearchFormFilledOut(carHireSearchFormData);
    }

    private boolean isBasicCarHireSearchFormFilledOut() {
        return CarHireSearchFormUtil.isCarHireSearchFormFilledOut(basicCarHireSearchFormData);
    }

    /**
     * Compares the committed and working forms. Used so that autosuggest and date changes enable
     * the search button only when they produce a form different from the last search.
     */
    private boolean isSearchFormModified() {
        return CarHireSearchFormUtil.isDifferentOnes(basicCarHireSearchFormData, carHireSearchFormData);
    }

    /**
     * Lets the fader tap, the navigation click and a no-change submit choose between closing the
     * form and other actions. Example: before the first search this returns false, so the
     * navigation click goes to onDayViewToolbarClose instead of closing.
     */
    public boolean isSearchFormClosingIsNeeded() {
        return isSearchFormOpen && isFilledOutSearchFormThatAfterSearch() && !isADialogDialogOpen;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = getFragmentListener(context, Listener.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CarHireAttachmentDayViewComponent) getViewScopedComponent()).inject(this);

        Bundle bundle;

        // On recreation the saved state holds the committed form. On a fresh start the factory
        // arguments hold it under the same key.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getArguments();
        }

        basicCarHireSearchFormData = bundle.getParcelable(KEY_BASIC_CARHIRE_SEARCH_FORM_DATA);

        // The saved state never contains this key, so after recreation the automatic submit is not
        // repeated.
        if (bundle.containsKey(INSTANT_SEARCH) && bundle.getBoolean(INSTANT_SEARCH)) {
            instantSearch = true;
        }

        if (savedInstanceState != null) {
            carHireSearchFormData = savedInstanceState.getParcelable(KEY_CARHIRE_SEARCH_FORM_DATA);
            isBeforeSearch = savedInstanceState.getBoolean(KEY_IS_BEFORE_SEARCH);
            isADialogDialogOpen = savedInstanceState.getBoolean(KEY_IS_A_DIALOG_OPEN);
            isSearchFormOpen = savedInstanceState.getBoolean(KEY_IS_SEARCH_FORM_OPEN);
            // The index is the ordinal written in onSaveInstanceState, mapped back through the
            // enum's value order.
            autoSuggestOrigin = CarHireAutoSuggestType.values()[bundle.getInt(KEY_AUTOSUGGEST_ORIGIN)];
        } else {
            // Fresh start: the working copy is cloned from the committed form, so edits leave the
            // committed form untouched.
            resetModifiedSearchForm();
        }

        // Must run after the working copy exists, because the check reads its pick-up date.
        refreshDatesIfTheyAreInThePast();
    }

    /**
     * Compares the working pick-up instant with the current instant. A pick-up equal to now counts
     * as past. When it is past, both dates of both forms are reset to the defaults, committed
     * first, and the working copy takes the committed values. The drop-off is replaced even if it
     * still lies in the future.
     */
    private void refreshDatesIfTheyAreInThePast() {
        Date now = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime();
        boolean datesAreInThePast = carHireSearchFormData.getPickUpDate().getTime() <= now.getTime();

        if (datesAreInThePast) {
            basicCarHireSearchFormData.setPickUpDate(CarHireSearchFormUtil.getDefaultPickUpDate());
            basicCarHireSearchFormData.setDropOffDate(CarHireSearchFormUtil.getDefaultDropOffDate());
            carHireSearchFormData.setPickUpDate(basicCarHireSearchFormData.getPickUpDate());
            carHireSearchFormData.setDropOffDate(basicCarHireSearchFormData.getDropOffDate());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The autosuggest origin is stored by ordinal. Both forms and the three flags go with it,
        // so a recreated header resumes in the same open, dialog and search state.
        outState.putInt(KEY_AUTOSUGGEST_ORIGIN, autoSuggestOrigin.ordinal());
        outState.putParcelable(KEY_CARHIRE_SEARCH_FORM_DATA, carHireSearchFormData);
        outState.putParcelable(KEY_BASIC_CARHIRE_SEARCH_FORM_DATA, basicCarHireSearchFormData);
        outState.putBoolean(KEY_IS_BEFORE_SEARCH, isBeforeSearch);
        outState.putBoolean(KEY_IS_SEARCH_FORM_OPEN, isSearchFormOpen);
        outState.putBoolean(KEY_IS_A_DIALOG_OPEN, isADialogDialogOpen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.carhire_fragment_dayview_header, container, false);

        // The order matters: the toolbar views and title first, then the form views, and only then
        // updateSearchFormElements, which writes into the text views that initLayout looks up.
        initToolBar(view);
        initLayout(view);
        updateSearchFormElements();

        View headerContainer = view.findViewById(R.id.headerContainer);

        // In full-bleed activities the header is pushed down by the system bar height so its
        // content is not drawn under the status bar.
        if (((GoActivityBase) getActivity()).isFullBleed()) {
            int systemBarSize = UiUtil.getSystemBarSize(getContext());
            headerContainer.setPaddingRelative(headerContainer.getPaddingStart(),
                    headerContainer.getPaddingTop() + systemBarSize,
                    headerContainer.getPaddingEnd(),
                    headerContainer.getPaddingBottom());
        }

        View statusBarView = view.findViewById(R.id.statusbarBackground);
        // On KitKat the status bar backing view is removed. On other versions it is sized to the
        // system bar height.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            statusBarView.setVisibility(View.GONE);
        } else {
            statusBarView.getLayoutParams().height = UiUtil.getSystemBarSize(getContext());
        }
        return view;
    }

    @Override
    public void onCreateAutoSuggestDialog() {
        // Called when the autosuggest fragment builds its dialog. Keeps the guard set even when
        // that dialog was not opened through openDestinationDialog.
        isADialogDialogOpen = true;
    }

    @Override
    public void onDestroyAutosuggestFragment() {
        // Runs on any teardown of the autosuggest fragment, with or without a selection. It brings
        // the navigation icon back and releases the dialog guard.
        showToolbarAnimatedNavigationIcon();
        isADialogDialogOpen = false;
    }

    private void initLayout(View view) {
        fader = view.findViewById(R.id.carhireDayViewFader);
        fader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the dimmed area outside the form closes it only under the same
                // conditions as the navigation icon. Before the first search the tap does nothing.
                if (isSearchFormClosingIsNeeded()) {
                    closeSearchFormAnimated();
                }
            }
        });

        headerContentHolder = view.findViewById(R.id.searchConfigDropdownHolder);

        // Flipper child 0 shows one shared location field. Child 1 shows separate pick-up and
        // drop-off fields.
        locationTypeFlipper = (AttachmentViewFlipper) view.findViewById(R.id.carHireDayViewLocationTypeFlipper);
        updateLocationTypeViewFlipper();

        locationTypeFlipper.setInAnimation(getActivity(), android.R.anim.fade_in);
        locationTypeFlipper.setOutAnimation(getActivity(), android.R.anim.fade_out);

        view.findViewById(R.id.singleLocationHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAutosuggetDialogFragmentWithSingleLoc();
            }
        });

        singleLocationText = (TextView) view.findViewById(R.id.singleLocationText);
        singleLocationText.setHint(localizationManager.getLocalizedString("CarHire_SearchForm_PickUpPlacePlaceHolder"));
        TextView sameLocationLink = (TextView) view.findViewById(R.id.carhireDayViewSameLocationLink);
        View sameLocationLinkHolder = view.findViewById(R.id.carhireDayViewSameLocationLinkHolder);

        sameLocationLink.setText(localizationManager.getLocalizedString("CarHire_SearchForm_DifferentDropOffPlace"));

        sameLocationLinkHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching to separate locations usually leaves the form incomplete until a
                // drop-off place is chosen, so the button is disabled unless the form still counts
                // as filled out.
                carHireSearchFormData.setSingleLocation(false);
                if (!isCarHireSearchFormFilledOut()) {
                    disableSearchButton();
                }
                locationTypeFlipper.setDisplayedChildIfChanged(1);
            }
        });

        view.findViewById(R.id.cancellationHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back to a single location. The button is enabled when the form is complete,
                // without checking whether it differs from the last search.
                locationTypeFlipper.setDisplayedChildIfChanged(0);
                carHireSearchFormData.setSingleLocation(true);
                if (isCarHireSearchFormFilledOut()) {
                    enableSearchButton();
                }
            }
        });

        view.findViewById(R.id.startLocationHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAutosuggetDialogFragmentWithStartLoc();
            }
        });
        startLocationText = (TextView) view.findViewById(R.id.startLocationText);
        startLocationText.setHint(localizationManager.getLocalizedString("CarHire_SearchForm_PickUpPlacePlaceHolder"));

        view.findViewById(R.id.endLocationHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAutosuggetDialogFragmentWithEndLoc();
            }
        });
        endLocationText = (TextView) view.findViewById(R.id.endLocationText);
        endLocationText.setHint(localizationManager.getLocalizedString("CarHire_SearchForm_DropOffPlacePlaceHolder"));

        view.findViewById(R.id.checkInHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialogFragmentWithStartDate();
            }
        });
        pickUpDateTextView = (TextView) view.findViewById(R.id.checkInText);

        view.findViewById(R.id.checkOutHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialogFragmentWithEndDate();
            }
        });
        dropOffDateTextView = (TextView) view.findViewById(R.id.checkOutText);

        isOverTwentyFiveCheckBox = (CheckBox) view.findViewById(R.id.dayViewAgeCheckBox);
        TextView driversAgeText = (TextView) view.findViewById(R.id.dayViewAgeCheckBoxText);

        driversAgeText.setText(localizationManager.getLocalizedString("CarHire_SearchForm_DriversAge"));
        driversAgeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the label toggles the checkbox. That fires the change listener below, so
                // the form is updated in one place only.
                isOverTwentyFiveCheckBox.setChecked(!isOverTwentyFiveCheckBox.isChecked());
            }
        });

        isOverTwentyFiveCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Fires on programmatic setChecked calls too, such as the one in
                // updateSearchFormElements, and then writes the same value back.
                carHireSearchFormData.setDriverAgeOverTwentyFive(b);
            }
        });

        fab = (FloatingActionButton) view.findViewById(R.id.submitButton);
        fab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A complete form either starts a new search or only closes the header. An
                // incomplete form shows a hint toast instead.
                if (isCarHireSearchFormFilledOut()) {
                    identifyFirstVerticalHandler.setFirstVertical("Carhire");
                    // A single-location search is sent with no drop-off place, and any leftover
                    // drop-off text is cleared.
                    if (carHireSearchFormData.isSingleLocation()) {
                        carHireSearchFormData.setDropOffPlace(null);
                        endLocationText.setText(null);
                    }

                    // Submits when no search has been made yet or when the working form no longer
                    // equals the committed one. Otherwise a repeat tap only closes the form when
                    // closing is allowed.
                    if (isBeforeSearch || !basicCarHireSearchFormData.equals(carHireSearchFormData)) {
                        // Captured before the flag is cleared, so the first search can use the
                        // close animation without icon rotation.
                        final boolean wasBeforeSearch = isBeforeSearch;
                        isBeforeSearch = false;
                        hideKeyboard();

                        // The committed form becomes a fresh copy of the working form. The
                        // listener then holds an object that later edits to the working copy do
                        // not change.
                        basicCarHireSearchFormData = new CarHireSearchFormData(carHireSearchFormData);
                        listener.onSearchFormSubmitted(basicCarHireSearchFormData);
                        // Refreshed after the committed form is replaced, because the title reads
                        // its place name from it.
                        updateTwoLineToolbarTitle();

                        if (wasBeforeSearch) {
                            closeSearchFormAnimatedWithoutIconRotation();
                        } else {
                            closeSearchFormAnimated();
                        }

                        isBeforeSearch = false;
                    } else if (isSearchFormClosingIsNeeded()) {
                        closeSearchFormAnimated();
                    }
                } else {
                    // When the pick-up place is already valid, the missing piece is the drop-off,
                    // so the toast asks for that instead.
                    boolean isPickUpPlaceValid = CarHireSearchFormUtil.isPickUpPlaceValid(carHireSearchFormData);
                    showNoPickUpLocationMessage(isPickUpPlaceValid ? R.string.dayview_pleaseselectdropofflocation : R.string.dayview_pleaseselectpickuplocation);
                }
                // Logged on every tap of the button, including incomplete and unchanged forms,
                // with the search configuration built from the working copy.
                AnalyticsDispatcher.getInstance().logSpecial(
                        CoreAnalyticsEvent.EVENT,
                        getSelfParentPicker(),
                        getResources().getString(R.string.analytics_name_search_event),
                        new ExtensionDataProvider() {
                            @Override
                            public void fillContext(Map<String, Object> extensionData) {
                                extensionData.putAll(carHireDayViewAnalyticsHelper.processCarHireSearchConfig(CarHireSearchFormUtil.getCarHireSearchConfigFromSearchForm(carHireSearchFormData)));
                            }
                        });
            }
        });

        infoAgeClickerView = (GoLinearLayout) view.findViewById(R.id.info_button_click_area);
        infoAgeClickerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDriversAgeInformationDialog();
            }
        });
    }

    /**
     * Shows a short toast with the localized text for the given string resource id.
     */
    private void showNoPickUpLocationMessage(int stringId) {
        Context context = getContext();
        String localizedString = localizationManager.getLocalizedString(stringId);
        Toast.makeText(context, localizedString, Toast.LENGTH_SHORT).show();
    }

    private void updateLocationTypeViewFlipper() {
        // Child 0 for a single location, child 1 for separate pick-up and drop-off.
        locationTypeFlipper.setDisplayedChildIfChanged(carHireSearchFormData.isSingleLocation() ? 0 : 1);
    }

    private void resetModifiedSearchForm() {
        // Uses the copy constructor, so any unsubmitted edits in the working copy are discarded.
        carHireSearchFormData = new CarHireSearchFormData(basicCarHireSearchFormData);
    }

    /**
     * Renders the working copy into the form views. Place texts are set only for valid places, and
     * the drop-off text only when separate locations are used.
     */
    private void updateSearchFormElements() {
        if (CarHireSearchFormUtil.isPickUpPlaceValid(carHireSearchFormData)) {
            singleLocationText.setText(carHireSearchFormData.getPickUpPlace().getName());
            startLocationText.setText(carHireSearchFormData.getPickUpPlace().getName());
        }
        if (!carHireSearchFormData.isSingleLocation() && CarHireSearchFormUtil.isDropOffPlaceValid(carHireSearchFormData)) {
            endLocationText.setText(carHireSearchFormData.getDropOffPlace().getName());
        }

        setDateTexViews(carHireSearchFormData.getPickUpDate(), carHireSearchFormData.getDropOffDate());
        isOverTwentyFiveCheckBox.setChecked(carHireSearchFormData.isDriverAgeOverTwentyFive());
    }

    private void initToolBar(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.carhireDayViewToolbar);

        toolbarTitle = (TextView) view.findViewById(com.tianxun.android.zh.R.id.toolBarTitle);
        staticToolbarTitle = (TextView) view.findViewById(com.tianxun.android.zh.R.id.staticToolBarTitle);
        toolbarSearchIcon = (ImageView) view.findViewById(com.tianxun.android.zh.R.id.searchImage);

        // The static title is shown while the form is open. The two-line title is filled only when
        // the committed form is complete.
        staticToolbarTitle.setText(localizationManager.getLocalizedString("CarHire_SearchForm_Title"));

        if (isBasicCarHireSearchFormFilledOut()) {
            updateTwoLineToolbarTitle();
        }

        titleHolder = view.findViewById(R.id.toolbarContentHolder);
        // Opening is debounced. The tap calls into the helper, which exists only once the first
        // layout has run.
        titleHolder.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                openSearchFormAnimated();

                AnalyticsDispatcher.getInstance().logSpecial(
                        CoreAnalyticsEvent.EVENT,
                        getSelfParentPicker(),
                        getResources().getString(R.string.analytics_name_carhire_dayview_title_holder_clicked)
                );
            }
        });
    }

    /**
     * The place comes from the committed form and falls back to an empty string when it is null.
     * The dates come from the working copy, which equals the committed one right after a submit
     * and on a fresh start. Both dates are formatted with the month-day-year pattern and merged
     * into the localized duration text that forms the second line.
     */
    private void updateTwoLineToolbarTitle() {
        String pickUpPlace = "";
        if (basicCarHireSearchFormData.getPickUpPlace() != null) {
            pickUpPlace = basicCarHireSearchFormData.getPickUpPlace().getName();
        }
        String dateRepresentationPattern = AttachmentDateTimeRepresentationUtil.getMonthDayYearDatePattern(localizationManager, getActivity());
        String pickUpDate = localizationManager.getLocalizedDate(carHireSearchFormData.getPickUpDate(), dateRepresentationPattern);
        String dropOffDate = localizationManager.getLocalizedDate(carHireSearchFormData.getDropOffDate(), dateRepresentationPattern);
        String durationOfRent = localizationManager.getLocalizedString("CarHire_Trip_Duration_Exact", pickUpDate, dropOffDate);
        CharSequence twoLineToolbarTitle = GoTextUtil.createToolbarTwoLineTitle(pickUpPlace, durationOfRent,
                ContextCompat.getColor(getActivity(), R.color.white_70));
        toolbarTitle.setText(twoLineToolbarTitle);
    }

    @Override
    protected void onStartVirtual() {
        super.onStartVirtual();
        // Each start tries to register the one-shot layout listener. The flag in
        // initGlobalLayoutListener turns repeats into no-ops.
        initGlobalLayoutListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the next created view register its own layout listener, since the old view's
        // observer is gone.
        layoutInitialized = false;
    }

    private void initGlobalLayoutListener() {
        // onStart can run many times in one view's life. The flag makes sure only one global
        // layout listener is registered per view.
        if (layoutInitialized) {
            return;
        }

        layoutInitialized = true;

        // Waits for the first layout so the header's real height is known before the animation
        // helper is built.
        headerContentHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The first non-zero height is kept. A zero result leaves it to be measured again
                // when a later helper is built.
                contentHeight = contentHeight == 0 ? headerContentHolder.getHeight() : contentHeight;

                // A new helper is built for each view. It starts in the current open state and
                // replaces any helper from an earlier view.
                carHireDayViewHeaderAnimationHelper = new CarHireDayViewHeaderAnimationHelper(
                        isSearchFormOpen,
                        headerContentHolder,
                        getActivity(),
                        fab,
                        contentHeight,
                        fader,
                        toolbar,
                        toolbarTitle,
                        staticToolbarTitle,
                        toolbarSearchIcon,
                        titleHolder,
                        infoAgeClickerView);
                carHireDayViewHeaderAnimationHelper.setSearchFormIsOpenListener(CarHireDayViewHeaderFragment.this);
                // The navigation icon closes the form when closing is allowed. Otherwise it asks
                // the host to close the day view.
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isSearchFormClosingIsNeeded()) {
                            closeSearchFormAnimated();
                        } else {
                            listener.onDayViewToolbarClose();
                        }
                    }
                });

                // Restores the visual state. Open: hide the closed-state toolbar content, and
                // disable the button before the first search if the form is incomplete. Closed
                // before any search: disable. Closed after a search with a complete form: snap
                // closed without animation and disable until an edit makes the form differ.
                if (isSearchFormOpen) {
                    hideToolbarsClosedStateContent();
                    if (isBeforeSearch && !isCarHireSearchFormFilledOut()) {
                        disableSearchButton();
                    }
                } else {
                    if (isBeforeSearch) {
                        disableSearchButton();
                    } else if (isCarHireSearchFormFilledOut()) {
                        closeSearchFormInstantly();
                        disableSearchButton();
                    }
                }

                // A dialog still open across recreation keeps the navigation icon hidden, matching
                // what openDestinationDialog did.
                if (isADialogDialogOpen) {
                    hideToolbarNavigationIcon();
                } else {
                    showToolbarAnimatedNavigationIcon();
                }

                // Removed after the first pass, so the helper is built once per registration.
                headerContentHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Runs after the helper exists, because the simulated submit closes the form
                // through it. This happens only when instant search was requested and the working
                // form is complete.
                if (instantSearch && CarHireSearchFormUtil.isCarHireSearchFormFilledOut(carHireSearchFormData)) {
                    fab.callOnClick();
                }
            }
        });
    }

    @SuppressLint("InflateParams")
    private void showDriversAgeInformationDialog() {
        // The content view is inflated with no parent, which is why the inflate lint warning is
        // suppressed. The single positive button only dismisses the dialog and is tinted before
        // showing.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        View view = getActivity().getLayoutInflater().inflate(R.layout.carhire_view_age_info, null);

        TextView ageInfoText = (TextView) view.findViewById(R.id.carhireDayViewAgeInfoText);
        ageInfoText.setText(localizationManager.getLocalizedString("CarHire_SearchForm_AgeRestrictionsDetailed"));

        alertDialog.setView(view);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                localizationManager.getLocalizedString("CarHire_SearchForm_GotItConfirmationOnAgeRestrictionsDetailedButtonTextCaps"),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AttachmentUiUtil.colorDialogButton(getContext(), alertDialog, DialogInterface.BUTTON_POSITIVE);
        alertDialog.show();
    }

    private void showAutosuggetDialogFragmentWithSingleLoc() {
        // The single field and the start field both edit the pick-up place, so both use the START
        // origin.
        autoSuggestOrigin = CarHireAutoSuggestType.START;
        openDestinationDialog(autoSuggestOrigin);
    }

    private void showAutosuggetDialogFragmentWithStartLoc() {
        autoSuggestOrigin = CarHireAutoSuggestType.START;
        openDestinationDialog(autoSuggestOrigin);
    }

    private void showAutosuggetDialogFragmentWithEndLoc() {
        autoSuggestOrigin = CarHireAutoSuggestType.END;
        openDestinationDialog(autoSuggestOrigin);
    }

    private void openDestinationDialog(CarHireAutoSuggestType acssType) {
        // The guard is checked and set before anything is built, so a second tap while a picker is
        // pending is ignored.
        if (isADialogDialogOpen) {
            return;
        }
        isADialogDialogOpen = true;

        AutoSuggestFragment autoSuggestFragment;

        // Before the first search the navigation icon is hidden while the picker is shown.
        // onDestroyAutosuggestFragment brings it back.
        if (isBeforeSearch) {
            hideToolbarNavigationIcon();
        }

        // With a complete form the picker opens pre-filled with the current place name. The
        // SecondLine factory variants are used for the drop-off field.
        if (isCarHireSearchFormFilledOut()) {
            if (acssType == CarHireAutoSuggestType.START) {
                autoSuggestFragment = AutoSuggestFragment.newInstanceWithInitialisation(AutoSuggestType.CARHIRE,
                        carHireSearchFormData.getPickUpPlace().getName(),
                        localizationManager.getLocalizedString("CarHire_SearchForm_PickUpPlacePlaceHolder"),
                        R.drawable.ic_location,
                        "AutoSuggestDialog");
            } else {
                autoSuggestFragment = AutoSuggestFragment.newInstanceWithInitialisationSecondLine(AutoSuggestType.CARHIRE,
                        carHireSearchFormData.getDropOffPlace().getName(),
                        localizationManager.getLocalizedString("CarHire_SearchForm_DropOffPlacePlaceHolder"),
                        R.drawable.ic_location,
                        "AutoSuggestDialog");
            }
        } else {
            if (acssType == CarHireAutoSuggestType.START) {
                autoSuggestFragment = AutoSuggestFragment.newInstance(AutoSuggestType.CARHIRE,
                        localizationManager.getLocalizedString("CarHire_SearchForm_PickUpPlacePlaceHolder"),
                        R.drawable.ic_location,
                        "AutoSuggestDialog");
            } else {
                autoSuggestFragment = AutoSuggestFragment.newInstanceSecondLine(AutoSuggestType.CARHIRE,
                        localizationManager.getLocalizedString("CarHire_SearchForm_DropOffPlacePlaceHolder"),
                        R.drawable.ic_location,
                        "AutoSuggestDialog");
            }
        }
        if (getParentFragment() == null) {
            return;
        }
        // Registers this fragment as the target, with a request code taken from the hash of its
        // simple class name.
        autoSuggestFragment.setTargetFragment(this, CarHireDayViewHeaderFragment.class.getSimpleName().hashCode());

        // The picker is added to the parent fragment's popup container with a fade and a
        // back-stack entry, so Back removes it.
        getParentFragment().getChildFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(R.id.popupFragmentContainer, autoSuggestFragment, AutoSuggestFragment.class.getSimpleName())
                .addToBackStack(AutoSuggestFragment.class.getSimpleName())
                .commit();
    }

    private void showDatePickerDialogFragmentWithStartDate() {
        // Same guard as the autosuggest picker. onDestroyCalendarFragmentCalled clears it, and the
        // host is handed the live working copy to pre-select dates.
        if (isADialogDialogOpen) {
            return;
        }
        isADialogDialogOpen = true;
        listener.onShowDatePickerDialogFragmentWithStartDate(carHireSearchFormData);
    }

    private void showDatePickerDialogFragmentWithEndDate() {
        if (isADialogDialogOpen) {
            return;
        }
        isADialogDialogOpen = true;
        listener.onShowDatePickerDialogFragmentWithEndDate(carHireSearchFormData);
    }

    @Override
    public void onSearchFormOpen() {
        // Reported by the animation helper once the form has opened.
        isSearchFormOpen = true;
    }

    @Override
    public void onSearchFormClosed() {
        isSearchFormOpen = false;
        resetModifiedSearchForm();
        updateLocationTypeViewFlipper();
        updateSearchFormElements();
    }

    /**
     * Each helper wrapper below needs the helper built on the first global layout, and must only
     * be called after that.
     */
    public void openSearchFormAnimated() {
        carHireDayViewHeaderAnimationHelper.openSearchFormAnimated();
    }

    public void closeSearchFormAnimated() {
        carHireDayViewHeaderAnimationHelper.closeSearchFormAnimated();
    }

    public void closeSearchFormAnimatedWithoutIconRotation() {
        carHireDayViewHeaderAnimationHelper.closeSearchFormAnimatedWithoutIconRotation();
    }

    public void closeSearchFormInstantly() {
        carHireDayViewHeaderAnimationHelper.closeSearchFormInstantly();
    }

    private void hideToolbarsClosedStateContent() {
        carHireDayViewHeaderAnimationHelper.hideToolbarsClosedStateContent();
    }

    private void disableSearchButton() {
        carHireDayViewHeaderAnimationHelper.disableSearchButton();
    }

    private void enableSearchButton() {
        carHireDayViewHeaderAnimationHelper.enableSearchButton();
    }

    private void showToolbarAnimatedNavigationIcon() {
        carHireDayViewHeaderAnimationHelper.showToolbarNavigationIcon();
    }

    private void hideToolbarNavigationIcon() {
        carHireDayViewHeaderAnimationHelper.hideToolbarNavigationIcon();
    }

    @Override
    protected CarHireAttachmentDayViewComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponent) {
        return CarHireDayViewComponentProvider.getCarHireAttachmentDayViewComponent();
    }

    /**
     * Hides the soft keyboard only when some view in the activity has focus, since its window
     * token is needed.
     */
    private void hideKeyboard() {
        Activity activity = getActivity();
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onSpecificAutoSuggestSelected(final AutoSuggestItem model) {

        // A START result fills the pick-up place and both texts that show it. Any other origin
        // fills the drop-off place.
        if (autoSuggestOrigin == CarHireAutoSuggestType.START) {
            carHireSearchFormData.setPickUpPlace(new CarHireLocation(model));
            startLocationText.setText(model.getEntity().getValue());
            singleLocationText.setText(model.getEntity().getValue());

            if (isCarHireSearchFormFilledOut() && isSearchFormModified()) {
                enableSearchButton();
            }
        } else {
            carHireSearchFormData.setDropOffPlace(new CarHireLocation(model));
            endLocationText.setText(model.getEntity().getValue());
        }

        // The button is enabled only for a complete form that differs from the last search. A
        // re-selection of the same place leaves the button state as it was.
        if (isCarHireSearchFormFilledOut() && isSearchFormModified()) {
            enableSearchButton();
        }

        // Releases the dialog guard once the selection has been applied.
        isADialogDialogOpen = false;

        AnalyticsDispatcher.getInstance().logSpecial(
                CoreAnalyticsEvent.EVENT,
                getSelfParentPicker(),
                getResources().getString(R.string.analytics_name_autosuggest_selected_event),
                new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> extensionData) {
                        extensionData.putAll(carHireDayViewAnalyticsHelper.processAutoSuggestData(model));
                    }
                }
        );
    }

    @Override
    public void onDatesChanged(Date pickUpDate, Date dropOffDate) {
        carHireSearchFormData.setPickUpDate(pickUpDate);
        carHireSearchFormData.setDropOffDate(dropOffDate);

        setDateTexViews(pickUpDate, dropOffDate);

        if (isCarHireSearchFormFilledOut() && isSearchFormModified()) {
            enableSearchButton();
        }
    }

    /**
     * Shows both dates with the short month-day-year-hour-minute pattern, so the form displays
     * times while the toolbar title shows dates only.
     */
    private void setDateTexViews(Date pickUpDate, Date dropOffDate) {
        String datePattern = AttachmentDateTimeRepresentationUtil.getShortMonthDayYearHourMinuteDatePattern(localizationManager);
        pickUpDateTextView.setText(localizationManager.getLocalizedDate(pickUpDate, datePattern));
        dropOffDateTextView.setText(localizationManager.getLocalizedDate(dropOffDate, datePattern));
    }

    @Override
    public void onDestroyCalendarFragmentCalled() {
        isADialogDialogOpen = false;
    }
}
