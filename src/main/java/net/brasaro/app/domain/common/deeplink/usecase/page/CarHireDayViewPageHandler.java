/*
 * Builds the car hire day view navigation parameter from the resolved deeplink params and
 * navigates with it through NavigationHelper. convertPageParameter parses the pickup and dropoff
 * times and derives an over-25 flag from driversage. It reads the dropoff place fields when a
 * different dropoff applies. Place names missing from the link are filled from
 * TravelApiNamesRepository when their ids are present. getPlaceName decides which ids to look up,
 * and the map in convertPageParameter picks names from the API result or the link in matching
 * branches. Any failure sets an error message and emits null, so the base class does not navigate.
 */
package net.brasaro.app.domain.common.deeplink.usecase.page;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.Map;
import java.util.Objects;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.AggregatedDateFormatter;
import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.domain.travelapi.repository.TravelApiNamesRepository;
import net.brasaro.app.entity.carhire.dayview.CarHireDayViewNavigationParam;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.travelapi.TravelApiNamesResult;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

import rx.Scheduler;
import rx.Single;
import rx.functions.Func1;

public class CarHireDayViewPageHandler extends BasePageHandler<CarHireDayViewNavigationParam> {

    private NavigationHelper navigationHelper;
    /**
     * Parses pickuptime and dropofftime; a null parse result is treated as a failed conversion.
     */
    private DateFormatter yearMonthDayHourDateFormatter;
    private TravelApiNamesRepository travelApiNamesRepository;

    public CarHireDayViewPageHandler(DeeplinkParameterValidator deeplinkParameterValidator, DeeplinkMacroGenerator deeplinkMacroGenerator, DeeplinkParameterGlobalValidator deeplinkParameterGlobalValidator, Scheduler navigationScheduler, NavigationHelper navigationHelper, TravelApiNamesRepository travelApiNamesRepository, DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
        super(deeplinkParameterValidator, deeplinkMacroGenerator, deeplinkParameterGlobalValidator, navigationScheduler, deeplinkAnalyticsLogger);
        this.navigationHelper = navigationHelper;
        this.travelApiNamesRepository = travelApiNamesRepository;
        this.yearMonthDayHourDateFormatter = AggregatedDateFormatter.createYearMonthDayHourFormatter();
    }

    /**
     * Called by the base class on its navigation scheduler, only with a non-null converted
     * parameter.
     */
    @Override
    void navigate(Context context, CarHireDayViewNavigationParam carHireDayViewNavigationParam, DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        navigationHelper.navigateToCarHireDayView(context, carHireDayViewNavigationParam, deeplinkAnalyticsContext, true);
    }

    @Override
    public Single<CarHireDayViewNavigationParam> convertPageParameter(final DeeplinkAnalyticsContext deeplinkAnalyticsContext) {

        // Set by the base class from the resolved parameters just before it requests conversion.
        final Map<String, String> params = deeplinkAnalyticsContext.getResolvedParams();

        if (params == null) {
            // Thrown rather than recorded as an error message, unlike the other failures in this
            // method.
            throw new IllegalStateException("Query params should not be null at this point");
        }

        String pickupTime = params.get("pickuptime");
        final Date pickUpDate = yearMonthDayHourDateFormatter.parse(pickupTime);

        if (pickUpDate == null) {
            // Emits null, so no navigation happens and the dropoff time is not parsed.
            return createErrorStateStream(deeplinkAnalyticsContext, "Could not parse pickUp date");
        }

        String dropOffTime = params.get("dropofftime");
        final Date dropOffDate = yearMonthDayHourDateFormatter.parse(dropOffTime);

        if (dropOffDate == null) {
            return createErrorStateStream(deeplinkAnalyticsContext, "Could not parse dropOff date");
        }

        final String placeName = params.get("pickupplacename");
        final String placeId = params.get("pickupplace");

        String driversAgeParameter = params.get("driversage");
        // Kept when driversage is missing or not an integer. Example: "30" parses to 30, while
        // "over25" fails to parse and keeps 21, as does a missing value.
        int driversAge = 21;
        try {
            driversAge = Integer.parseInt(driversAgeParameter);
        } catch (Exception ignored) {
        }

        final boolean driversOver25;
        // Example: "over25" is true by the string match and "30" by the number; "24" and a missing
        // value are false.
        if ("over25".equals(driversAgeParameter) || (driversAge >= 25)) {
            driversOver25 = true;
        } else {
            driversOver25 = false;
        }

        // Dropoff place fields are read only for the "differentdropoff" variant or when a dropoff
        // place is given. Otherwise they stay null.
        final boolean isDifferentDropOff = Objects.equals(deeplinkAnalyticsContext.getVariantName(), "differentdropoff")
                || !TextUtils.isEmpty(params.get("dropoffplace"));

        String dropOffTmp = null;
        String dropOffNameTmp = null;

        if (isDifferentDropOff) {
            dropOffTmp = params.get("dropoffplace");
            dropOffNameTmp = params.get("dropoffplacename");
        }

        final String dropOffPlaceId = dropOffTmp;
        final String dropOffPlaceName = dropOffNameTmp;

        // Null means no lookup is needed, for example when both names are already in the link.
        Single<TravelApiNamesResult> places = getPlaceName(placeName, placeId, dropOffPlaceName, dropOffPlaceId);

        if (places != null) {

            return places
                    .map(new Func1<TravelApiNamesResult, CarHireDayViewNavigationParam>() {
                        @Override
                        public CarHireDayViewNavigationParam call(TravelApiNamesResult travelApiNamesResult) {
                            // A null id maps to 0L, so the name lookup for an absent place uses
                            // 0L.
                            String pickupName = travelApiNamesRepository.getPlaceNameFromResult(getLongFromString(placeId), travelApiNamesResult);
                            String dropOffName = travelApiNamesRepository.getPlaceNameFromResult(getLongFromString(dropOffPlaceId), travelApiNamesResult);

                            // Both names are missing here, so both must come from the API or the
                            // conversion fails.
                            if (isAllPlacesNull(placeName, placeId, dropOffPlaceName, dropOffPlaceId)) {
                                if (pickupName == null || dropOffName == null) {
                                    return createErrorState(deeplinkAnalyticsContext, "Couldn't find places: " + placeId + ", " + dropOffPlaceId + " from Travel Names API");
                                }

                                return getResultContext(placeId, pickupName, pickUpDate, dropOffDate, driversOver25, dropOffPlaceId, dropOffName, isDifferentDropOff);

                            } else if (TextUtils.isEmpty(placeName)) {
                                if (pickupName == null) {
                                    return createErrorState(deeplinkAnalyticsContext, "Couldn't find place: " + placeId + " from Travel Names API");
                                }

                                return getResultContext(placeId, pickupName, pickUpDate, dropOffDate, driversOver25, dropOffPlaceId, dropOffPlaceName, isDifferentDropOff);
                            }

                            // Remaining case: only the dropoff name was looked up, and the pickup
                            // name comes from the link.
                            if (dropOffName == null) {
                                return createErrorState(deeplinkAnalyticsContext, "Couldn't find place: " + dropOffPlaceId + " from Travel Names API");
                            }

                            return getResultContext(placeId, placeName, pickUpDate, dropOffDate, driversOver25, dropOffPlaceId, dropOffName, isDifferentDropOff);
                        }
                    }).onErrorReturn(new Func1<Throwable, CarHireDayViewNavigationParam>() {
                        @Override
                        public CarHireDayViewNavigationParam call(Throwable throwable) {
                            return createErrorState(deeplinkAnalyticsContext, "Failed to get place name from Travel Names API", throwable);
                        }
                    });
        }

        // No lookup happened, so names are used as they appear in the link, possibly empty or
        // null.
        return Single.just(getResultContext(placeId, placeName, pickUpDate, dropOffDate, driversOver25, dropOffPlaceId, dropOffPlaceName, isDifferentDropOff));
    }

    private Long getLongFromString(String placeId) {
        // A non-numeric id makes parseLong throw; inside the map in convertPageParameter,
        // onErrorReturn turns that into an error state.
        return placeId == null ? 0L : Long.parseLong(placeId);
    }

    /**
     * Sends both ids when both names are empty and both ids are present. Otherwise it sends the
     * pickup id alone when its name is empty, else the dropoff id alone when its name is empty.
     * Example: empty pickup name with id "12" and dropoff name "X" with id "34" looks up only 12.
     */
    private Single<TravelApiNamesResult> getPlaceName(String placeName, String placeId, String dropOffPlaceName, String dropOffPlaceId) {

        if (isAllPlacesNull(placeName, placeId, dropOffPlaceName, dropOffPlaceId)) {
            return travelApiNamesRepository
                    .getPlaceName(
                            Lists
                                    .newArrayList(
                                            Long.parseLong(placeId),
                                            Long.parseLong(dropOffPlaceId)
                                    )
                    );
        } else if (TextUtils.isEmpty(placeName) && !TextUtils.isEmpty(placeId)) {
            return travelApiNamesRepository
                    .getPlaceName(
                            Lists
                                    .newArrayList(
                                            Long.parseLong(placeId)
                                    )
                    );
        } else if (TextUtils.isEmpty(dropOffPlaceName) && !TextUtils.isEmpty(dropOffPlaceId)) {
            return travelApiNamesRepository
                    .getPlaceName(
                            Lists
                                    .newArrayList(
                                            Long.parseLong(dropOffPlaceId)
                                    )
                    );
        } else {
            return null;
        }
    }

    /**
     * True only when both names are empty and both ids are non-empty.
     */
    private boolean isAllPlacesNull(String placeName, String placeId, String dropOffPlaceName, String dropOffPlaceId) {
        return TextUtils.isEmpty(placeName) && !TextUtils.isEmpty(placeId) && TextUtils.isEmpty(dropOffPlaceName) && !TextUtils.isEmpty(dropOffPlaceId);
    }

    private CarHireDayViewNavigationParam getResultContext(String placeId, String placeName, Date pickUpDate, Date dropOffDate, boolean driversOver25, String dropOffPlaceId, String dropOffPlaceName, boolean isDifferentDropOff) {
        // Both dates become UTC LocalDateTime values; the dropoff id and name stay null unless a
        // different dropoff applies.
        return new CarHireDayViewNavigationParam(placeId, placeName, false, toLocalDateTime(pickUpDate), toLocalDateTime(dropOffDate), driversOver25, dropOffPlaceId, dropOffPlaceName, false, isDifferentDropOff, true);
    }

    // The formatter parses in UTC; the link tells no airport flag, so both places are no airports.
    private static LocalDateTime toLocalDateTime(Date date) {
        return DateTimeUtils.toInstant(date).atZone(ZoneOffset.UTC).toLocalDateTime();
    }

    @Override
    public String getName() {
        // Looked up among the schema's page keys by the base class to find this handler's page.
        return "carhiredayview";
    }
}
