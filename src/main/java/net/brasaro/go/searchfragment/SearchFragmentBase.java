/*
 * Base for search screens that opens the shared search tools (autosuggest, calendar and the
 * flights day view) from a SearchConfig. It shows a retry dialog for network-type errors and
 * handles back navigation. dayViewNavigator and deviceInfo are set by the members injector, while
 * backHandler is looked up from the host in onAttach. onCreateAnimation keeps a child search
 * fragment visible while its parent fragment animates away.
 */
package net.brasaro.go.searchfragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.lang.reflect.Field;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import net.brasaro.app.domain.common.providers.LegacyNavigationHelper;
import net.brasaro.app.entity.flights.dayview.LegacyFlightsDayViewNavigationParam;
import net.brasaro.autosuggestcontract.AutoSuggestType;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType;
import net.brasaro.go.R;
import net.brasaro.go.passengerdialog.callbacks.PassengerDialogListener;
import net.brasaro.go.feature.flights.search.view.AutoSuggestFragment;
import net.brasaro.go.autosuggest.view.CalendarFragment;
import net.brasaro.go.common.dialog.confirm.ConfirmDialogFragment;
import net.brasaro.go.platform.flights.enums.DateSelectorType;
import net.brasaro.go.platform.flights.parameter.AutoSuggestParams;
import net.brasaro.go.platform.flights.parameter.CalendarOptions;
import net.brasaro.shell.analytics.fragment.BaseFragment;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.di.flags.FeatureFlags;
import net.brasaro.shell.navigation.globalnav.activity.FragmentTargetHelper;
import net.brasaro.shell.util.device.DeviceUtils;

public abstract class SearchFragmentBase extends BaseFragment implements PassengerDialogListener {

    /**
     * Set by SearchFragmentBase_MembersInjector and used by openDayView.
     */
    LegacyNavigationHelper dayViewNavigator;
    NavigationRouter deviceInfo;
    /**
     * Found from the host in onAttach. When none is found it stays null, and onNavigateBack falls
     * back to the activity.
     */
    FeatureFlags backHandler;

    /**
     * Builds options for picking an outbound date: not restricted to direct flights, one month
     * selectable at a time, and starting at the config's departure date-time. It uses a
     * search-labelled done button and does not open the day view on selection.
     * anyDateButtonAvailable toggles the any-date choice.
     */
    public static CalendarOptions createCalendarOptions(SearchConfig searchConfig, boolean anyDateButtonAvailable) {
        return CalendarOptions.createBuilder(searchConfig)
                .setDatePosition(DateSelectorType.OUTBOUND)
                .setIsDirectOnly(false)
                .setOneMonthSelectionOnly(true)
                .setAnyDateAvailable(anyDateButtonAvailable)
                .setDoneTextKey(R.string.key_common_searchcaps)
                .setInitDate(searchConfig.getDepartureDateTime())
                .setOpenDayviewOnDateSelection(false)
                .build();
    }

    /**
     * Reads, by reflection, the animation resource id held in Fragment's private nextAnim field,
     * loads it and returns its duration. If the field is missing or inaccessible, the resource
     * can't be found, or loading yields null, defaultValue is returned.
     */
    private static long getAnimationDuration(Fragment fragment, long defaultValue) {
        try {
            Field nextAnim = Fragment.class.getDeclaredField("nextAnim");
            nextAnim.setAccessible(true);
            int anim = nextAnim.getInt(fragment);
            Animation animation = AnimationUtils.loadAnimation(fragment.getActivity(), anim);
            return animation != null ? animation.getDuration() : defaultValue;
        } catch (NoSuchFieldException | IllegalAccessException | Resources.NotFoundException ignored) {
            // Fail silently
        }
        return defaultValue;
    }

    public void onNavigateBack() {
        if (backHandler != null) {
            backHandler.onUpNavigation();
        } else if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Request code 100 tags the autosuggest result returned to this fragment as its target. The
     * screen is one-shot and non-inline and receives the given place.
     */
    public void openAutoSuggest(SearchConfig searchConfig, AutoSuggestType autoSuggestType, Place place) {
        FragmentTargetHelper.attachTargetFragment(getActivity(), AutoSuggestFragment.newInstance(
                AutoSuggestParams.createBuilder(searchConfig, autoSuggestType)
                        .setIsOneShot(true)
                        .setPlace(place)
                        .setIsInlineAutoSuggest(false).setStatusBarColorResId(R.color.status_bar_color)
                        .build()), this, 100);
    }

    public void openCalendar(SearchConfig outboundSearchConfig) {
        CalendarOptions options = createCalendarOptions(outboundSearchConfig, true);
        CalendarFragment calendarFragment = CalendarFragment.newInstance(options);
        // Tablets show the calendar as a dialog over this fragment; other devices attach it as a
        // full fragment. Both paths use request code 0.
        if (DeviceUtils.isTablet(getActivity())) {
            calendarFragment.setTargetFragment(this, 0);
            calendarFragment.show(getFragmentManager(), "CalendarFragment");
        } else {
            FragmentTargetHelper.attachTargetFragment(getActivity(), calendarFragment, this, 0);
        }
    }

    public void openDayView(SearchConfig searchConfig, boolean isDirectOnly) {
        // Inexact dates become defaults before navigating. Example: a departure of type MONTH
        // first turns both legs into anytime, then withDefaultDates fills them in. Other inexact
        // types go straight to withDefaultDates, and exact dates pass unchanged.
        if (!searchConfig.hasExactDates()) {
            if (searchConfig.getDepartureDate().getType() == SkyDateType.MONTH) {
                searchConfig = searchConfig
                        .withDepartureDate(SkyDate.getAnytime())
                        .withReturnDate(SkyDate.getAnytime());
            }

            searchConfig = searchConfig.withDefaultDates();
        }

        LegacyFlightsDayViewNavigationParam navigationParam = new LegacyFlightsDayViewNavigationParam(searchConfig, null, null, isDirectOnly, false, false);
        dayViewNavigator.openLegacyFlightsDayView(getContext(), navigationParam, null, false, false);
    }

    public void showNetworkError(Throwable error) {
        // Errors that arrive while the fragment is not resumed are dropped, so no dialog appears.
        if (!isResumed()) {
            return;
        }

        // Only unknown-host, timeout and JSON-processing errors, plus a SkyException in the
        // NETWORK category, count. Any other error is ignored without a dialog.
        if (
                error instanceof UnknownHostException ||
                        error instanceof SocketTimeoutException ||
                        error instanceof JsonProcessingException ||
                        (error instanceof SkyException) && (((SkyException) error).getCategory() == SkyErrorKind.NETWORK)) {
            String title = stringResources.getString(R.string.key_common_error_nonetworkdialogtitle);
            String message = stringResources.getString(R.string.key_common_error_nonetworkdialogmessage);
            String yesButton = stringResources.getString(R.string.key_common_error_dialogretrycaps);
            String noButton = stringResources.getString(R.string.key_common_cancelcaps);
            ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(title, message, yesButton, noButton, getString(R.string.analytics_name_no_network_dialog));
            // Shown through the child fragment manager under the tag "QuestionDialog".
            dialog.show(getChildFragmentManager(), "QuestionDialog");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        backHandler = findHostOf(context, FeatureFlags.class);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Fragment parent = getParentFragment();
        if (!enter && parent != null && parent.isRemoving()) {
            // Runs only while the parent is being removed: a no-op animation that keeps
            // this child visible for as long as the parent's exit animation lasts.
            Animation doNothingAnim = new AlphaAnimation(1, 1);
            // Falls back to 250 ms when the parent's animation duration can't be read.
            doNothingAnim.setDuration(getAnimationDuration(parent, 250));
            return doNothingAnim;
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }
}
