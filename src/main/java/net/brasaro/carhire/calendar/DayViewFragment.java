/*
 * Shows a car-hire search header: a toolbar with a trip summary, and a form for pick-up and
 * drop-off places, dates and a driver-age checkbox. It keeps two configs. basicSearchConfig is the
 * last submitted search, and searchConfig is the working copy that every edit changes.
 * onSubmitClicked turns the working copy into a new submitted config and hands it to the host
 * Listener, while onHeaderHidden resets the working copy from the submitted one. Place and date
 * pickers report back through onSuggestionSelected, onDatesSelected and onCalendarClosed, and
 * dialogOpen blocks a second picker until then. Toolbar animation goes through a
 * ToolbarTransitionController that is only built in the first global layout after onVisible, so
 * methods that call controller need that layout to have run.
 */
package net.brasaro.carhire.calendar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.Map;

import javax.inject.Inject;

import net.brasaro.autosuggestcontract.autosuggestsdk.model.AutoSuggestItem;
import net.brasaro.carhire.R;
import net.brasaro.carhire.dayview.util.AttachmentViewFlipper;
import net.brasaro.carhire.dayview.util.ToolbarTransitionController;
import net.brasaro.carhire.dayview.util.TransitionDirection;
import net.brasaro.carhire.di.CarHireComponent;
import net.brasaro.carhire.platform.core.viewmodel.CarHireLocation;
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData;
import net.brasaro.carhire.domain.model.CarHireSearchConfigs;
import net.brasaro.carhire.analytics.AnalyticsParamsMapper;
import net.brasaro.carhire.autosuggest.AutoSuggestFragment;
import net.brasaro.carhire.accessibility.DateFormatPatterns;
import net.brasaro.carhire.accessibility.UiHelper;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.dialog.MessageDialogFragment;
import net.brasaro.shell.analytics.fragment.BaseFragment;
import net.brasaro.shell.analytics.fragment.GoActivityBase;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.ui.view.GoLinearLayout;
import net.brasaro.shell.ui.view.text.GoBpkFab;
import net.brasaro.shell.util.ui.DebouncedClickListener;

import org.threeten.bp.LocalDateTime;

/**
 * Acts as the calendar callback, the header-state listener for its own controller, and the
 * selection callback for the place suggestions, so all picker results land in this class.
 */
public class DayViewFragment extends BaseFragment implements CalendarFragmentBase.CalendarCallback,
        ToolbarTransitionController.HeaderStateListener, AutoSuggestFragment.SelectionCallbacks {

    /**
     * Bundle keys shared by onSaveInstanceState and onCreate. KEY_BASIC_CARHIRE_SEARCH_FORM_DATA
     * is also the argument key written by newInstance, so onCreate reads the submitted config with
     * one lookup from either bundle.
     */
    private static final String KEY_CARHIRE_SEARCH_FORM_DATA = "KEY_CARHIRE_SEARCH_FORM_DATA";
    private static final String KEY_BASIC_CARHIRE_SEARCH_FORM_DATA = "KEY_BASIC_CARHIRE_SEARCH_FORM_DATA";
    private static final String KEY_IS_SEARCH_FORM_OPEN = "KEY_IS_SEARCH_FORM_OPEN";
    private static final String KEY_IS_BEFORE_SEARCH = "KEY_IS_BEFORE_SEARCH";
    private static final String KEY_IS_A_DIALOG_OPEN = "KEY_IS_A_DIALOG_OPEN";
    private static final String KEY_AUTOSUGGEST_ORIGIN = "KEY_AUTOSUGGEST_ORIGIN";
    /**
     * True while the header form is expanded. onHeaderShown and onHeaderHidden keep it current,
     * and its value is passed to each new controller as the starting state.
     */
    private boolean searchFormOpen = true;
    /**
     * True until the first successful submit. It decides whether that submit hides the header
     * silently, and it keeps shouldAutoOpenSearch false before any search.
     */
    private boolean beforeSearch = true;
    /**
     * Lets only one picker open at a time. It is set when a place or date picker opens or onOpen
     * runs, and cleared by onCalendarClosed, onDismissed and onSuggestionSelected.
     */
    private boolean dialogOpen = false;
    /**
     * Records which location field opened the suggestion list. onSuggestionSelected treats START
     * as pick-up and any other value as drop-off. It is saved as an enum ordinal.
     */
    private TransitionDirection autoSuggestOrigin = TransitionDirection.NONE;
    /**
     * Comes from the "InstantSearch" argument; when it is true and the config is valid, the first
     * layout presses the submit button by code.
     */
    private boolean instantSearch;

    private View dayViewFader;

    private Toolbar toolbar;

    private TextView toolBarTitle;

    private TextView staticToolBarTitle;

    private ImageView searchImage;

    private View toolbarContentHolder;

    private AttachmentViewFlipper locationTypeFlipper;

    private TextView startLocationText;

    private TextView endLocationText;

    private TextView singleLocationText;

    private TextView checkInText;

    private TextView checkOutText;

    private CheckBox ageCheckBox;

    private GoLinearLayout infoButtonClickArea;

    private GoBpkFab submitButton;
    private View searchConfigDropdownHolder;
    /**
     * Filled through DayViewFragmentMembersInjector when onAttach calls injectDayView. It is read
     * only by the two analytics helpers at the end of the class.
     */
    @Inject
    AnalyticsParamsMapper searchAnalytics;
    private Listener listener;
    /**
     * The last submitted config, or the argument config before any submit. The toolbar summary
     * takes its place name from here.
     */
    private CarHireSearchFormData basicSearchConfig;
    /**
     * The working config. Every with... call replaces the reference instead of being applied to
     * the old one.
     */
    private CarHireSearchFormData searchConfig;
    /**
     * Null until the first global layout of the current view, so toolbar clicks and state changes
     * that use it depend on that layout having happened.
     */
    private ToolbarTransitionController controller;
    /**
     * Cleared in onDestroyView so that a recreated view gets its own layout listener.
     */
    private boolean layoutListenerAdded;
    /**
     * Set from the first measured header height and never reset, so a recreated view reuses the
     * height measured for the earlier view.
     */
    private int headerHeight = 0;

    /**
     * With hasDestination false the "InstantSearch" key is left out, and onCreate reads that as
     * false. The working copy is not stored here; onCreate derives it from the submitted config.
     */
    static DayViewFragment newInstance(CarHireSearchFormData searchConfig, boolean hasDestination) {
        DayViewFragment fragment = new DayViewFragment();
        Bundle args = new Bundle();
        if (hasDestination) {
            args.putBoolean("InstantSearch", true);
        }
        args.putParcelable(KEY_BASIC_CARHIRE_SEARCH_FORM_DATA, searchConfig);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Returns at once if another picker is open. Otherwise it marks one open and builds a
     * suggestion list for the field in direction: START means pick-up, any other value means
     * drop-off.
     */
    private void showAutoSuggest(TransitionDirection direction) {
        if (dialogOpen) {
            return;
        }
        dialogOpen = true;

        // Before the first search the toolbar navigation icon is cleared while the list is shown.
        // onDismissed restores it later.
        if (beforeSearch) {
            openSearchForm();
        }

        Fragment fragment;
        // When the working config is valid, the list opens prefilled with that field's current
        // place name; otherwise it opens empty with only the placeholder.
        if (isSearchValid()) {
            if (direction == TransitionDirection.START) {
                fragment = AutoSuggestFragment.newInstanceWithQuery(searchConfig.getPickUpPlace().getName(), getString(R.string.key_carhire_searchform_pickupplaceplaceholder), R.drawable.bpk_location, "AutoSuggestDialog");
            } else {
                fragment = AutoSuggestFragment.newInstanceSecondLineWithQuery(searchConfig.getDropOffPlace().getName(), getString(R.string.key_carhire_searchform_dropoffplaceplaceholder), R.drawable.bpk_location, "AutoSuggestDialog");
            }
        } else {
            if (direction == TransitionDirection.START) {
                fragment = AutoSuggestFragment.newInstance(getString(R.string.key_carhire_searchform_pickupplaceplaceholder), R.drawable.bpk_location, "AutoSuggestDialog");
            } else {
                fragment = AutoSuggestFragment.newInstanceSecondLine(getString(R.string.key_carhire_searchform_dropoffplaceplaceholder), R.drawable.bpk_location, "AutoSuggestDialog");
            }
        }

        // The list is added to the parent fragment's child manager inside popupFragmentContainer,
        // with a fade and a back-stack entry, and this fragment as target. If there is no parent
        // fragment no list is added, and dialogOpen stays set.
        if (getParentFragment() != null) {
            fragment.setTargetFragment(this, 698489558);
            FragmentTransaction transaction = getParentFragment().getChildFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.add(R.id.popupFragmentContainer, fragment, "AutoSuggestFragment");
            transaction.addToBackStack("AutoSuggestFragment");
            transaction.commit();
        }
    }

    // Replaces a pick-up date in the past with the default dates.
    private void ensureDatesValid() {
        // Example: a restored pick-up from yesterday becomes the default pick-up time. A drop-off
        // next month is kept, but a drop-off earlier than the default drop-off time is raised to
        // it.
        if (searchConfig.getPickUpDate() != null && searchConfig.getPickUpDate().isBefore(LocalDateTime.now())) {
            LocalDateTime pickUpDate = CarHireSearchConfigs.defaultPickUpDateTime();
            LocalDateTime dropOffDate = searchConfig.getDropOffDate();
            if (dropOffDate.isBefore(CarHireSearchConfigs.defaultDropOffDateTime())) {
                dropOffDate = CarHireSearchConfigs.defaultDropOffDateTime();
            }

            // Both configs get the same new dates, so a later resetSearchConfig cannot bring the
            // past date back, and hasSearchChanged sees no difference from this step alone.
            basicSearchConfig = basicSearchConfig.withDates(pickUpDate, dropOffDate);
            searchConfig = searchConfig.withDates(basicSearchConfig.getPickUpDate(), basicSearchConfig.getDropOffDate());
        }
    }

    /**
     * Throws away unsubmitted edits by building a new working config from the submitted one.
     */
    private void resetSearchConfig() {
        searchConfig = new CarHireSearchFormData(basicSearchConfig);
    }

    private void updateDateLabels(@NonNull LocalDateTime pickUpDate, @NonNull LocalDateTime dropOffDate) {
        // Both labels share one date-time pattern. Callers must pass non-null dates.
        String pattern = DateFormatPatterns.getDateTimePattern(localeProvider, dateTimeFormatter);
        checkInText.setText(dateTimeFormatter.formatLocalDateTime(pickUpDate, pattern));
        checkOutText.setText(dateTimeFormatter.formatLocalDateTime(dropOffDate, pattern));
    }

    private void showDropOffAutoSuggest() {
        // The origin is stored before showAutoSuggest runs, because onSuggestionSelected reads it
        // to choose which field the pick updates.
        autoSuggestOrigin = TransitionDirection.END;
        showAutoSuggest(autoSuggestOrigin);
    }

    private void openPickUpLocationSearch() {
        autoSuggestOrigin = TransitionDirection.START;
        showAutoSuggest(autoSuggestOrigin);
    }

    /**
     * Collapses the header through controller.hideSilently; only the first submit uses this.
     */
    private void hideDayView() {
        controller.hideSilently();
    }

    private void openStartLocationSearch() {
        autoSuggestOrigin = TransitionDirection.START;
        showAutoSuggest(autoSuggestOrigin);
    }

    private void showSearchFields() {
        controller.show();
    }

    /**
     * Asks the host to show the drop-off date picker with the working config. dialogOpen stays set
     * until onCalendarClosed.
     */
    private void openCheckOutPicker() {
        if (dialogOpen) {
            return;
        }
        dialogOpen = true;
        listener.onCheckOutRequested(searchConfig);
    }

    /**
     * Only switches the submit button to the controller's default tint.
     */
    private void showDayView() {
        controller.applyDefaultFabTint();
    }

    private void openCheckInPicker() {
        if (dialogOpen) {
            return;
        }
        dialogOpen = true;
        listener.onCheckInRequested(searchConfig);
    }

    /**
     * Only switches the submit button to the search tint. Callers do this once the working config
     * is valid, and for places and dates only when it differs from the submitted one.
     */
    private void hideSearchForm() {
        controller.applySearchFabTint();
    }

    private void showAgeInfoDialog() {
        MessageDialogFragment.create("carhire_age_info_dialog")
                .getMessage()
                .withKeyId(R.string.key_carhire_searchform_agerestrictionsdetailed)
                .getPositiveButton()
                .withKeyId(R.string.key_carhire_searchform_gotitconfirmationonagerestrictionsdetailedbuttontextcaps)
                .showInFragment(this);
    }

    /**
     * The airport flag is true only when the type equals "Airport" ignoring case; a null type
     * gives false.
     */
    private static CarHireLocation toCarHireLocation(final AutoSuggestItem location) {
        return new CarHireLocation(
                location.getId(),
                location.getEntity().getText(),
                location.getCountryCode(),
                location.getType() != null && location.getType().equalsIgnoreCase("Airport"));
    }

    private void showToast(@StringRes int stringId) {
        net.brasaro.backpack.toast.BpkToasts.makeToastFromText(getContext(), getString(stringId), Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing when no view has focus. It needs the fragment attached, since it calls
     * getActivity without a null check.
     */
    private void hideKeyboard() {
        Activity activity = getActivity();
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Restores the toolbar navigation icon, the counterpart of openSearchForm below, which clears
     * it while a picker is open.
     */
    private void updateDayView() {
        controller.restoreNavigationIcon();
    }

    private void openSearchForm() {
        controller.setEmptyNavigationIcon();
    }

    /**
     * Child 0 is the single-location row and child 1 holds separate pick-up and drop-off rows,
     * matching the indices used by the two location-mode click handlers.
     */
    private void updateLocationTypeFlipper() {
        locationTypeFlipper.showChild(searchConfig.isSingleLocation() ? 0 : 1);
    }

    /**
     * Only asks the controller to hide the header content.
     */
    private void showLocationRow() {
        controller.hideHeaderContent();
    }

    /**
     * Text is only overwritten for a valid place, so an invalid one leaves the earlier text or
     * hint in place. The drop-off field is written only in two-location mode. Both config dates
     * must be non-null for updateDateLabels.
     */
    private void updateViewsFromConfig() {
        if (CarHireSearchConfigs.hasValidPickUpPlace(searchConfig)) {
            singleLocationText.setText(searchConfig.getPickUpPlace().getName());
            startLocationText.setText(searchConfig.getPickUpPlace().getName());
        }

        if (!searchConfig.isSingleLocation() && CarHireSearchConfigs.hasValidDropOffPlace(searchConfig)) {
            endLocationText.setText(searchConfig.getDropOffPlace().getName());
        }

        updateDateLabels(searchConfig.getPickUpDate(), searchConfig.getDropOffDate());
        ageCheckBox.setChecked(searchConfig.isDriverAgeOverTwentyFive());
    }

    private void updateTripDurationText() {
        // The place name comes from the submitted config and the dates from the working config;
        // after a submit both hold the same values. A missing place or date becomes an empty
        // string.
        String pickUpLocation = basicSearchConfig.getPickUpPlace() != null ? basicSearchConfig.getPickUpPlace().getName() : "";

        String dateTimePattern = DateFormatPatterns.getDatePattern(localeProvider, getActivity());
        String datePeriodInfo = searchConfig.getPickUpDate() != null && searchConfig.getDropOffDate() != null ? getString(R.string.key_carhire_trip_duration_exact,
                dateTimeFormatter.formatLocalDateTime(searchConfig.getPickUpDate(), dateTimePattern),
                dateTimeFormatter.formatLocalDateTime(searchConfig.getDropOffDate(), dateTimePattern)) : "";

        // The dates become a subtitle under the place name, drawn in the white_70 color.
        CharSequence libraryTitle = UiHelper.buildSubtitledText(pickUpLocation, datePeriodInfo, ContextCompat.getColor(getActivity(), R.color.white_70));
        toolBarTitle.setText(libraryTitle);
    }

    /**
     * Adds the listener at most once per view. The controller needs the measured header
     * height, so it is built inside the first layout callback.
     */
    private void addGlobalLayoutListener() {
        if (layoutListenerAdded) {
            return;
        }
        layoutListenerAdded = true;
        searchConfigDropdownHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Keeps a nonzero height measured earlier; only a zero value is replaced with the
                // holder's current height.
                headerHeight = headerHeight == 0 ? searchConfigDropdownHolder.getHeight() : headerHeight;
                // A new controller is built for each view and starts from the current
                // searchFormOpen, so header state survives recreation.
                controller = new ToolbarTransitionController(searchFormOpen, searchConfigDropdownHolder, getActivity(), submitButton, headerHeight, dayViewFader, toolbar, toolBarTitle, staticToolBarTitle, searchImage, toolbarContentHolder, infoButtonClickArea);
                controller.setListener(DayViewFragment.this);
                toolbar.setNavigationOnClickListener(view -> onNavigationClicked(view));
                // With the form open, the header content is hidden, and before a first search an
                // invalid config also gets the default tint. With it closed, the tint is set
                // before a first search, and after one a valid config is shown again with the
                // default tint.
                if (searchFormOpen) {
                    showLocationRow();
                    if (beforeSearch && !isSearchValid()) {
                        showDayView();
                    }
                } else {
                    if (beforeSearch) {
                        showDayView();
                    } else {
                        if (isSearchValid()) {
                            showSearchFields();
                            showDayView();
                        }
                    }
                }
                // If a picker was open when the state was saved, the navigation icon stays
                // cleared; otherwise it is restored.
                if (dialogOpen) {
                    openSearchForm();
                } else {
                    updateDayView();
                }

                // Removing the listener makes this block run once per view, so later layouts do
                // not replace the controller.
                searchConfigDropdownHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // callOnClick runs onSubmitClicked, which notifies the host for the first search
                // and hides the header silently.
                if (instantSearch && CarHireSearchConfigs.isValid(searchConfig)) {
                    submitButton.callOnClick();
                }
            }

            // Collapses the header when shouldAutoOpenSearch allows it; otherwise the host's
            // onAutoSearchRequested handles the tap.
            private void onNavigationClicked(View view) {
                if (shouldAutoOpenSearch()) {
                    showDayViewDetails();
                } else {
                    listener.onAutoSearchRequested();
                }
            }
        });
    }

    /**
     * Needs searchConfig already set by onCreate, because updateLocationTypeFlipper reads it
     * straight away. Each listener only forwards to an on...Clicked handler.
     */
    private void bindSearchFormViews(View view) {
        dayViewFader = view.findViewById(R.id.carhireDayViewFader);
        dayViewFader.setOnClickListener(clickedView -> onFaderClicked(clickedView));
        searchConfigDropdownHolder = view.findViewById(R.id.searchConfigDropdownHolder);

        locationTypeFlipper = (AttachmentViewFlipper) view.findViewById(R.id.carHireDayViewLocationTypeFlipper);
        updateLocationTypeFlipper();
        locationTypeFlipper.setInAnimation(getActivity(), android.R.anim.fade_in);
        locationTypeFlipper.setOutAnimation(getActivity(), android.R.anim.fade_out);
        view.findViewById(R.id.singleLocationHolder).setOnClickListener(clickedView -> onSingleLocationClicked(clickedView));
        singleLocationText = (TextView) view.findViewById(R.id.singleLocationText);
        singleLocationText.setHint(getString(R.string.key_carhire_searchform_pickupplaceplaceholder));

        // loginLink and loginHolder carry the different-drop-off-place text, and tapping the
        // holder switches to two locations.
        TextView loginLink = (TextView) view.findViewById(R.id.carhireDayViewSameLocationLink);
        View loginHolder = view.findViewById(R.id.carhireDayViewSameLocationLinkHolder);
        loginLink.setText(getString(R.string.key_carhire_searchform_differentdropoffplace));
        loginHolder.setOnClickListener(clickedView -> onDifferentDropOffClicked(clickedView));

        // Tapping twoWayHolder switches back to a single location.
        View twoWayHolder = view.findViewById(R.id.cancellationHolder);
        twoWayHolder.setOnClickListener(clickedView -> onCancellationClicked(clickedView));

        view.findViewById(R.id.startLocationHolder).setOnClickListener(view12 -> onStartLocationClicked(view12));
        startLocationText = (TextView) view.findViewById(R.id.startLocationText);
        startLocationText.setHint(getString(R.string.key_carhire_searchform_pickupplaceplaceholder));

        view.findViewById(R.id.endLocationHolder).setOnClickListener(view13 -> onEndLocationClicked(view13));
        endLocationText = (TextView) view.findViewById(R.id.endLocationText);
        endLocationText.setHint(getString(R.string.key_carhire_searchform_dropoffplaceplaceholder));

        view.findViewById(R.id.checkInHolder).setOnClickListener(view14 -> onCheckInClicked(view14));
        checkInText = (TextView) view.findViewById(R.id.checkInText);

        view.findViewById(R.id.checkOutHolder).setOnClickListener(view15 -> onCheckOutClicked(view15));
        checkOutText = (TextView) view.findViewById(R.id.checkOutText);

        ageCheckBox = (CheckBox) view.findViewById(R.id.dayViewAgeCheckBox);
        TextView ageCheckboxLabel = (TextView) view.findViewById(R.id.dayViewAgeCheckBoxText);
        ageCheckboxLabel.setText(getString(R.string.key_carhire_searchform_driversage));
        ageCheckboxLabel.setOnClickListener(view16 -> onAgeLabelClicked(view16));
        // A check change only updates the working config; nothing is sent to the host until
        // submit.
        ageCheckBox.setOnCheckedChangeListener((button, checked) -> onAgeCheckedChanged(button, checked));

        submitButton = (GoBpkFab) view.findViewById(R.id.submitButton);
        submitButton.setOnClickListener(view17 -> onSubmitClicked(view17));

        infoButtonClickArea = (GoLinearLayout) view.findViewById(R.id.info_button_click_area);
        infoButtonClickArea.setOnClickListener(view18 -> onInfoClicked(view18));
    }

    /**
     * The trip summary is only filled when the submitted config is valid; otherwise the title
     * keeps its layout text.
     */
    private void bindToolbarViews(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.carhireDayViewToolbar);
        toolBarTitle = (TextView) view.findViewById(R.id.toolBarTitle);
        staticToolBarTitle = (TextView) view.findViewById(R.id.staticToolBarTitle);
        searchImage = (ImageView) view.findViewById(R.id.searchImage);

        staticToolBarTitle.setText(getString(R.string.key_carhire_searchform_title));
        if (isBasicSearchValid()) {
            updateTripDurationText();
        }
        toolbarContentHolder = view.findViewById(R.id.toolbarContentHolder);
        // A tap expands the header and then logs an analytics event.
        toolbarContentHolder.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onToolbarClicked();
                AnalyticsDispatcherProvider.getDispatcher().logSpecial(CoreAnalyticsEvent.EVENT,
                        getSelfParentPicker(),
                        getResources().getString(R.string.analytics_name_carhire_dayview_title_holder_clicked));

            }
        });
    }

    private boolean isBasicSearchValid() {
        return CarHireSearchConfigs.isValid(basicSearchConfig);
    }

    private boolean isSearchValid() {
        return CarHireSearchConfigs.isValid(searchConfig);
    }

    private boolean isValidAndNotBeforeSearch() {
        return isSearchValid() && !beforeSearch;
    }

    /**
     * True when the working config differs from the submitted one in the way
     * CarHireSearchConfigs.isSearchChanged checks.
     */
    private boolean hasSearchChanged() {
        return CarHireSearchConfigs.isSearchChanged(basicSearchConfig, searchConfig);
    }

    /**
     * Expands the header through the controller, so it needs the first layout to have built one.
     */
    void onToolbarClicked() {
        controller.expand();
    }

    /**
     * Tapping the fader collapses the header only when shouldAutoOpenSearch is true.
     */
    private void onFaderClicked(View view) {
        if (shouldAutoOpenSearch()) {
            showDayViewDetails();
        }
    }

    private void onSingleLocationClicked(View view) {
        openPickUpLocationSearch();
    }

    /**
     * A valid config is submitted when it is the first search or differs from the submitted one.
     * An unchanged config only collapses the header when allowed. An invalid config shows a toast,
     * and the analytics event is logged in every case.
     */
    private void onSubmitClicked(View view) {
        if (isSearchValid()) {
            // In single-location mode the drop-off is cleared before the copy, so the submitted
            // config carries no drop-off place.
            if (searchConfig.isSingleLocation()) {
                searchConfig = searchConfig.withDropOffPlace(null);
                endLocationText.setText(null);
            }

            if (beforeSearch || !basicSearchConfig.equals(searchConfig)) {
                // Captured before beforeSearch is cleared, because it chooses between the silent
                // hide and the animated one below.
                final boolean firstSearch = beforeSearch;
                beforeSearch = false;
                hideKeyboard();
                // The submitted config becomes a new object built from the working config, and
                // that object is what the host receives.
                basicSearchConfig = new CarHireSearchFormData(searchConfig);
                listener.onSearchSubmitted(basicSearchConfig);
                updateTripDurationText();
                if (firstSearch) {
                    hideDayView();
                } else {
                    showDayViewDetails();
                }
                beforeSearch = false;
            } else if (shouldAutoOpenSearch()) {
                showDayViewDetails();
            }

        } else {
            // A missing pick-up gets the pick-up message; a valid pick-up means the drop-off is
            // what failed validation.
            @StringRes int message = CarHireSearchConfigs.hasValidPickUpPlace(searchConfig) ?
                    R.string.key_dayview_pleaseselectdropofflocation : R.string.key_dayview_pleaseselectpickuplocation;
            showToast(message);
        }
        AnalyticsDispatcherProvider.getDispatcher().logSpecial(CoreAnalyticsEvent.EVENT,
                getSelfParentPicker(),
                getResources().getString(R.string.analytics_name_search_event),
                this::addSearchAnalytics);
    }

    private void onInfoClicked(View view) {
        showAgeInfoDialog();
    }

    /**
     * Example: with a pick-up set and no drop-off, two-location mode makes the config invalid, so
     * the button returns to the default tint before the drop-off row is shown.
     */
    private void onDifferentDropOffClicked(View view) {
        searchConfig = searchConfig.withSingleLocation(false);
        if (!isSearchValid()) {
            showDayView();
        }
        locationTypeFlipper.showChild(1);
    }

    /**
     * Back in single-location mode a valid config gets the search tint; unlike the other callers,
     * this does not check hasSearchChanged.
     */
    private void onCancellationClicked(View view) {
        locationTypeFlipper.showChild(0);
        searchConfig = searchConfig.withSingleLocation(true);
        if (isSearchValid()) {
            hideSearchForm();
        }
    }

    private void onStartLocationClicked(View view) {
        openStartLocationSearch();
    }

    private void onEndLocationClicked(View view) {
        showDropOffAutoSuggest();
    }

    private void onCheckInClicked(View view) {
        openCheckInPicker();
    }

    private void onCheckOutClicked(View view) {
        openCheckOutPicker();
    }

    /**
     * Goes through setChecked so that onAgeCheckedChanged also updates the working config.
     */
    private void onAgeLabelClicked(View view) {
        ageCheckBox.setChecked(!ageCheckBox.isChecked());
    }

    private void onAgeCheckedChanged(CompoundButton button, boolean checked) {
        searchConfig = searchConfig.withDriverAgeOverTwentyFive(checked);
    }

    /**
     * Only clears the picker guard; the navigation icon is not touched here.
     */
    @Override
    public void onCalendarClosed() {
        dialogOpen = false;
    }

    /**
     * Asks the controller to collapse the header.
     */
    void showDayViewDetails() {
        controller.hide();
    }

    /**
     * Example: after one search, with the form open, a valid config and no picker showing, this
     * returns true; before the first search it is always false.
     */
    boolean shouldAutoOpenSearch() {
        return searchFormOpen && isValidAndNotBeforeSearch() && !dialogOpen;
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        // addGlobalLayoutListener ignores repeat calls, so this runs its setup once per view.
        this.addGlobalLayoutListener();
    }

    /**
     * The controller reports the collapsed header here. Unsubmitted edits are discarded and the
     * form is redrawn from the submitted config, so reopening shows the last search.
     */
    @Override
    public void onHeaderHidden() {
        this.searchFormOpen = false;
        this.resetSearchConfig();
        this.updateLocationTypeFlipper();
        this.updateViewsFromConfig();
    }

    /**
     * The navigation icon comes back and the picker guard is released.
     */
    @Override
    public void onDismissed() {
        updateDayView();
        dialogOpen = false;
    }

    /**
     * Labels follow the picked dates at once. The search tint appears only when the config is
     * valid and differs from the submitted one.
     */
    @Override
    public void onDatesSelected(LocalDateTime pickUpDate, LocalDateTime dropOffDate) {
        searchConfig = searchConfig.withDates(pickUpDate, dropOffDate);
        updateDateLabels(pickUpDate, dropOffDate);
        if (isSearchValid() && hasSearchChanged()) {
            hideSearchForm();
        }
    }

    @Override
    public void onHeaderShown() {
        this.searchFormOpen = true;
    }

    /**
     * Injection happens before onCreate, so searchAnalytics is ready for every later callback.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((CarHireComponent) ComponentAccessorKt.fromFragment(this).getComponent()).injectDayView(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After a restore, the saved state replaces the arguments. Because onSaveInstanceState
        // does not write "InstantSearch", instantSearch stays false then.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getArguments();

        basicSearchConfig = bundle.getParcelable(KEY_BASIC_CARHIRE_SEARCH_FORM_DATA);

        if (bundle.containsKey("InstantSearch") && bundle.getBoolean("InstantSearch")) {
            instantSearch = true;
        }

        if (savedInstanceState != null) {
            searchConfig = savedInstanceState.getParcelable(KEY_CARHIRE_SEARCH_FORM_DATA);
            beforeSearch = savedInstanceState.getBoolean(KEY_IS_BEFORE_SEARCH);
            dialogOpen = savedInstanceState.getBoolean(KEY_IS_A_DIALOG_OPEN);
            searchFormOpen = savedInstanceState.getBoolean(KEY_IS_SEARCH_FORM_OPEN);
            // The origin is stored as an ordinal, so reordering TransitionDirection constants
            // would change the restored value.
            autoSuggestOrigin = TransitionDirection.values()[bundle.getInt(KEY_AUTOSUGGEST_ORIGIN)];
        } else {
            resetSearchConfig();
        }
        // Runs on both the new and the restored path, so a pick-up date that has passed is
        // replaced either way.
        ensureDatesValid();
    }

    /**
     * The toolbar is bound before the form, and updateViewsFromConfig runs last because it writes
     * into text views the binding steps assign.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.carhire_fragment_dayview_header, container, false);
        listener = findHostOf(getContext(), Listener.class);

        bindToolbarViews(view);
        bindSearchFormViews(view);
        updateViewsFromConfig();

        View headerContainer = view.findViewById(R.id.headerContainer);
        // When system back is enabled, the header gains top padding equal to the status bar
        // height. The status bar background view always gets that height.
        if(((GoActivityBase)getActivity()).isSystemBackEnabled()) {
            int statusBarHeight = LayoutUtils.getStatusBarHeight(getContext());
            headerContainer.setPaddingRelative(headerContainer.getPaddingStart(), headerContainer.getPaddingTop() + statusBarHeight, headerContainer.getPaddingEnd(), headerContainer.getPaddingBottom());
        }
        view.findViewById(R.id.statusbarBackground).getLayoutParams().height =  LayoutUtils.getStatusBarHeight(getContext());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the host and view references; both are set again in the next onCreateView.
        listener = null;
        // Resetting this lets the next onVisible add a layout listener for the new view.
        layoutListenerAdded = false;

        searchConfigDropdownHolder = null;
        dayViewFader = null;
        toolbar = null;
        toolBarTitle = null;
        staticToolBarTitle = null;
        searchImage = null;
        toolbarContentHolder = null;
        locationTypeFlipper = null;
        startLocationText = null;
        endLocationText = null;
        singleLocationText = null;
        checkInText = null;
        checkOutText = null;
        ageCheckBox = null;
        infoButtonClickArea = null;
        submitButton = null;
    }

    /**
     * Saves the working and submitted configs plus the flags onCreate reads back; the
     * "InstantSearch" argument is not among them.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(KEY_AUTOSUGGEST_ORIGIN, this.autoSuggestOrigin.ordinal());
        outState.putParcelable(KEY_CARHIRE_SEARCH_FORM_DATA, searchConfig);
        outState.putParcelable(KEY_BASIC_CARHIRE_SEARCH_FORM_DATA, basicSearchConfig);
        outState.putBoolean(KEY_IS_BEFORE_SEARCH, beforeSearch);
        outState.putBoolean(KEY_IS_SEARCH_FORM_OPEN, searchFormOpen);
        outState.putBoolean(KEY_IS_A_DIALOG_OPEN, dialogOpen);
    }

    /**
     * A START pick sets the pick-up and writes its name into both the start and single-location
     * fields, so whichever flipper child is shown is current; any other origin sets the drop-off.
     */
    @Override
    public void onSuggestionSelected(AutoSuggestItem item) {
        if (autoSuggestOrigin == TransitionDirection.START) {
            searchConfig = searchConfig.withPickUpPlace(toCarHireLocation(item));
            startLocationText.setText(item.getEntity().getText());
            singleLocationText.setText(item.getEntity().getText());

            if (isSearchValid() && hasSearchChanged()) {
                hideSearchForm();
            }
        } else {
            searchConfig = searchConfig.withDropOffPlace(toCarHireLocation(item));
            endLocationText.setText(item.getEntity().getText());
        }

        // Search tint only when the new config is valid and differs from the submitted one.
        if (isSearchValid() && hasSearchChanged()) {
            hideSearchForm();
        }
        dialogOpen = false;
        // The analytics callback adds parameters built from the picked item.
        AnalyticsDispatcherProvider.getDispatcher().logSpecial(CoreAnalyticsEvent.EVENT,
                getSelfParentPicker(),
                getResources().getString(R.string.analytics_name_autosuggest_selected_event),
                (analyticsParams) -> addAutoSuggestAnalytics(item, analyticsParams));
    }

    /**
     * Called by the analytics dispatcher with the event's parameter map, which receives query
     * parameters built from the working config.
     */
    private void addSearchAnalytics(Map<String, Object> analyticsParams) {
        analyticsParams.putAll(searchAnalytics.toQueryParams(searchConfig));
    }

    private void addAutoSuggestAnalytics(AutoSuggestItem item, Map<String, Object> analyticsParams) {
        analyticsParams.putAll(searchAnalytics.autoSuggestParams(item));
    }

    /**
     * Marks a picker as open so the other pickers and shouldAutoOpenSearch wait until it is
     * closed.
     */
    @Override
    public void onOpen() {
        dialogOpen = true;
    }

    /**
     * Implemented by the host found in onCreateView. The CarHireSearchFormData argument is the working
     * config.
     */
    public interface Listener {
        /**
         * Receives the newly built submitted config, not the working copy.
         */
        void onSearchSubmitted(CarHireSearchFormData request);

        void onCheckOutRequested(CarHireSearchFormData excludedDates);

        void onCheckInRequested(CarHireSearchFormData excludedDates);

        /**
         * Called when the toolbar navigation is tapped while the header cannot be collapsed.
         */
        void onAutoSearchRequested();
    }
}
