/*
 * Shared base for inspiration screens that turns a flight search configuration into navigation. It
 * opens the autosuggest and calendar pickers with this fragment as their result target. It starts
 * flights, hotels, car hire and topic views through the injected NavigationHelper. Hotel and car
 * hire requests reuse the flight destination and take their dates from the search when those are
 * exact, or from a freshly validated default return trip otherwise. It also shows a retry dialog
 * for network-type failures, and keeps this child visible while a parent fragment is being
 * removed.
 */
package net.brasaro.go.inspiration.fragment.base;

import android.content.Context;
import android.content.res.Resources;
import androidx.fragment.app.Fragment;
import android.util.Pair;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.lang.reflect.Field;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Date;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.entity.carhire.dayview.CarHireDayViewNavigationParam;
import net.brasaro.app.entity.flights.dayview.FlightsDayViewNavigationParam;
import net.brasaro.app.entity.hotels.dayview.HotelsDayViewNavigationParam;
import net.brasaro.app.entity.topic.TopicNavigationParam;
import net.brasaro.go.R;
import net.brasaro.carhire.platform.core.viewmodel.CarHireLocation;
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData;
import net.brasaro.shell.navigation.param.hotels.PriceType;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.callback.BackAndUpNavigator;
import net.brasaro.go.core.fragment.dialog.QuestionDialog;
import net.brasaro.go.platform.flights.enums.AutoSuggestType;
import net.brasaro.go.platform.flights.enums.CalendarMode;
import net.brasaro.go.platform.flights.enums.DateSelectorType;
import net.brasaro.go.platform.flights.fragment.callback.AutoSuggestFragmentListener;
import net.brasaro.go.feature.flights.search.view.AutoSuggestFragment;
import net.brasaro.go.autosuggest.view.CalendarFragment;
import net.brasaro.go.platform.flights.parameter.AutoSuggestParams;
import net.brasaro.go.platform.flights.parameter.CalendarOptions;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.flights.util.PlaceUtil;
import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType;
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortAndFilterBuilder;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortConfig;
import net.brasaro.shell.navigation.globalnav.activity.FragmentTargetHelper;
import net.brasaro.utilities.UiUtil;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

public abstract class BaseInspirationFragment extends GoFragmentBase implements AutoSuggestFragmentListener {

    /**
     * Set by the Dagger members injector. The navigation methods below assume injection has
     * already run.
     */
    NavigationHelper navigationHelper;
    /**
     * Optional host callback resolved in onAttach. When it is null, navigateUp falls back to the
     * base behaviour.
     */
    BackAndUpNavigator backAndUpNavigator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        backAndUpNavigator = getFragmentListener(context, BackAndUpNavigator.class);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only this child's exit during a parent removal is replaced. Entering, or exiting while
        // the parent stays, uses the normal animation.
        Fragment parent = getParentFragment();
        if (!enter && parent != null && parent.isRemoving()) {
            // Keep this child fully visible for as long as the parent's exit animation runs
            Animation a = new AlphaAnimation(1.0f, 1.0f);
            // The duration matches the parent's pending animation, so a 300 ms parent exit keeps
            // the child visible for 300 ms. 250 ms is used when that animation cannot be found.
            a.setDuration(getNextAnimationDuration(parent, 250));
            return a;
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    @Override
    public void navigateUp() {
        if (backAndUpNavigator != null) {
            backAndUpNavigator.onUpNavigation();
        } else {
            super.navigateUp();
        }
    }

    public void showAutosuggest(SearchConfig searchConfig, AutoSuggestType autoSuggestType, Place place) {
        // The flights enum is converted to the contract enum by ordinal, so both must declare
        // their constants in the same order: the third constant of one becomes the third of the
        // other. The picker is one-shot and not inline.
        AutoSuggestParams autoSuggestParams = AutoSuggestParams.createBuilder(SearchConfigContractConverter.toContract(searchConfig), net.brasaro.autosuggestcontract.AutoSuggestType.values()[autoSuggestType.ordinal()])
                .setIsOneShot(true)
                .setPlace(SearchConfigContractConverter.toContract(place))
                .setIsInlineAutoSuggest(false)
                .setStatusBarColorResId(R.color.place_detail_status_bar_scrim)
                .build();
        // Request code 100 marks autosuggest results delivered back to this fragment, keeping them
        // apart from calendar results, which use 0.
        FragmentTargetHelper.attachTargetFragment(getActivity(), AutoSuggestFragment.newInstance(autoSuggestParams), this, 100);
    }

    public void showCalendar(CalendarMode calendarMode, SearchConfig searchConfig) {
        CalendarFragment fragment = CalendarFragment.newInstance(getCalendarOptions(calendarMode, searchConfig, true));
        // Tablets show the calendar as a dialog whose target is this fragment, while phones attach
        // it through FragmentTargetHelper. Both use request code 0.
        if (UiUtil.isTabletLayout(getActivity())) {
            fragment.setTargetFragment(this, 0);
            fragment.show(getFragmentManager(), "CalendarFragment");
        } else {
            FragmentTargetHelper.attachTargetFragment(getActivity(), fragment, this, 0);
        }
    }

    public void showDayView(SearchConfig searchConfig, boolean isDirectOnly) {
        // Exact dates go to the day view untouched. Otherwise a month-type outbound is widened to
        // anytime on both legs and then validated for the calendar. Each step returns a config
        // that is reassigned to searchConfig.
        if (!searchConfig.isExactDate()) {
            if (searchConfig.getOutboundDate().getType() == SkyDateType.MONTH) {
                searchConfig = searchConfig.changeOutboundDate(SkyDate.getAnytime())
                        .changeInboundDate(SkyDate.getAnytime());
            }
            searchConfig = searchConfig.createValidatedDatesForCalendar();
        }
        navigationHelper.navigateToFlightsDayView(getContext(), new FlightsDayViewNavigationParam(searchConfig, null, isDirectOnly, true), null, false);
    }

    public void showTopic(String entityId, String placeName) {
        navigationHelper.navigateToTopic(getContext(), new TopicNavigationParam(entityId, placeName), null);
    }

    public void showHotelsDayView(SearchConfig searchConfig, long entityId) {
        navigationHelper.navigateToHotelsDayView(getActivity(), new HotelsDayViewNavigationParam(getHotelConfig(searchConfig, entityId), PriceType.TotalPrice, true), (net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext) null, false);
    }

    public void showCarHireDayView(SearchConfig searchConfig, long entityId) {
        navigationHelper.navigateToCarHireDayView(getActivity(), new CarHireDayViewNavigationParam(getCarHireConfig(searchConfig, entityId), true), (net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext) null, false);
    }

    public void showNetworkErrorDialog(Throwable throwable) {
        // Requires the fragment to be resumed, so no dialog is added while it is paused. && binds
        // tighter than ||, so a SkyException shows the dialog only with the NETWORK type, while
        // any UnknownHostException, SocketTimeoutException or JsonProcessingException always does.
        // Other errors show nothing.
        boolean shouldShowNetworkDialog = isResumed() && ((throwable instanceof UnknownHostException)
                || (throwable instanceof SocketTimeoutException)
                || (throwable instanceof JsonProcessingException)
                || (throwable instanceof SkyException) && ((SkyException) throwable).getErrorType() == SkyErrorType.NETWORK);
        if (shouldShowNetworkDialog) {
            String title = localizationManager.getLocalizedString(R.string.common_error_nonetworkdialogtitle);
            String message = localizationManager.getLocalizedString(R.string.common_error_nonetworkdialogmessage);
            String positiveButton = localizationManager.getLocalizedString(R.string.common_error_dialogretrycaps);
            String negativeButton = localizationManager.getLocalizedString(R.string.common_cancelcaps);
            
            // Shown in the child fragment manager, so the dialog belongs to this fragment rather
            // than to the activity.
            QuestionDialog.newInstance(title, message, positiveButton, negativeButton, getString(R.string.analytics_name_no_network_dialog))
                    .show(getChildFragmentManager(), "QuestionDialog");
        }
    }

    private CarHireSearchFormData getCarHireConfig(SearchConfig searchConfig, long entityId) {
        Pair<Date, Date> attachmentDates = getAttachmentDatesFromSearchConfig(searchConfig);
        // The location id is the entity id as text, the name comes from the search destination,
        // and the country id comes from the destination's country-level parent place.
        CarHireLocation location = new CarHireLocation(String.valueOf(entityId), searchConfig.getDestinationPlace().getName(), PlaceUtil.getParentPlace(searchConfig.getDestinationPlace(), PlaceType.COUNTRY).getId(), false);
        // Both dates are converted at UTC, not in the device zone.
        return new CarHireSearchFormData(location, toLocalDateTime(attachmentDates.first), toLocalDateTime(attachmentDates.second), true);
    }

    private static LocalDateTime toLocalDateTime(Date date) {
        // Reads the instant as UTC wall-clock time, so an instant at midnight UTC gives midnight
        // whatever the device's time zone.
        return LocalDateTime.ofInstant(DateTimeUtils.toInstant(date), ZoneOffset.UTC);
    }

    /**
     * Builds a hotel search for the destination entity. The two dates are the UTC calendar days of
     * the attachment dates. Results are sorted by relevance descending, with the default children
     * ages, traffic source, offset and limit.
     */
    private AccommodationConfig getHotelConfig(SearchConfig searchConfig, long entityId) {
        Pair<Date, Date> attachmentDates = getAttachmentDatesFromSearchConfig(searchConfig);
        return new AccommodationConfig(String.valueOf(entityId),
                searchConfig.getDestinationPlace().getName(),
                toLocalDateTime(attachmentDates.first).toLocalDate(),
                toLocalDateTime(attachmentDates.second).toLocalDate(),
                1,
                1,
                AccommodationConfig.DEFAULT_CHILDRENAGES_STRING,
                AccommodationConfig.DEFAULT_TRAFFICSOURCE_STRING,
                new SortAndFilterBuilder(SortConfig.RELEVANCE_DESC).build(),
                AccommodationConfig.DEFAULT_OFFSET,
                AccommodationConfig.DEFAULT_LIMIT,
                PlaceUtil.getParentPlace(searchConfig.getDestinationPlace(), PlaceType.COUNTRY).getId()
        );
    }

    /**
     * Returns (outbound, inbound). When the search has no exact dates, its own dates are ignored
     * and those of a new default config are used instead, after it is switched to a return trip
     * and validated. Exact searches pass their raw dates through.
     */
    private Pair<Date, Date> getAttachmentDatesFromSearchConfig(SearchConfig searchConfig) {
        SearchConfig validatedReturnConfig;
        if (!searchConfig.isExactDate()) {
            validatedReturnConfig = SearchConfig.newInstance()
                    .changeTripToReturn(true).createValidatedDatesForCalendar();
            return new Pair<>(validatedReturnConfig.getRawOutboundDate(), validatedReturnConfig.getRawInboundDate());
        } else {
            return new Pair<>(searchConfig.getRawOutboundDate(), searchConfig.getRawInboundDate());
        }
    }

    /**
     * The picker opens on the outbound slot at the search's raw outbound date and limits selection
     * to one month. It applies no direct-only filter, labels its done button with the search text
     * and does not open a day view itself. Whether an anytime choice is offered comes from the
     * caller.
     */
    public static CalendarOptions getCalendarOptions(CalendarMode calendarMode, SearchConfig searchConfig, boolean isAnyDateAvailable) {
        return CalendarOptions.createBuilder(SearchConfigContractConverter.toContract(searchConfig))
                .setDatePosition(DateSelectorType.OUTBOUND)
                .setIsDirectOnly(false)
                .setOneMonthSelectionOnly(true)
                .setAnyDateAvailable(isAnyDateAvailable)
                .setDoneTextKey(R.string.common_searchcaps)
                .setInitDate(searchConfig.getRawOutboundDate())
                .setOpenDayviewOnDateSelection(false)
                .build();
    }

    private static long getNextAnimationDuration(Fragment fragment, long defValue) {
        try {
            // Attempt to get the resource ID of the next animation
            // that will be applied to the given fragment.
            Field nextAnimField = Fragment.class.getDeclaredField("nextAnim");
            // The field is private to Fragment, so it is read by reflection. A missing field or
            // denied access falls into the catch and yields defValue.
            nextAnimField.setAccessible(true);
            int nextAnimResource = nextAnimField.getInt(fragment);
            // A resource that cannot be found throws Resources.NotFoundException, which is also
            // caught and yields defValue.
            Animation nextAnim = AnimationUtils.loadAnimation(fragment.getActivity(), nextAnimResource);

            // ...and if it can be loaded, return that animation's duration.
            return (nextAnim == null) ? defValue : nextAnim.getDuration();
        } catch (NoSuchFieldException | IllegalAccessException | Resources.NotFoundException ex) {
            return defValue;
        }
    }
}
