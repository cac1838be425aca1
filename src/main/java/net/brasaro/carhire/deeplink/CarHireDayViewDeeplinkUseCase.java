/*
 * Turns a car hire day-view deep link into navigation parameters. loadParameter reads times, place
 * ids and names, driver age and whether drop-off differs. lookupPlaces then fills a map keyed by
 * the link's place ids: three-character non-numeric ids that come with a name go in directly as
 * airports, and the rest are searched through the location repository and merged in by
 * PlaceNameFunction. resolvePlaces fails with PlaceNotFoundException when an id stays unmatched;
 * otherwise it builds the parameter from the looked-up names and airport flags. onLookupError
 * turns any failure into the result, and navigateTo opens the day view.
 */
package net.brasaro.carhire.deeplink;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import app.travel.names.PlaceType2;
import app.travel.names.TravelApiName;
import app.travel.names.TravelApiNamesResult;
import app.location.repository.LocationRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.brasaro.shell.deeplinking.domain.usecase.DateParser;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.AbstractDeeplinkPageUseCase;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.navigation.param.carhire.CarHireDayViewNavigationParam;

import org.threeten.bp.LocalDateTime;

public class CarHireDayViewDeeplinkUseCase extends AbstractDeeplinkPageUseCase<CarHireDayViewNavigationParam> {

    private NavigationRouter navigator;
    private LocationRepository placeNameClient;
    private DateParser dateParser;

    /**
     * The first five arguments go to the superclass; the last three serve the date parsing, place
     * lookup and navigation done here.
     */
    public CarHireDayViewDeeplinkUseCase(ParameterResolver useCaseBase, MacroResolver repository,
            GlobalValidator context, Scheduler scheduler, NavigationRouter navigator,
            LocationRepository placeNameClient, DeeplinkAnalyticsLogger analyticsLogger, DateParser dateParser) {

        super(useCaseBase, repository, context, scheduler, analyticsLogger);

        this.navigator = navigator;
        this.placeNameClient = placeNameClient;
        this.dateParser = dateParser;
    }

    @Override
    public String getName() {
        return "carhiredayview";
    }

    @Override
    protected void navigateTo(Context context, CarHireDayViewNavigationParam parameter, DeeplinkAnalyticsContext analyticsContext) {
        this.navigator.navigateToCarHireDayView(context, parameter, analyticsContext, true);
    }

    @Override
    public Single<CarHireDayViewNavigationParam> loadParameter(DeeplinkAnalyticsContext context) {
        Map<String, String> parameters = context.getQueryParams();
        // This throws straight away instead of returning an error Single.
        if (parameters == null) {
            throw new IllegalStateException("Query params should not be null at this point");
        }

        //Pick up date time
        String pickupTime = parameters.get("pickuptime");
        // Pick-up time is checked first, so when both times are bad only the pick-up error is
        // reported.
        LocalDateTime pickUpDateTime = this.dateParser.parse(pickupTime);
        if (pickUpDateTime == null) {
            return parameterConversionError(context, "Could not parse pickUp date");
        }

        //Drop off date time
        String dropOffTime = parameters.get("dropofftime");
        LocalDateTime dropOffDateTime = dateParser.parse(dropOffTime);
        if (dropOffDateTime == null) {
            return parameterConversionError(context, "Could not parse dropOff date");
        }

        //Pick up place
        String pickUpPlaceName = parameters.get("pickupplacename");
        String pickUpPlaceId = parameters.get("pickupplace");

        //Driver age
        String driverAgeString = parameters.get("driversage");
        // A missing or non-numeric value makes parseInt throw, which leaves age at 21.
        int driverAge = 21;
        try {
            driverAge = Integer.parseInt(driverAgeString);
        } catch (Exception e) {
            // keep the default age
        }
        // "over25" cannot be parsed, so it sets the flag through the string match with age left at
        // 21. "30" gives 30 and true, "25" gives true, and "21" or a missing value gives false.
        boolean isDriverAgeOverTwentyFive = "over25".equals(driverAgeString) || driverAge >= 25;

        //Single/multiple locations
        boolean isDifferentDropoff;

        // Either signal is enough: a tracking medium of "differentdropoff", or any non-empty
        // dropoffplace value.
        isDifferentDropoff = Objects.equals(context.getTrackingMedium(), "differentdropoff")
                || !TextUtils.isEmpty(parameters.get("dropoffplace"));

        String dropOffPlaceId;
        String dropOffPlaceName;
        if (isDifferentDropoff) {
            //Drop off place
            dropOffPlaceName = parameters.get("dropoffplacename");
            dropOffPlaceId = parameters.get("dropoffplace");
        } else {
            // Nulls make lookupPlaces and resolvePlaces ignore any drop-off values in the link.
            dropOffPlaceId = null;
            dropOffPlaceName = null;
        }

        final String finalDropOffPlaceId = dropOffPlaceId;
        final boolean finalIsDriverAgeOverTwentyFive = isDriverAgeOverTwentyFive;
        final String finalDropOffPlaceName = dropOffPlaceName;
        final boolean finalIsDifferentDropoff = isDifferentDropoff;

        // The lookup map feeds resolvePlaces. onErrorReturn catches both a failed search and the
        // PlaceNotFoundException from resolvePlaces, so every failure becomes a value from
        // onLookupError.
        return this.lookupPlaces(pickUpPlaceName, pickUpPlaceId, dropOffPlaceName, dropOffPlaceId)
                .flatMap(new Function<Map<String, TravelApiName>, SingleSource<? extends CarHireDayViewNavigationParam>>() {

                    @Override
                    public SingleSource<? extends CarHireDayViewNavigationParam> apply(Map<String, TravelApiName> places) throws Exception {
                        return resolvePlaces(pickUpPlaceId, finalDropOffPlaceId, pickUpPlaceName,
                                pickUpDateTime, dropOffDateTime, finalIsDriverAgeOverTwentyFive, finalDropOffPlaceName, finalIsDifferentDropoff, places);
                    }
                })
                .onErrorReturn(new Function<Throwable, CarHireDayViewNavigationParam>() {
                    @Override
                    public CarHireDayViewNavigationParam apply(Throwable throwable) throws Exception {
                        return onLookupError(context, throwable);
                    }
                });
    }

    /**
     * An empty id skips lookup, and its name then comes from the link with no airport flag. A
     * non-empty id must be present in places.
     */
    private SingleSource<? extends CarHireDayViewNavigationParam> resolvePlaces(String pickUpId, String dropOffId, String pickUpName,
            LocalDateTime pickUpDate, LocalDateTime dropOffData, boolean isDriverAgeOver25,
            String dropOffName, boolean isDifferentDropoff, Map places) throws Exception {
        TravelApiName pickUp = TextUtils.isEmpty(pickUpId) ? null : (TravelApiName) places.get(pickUpId);
        TravelApiName dropOff = TextUtils.isEmpty(dropOffId) ? null : (TravelApiName) places.get(dropOffId);
        final List<String> missed = new ArrayList<>(2);

        if (!TextUtils.isEmpty(pickUpId) && pickUp == null) {
            missed.add(pickUpId);
        }
        if (!TextUtils.isEmpty(dropOffId) && dropOff == null) {
            missed.add(dropOffId);
        }

        // Both unmatched ids are joined into one message, for example "Couldn't find place: 123,
        // 456 from Travel Names API".
        if (!missed.isEmpty()) {
            String msg = TextUtils.join(", ", missed);
            return Single.error(new PlaceNotFoundException("Couldn't find place: " + msg + " from Travel Names API"));
        }

        // A looked-up name takes the place of the name given in the link, and only an AIRPORT
        // entry sets the airport flag.
        String actualPickUpName = pickUp != null ? pickUp.getName() : pickUpName;
        boolean isPickUpAirport = pickUp != null && pickUp.getType() == PlaceType2.AIRPORT;

        String actualDropOffName = dropOff != null ? dropOff.getName() : dropOffName;
        boolean isDropOffAirport = dropOff != null && dropOff.getType() == PlaceType2.AIRPORT;

        return Single.just(buildParam(pickUpId, actualPickUpName, isPickUpAirport, pickUpDate, dropOffData, isDriverAgeOver25,
                dropOffId, actualDropOffName, isDropOffAirport, isDifferentDropoff));
    }

    /**
     * A PlaceNotFoundException keeps its own message naming the missing ids. Any other error gets
     * the generic text.
     */
    private CarHireDayViewNavigationParam onLookupError(DeeplinkAnalyticsContext context, Throwable error) throws Exception {
        String msg = "Failed to get place name from Travel Names API";
        if (error instanceof PlaceNotFoundException) {
            msg = error.getMessage();
        }
        return (CarHireDayViewNavigationParam) reportError(context, msg, error);
    }

    /**
     * This is raised only through Single.error in resolvePlaces and recognised by type in
     * onLookupError.
     */
    private static class PlaceNotFoundException extends Throwable {
        PlaceNotFoundException(String message) {
            super(message);
        }
    }

    private CarHireDayViewNavigationParam buildParam(String pickUpId, String pickUpName, boolean isPickUpAirport, LocalDateTime pickUpDate,
            LocalDateTime dropOffDate, boolean isDriverAgeOver25, String dropOffId, String dropOffName, boolean isDropOffAirport,
            boolean isDifferenteDropOff) {
        return new CarHireDayViewNavigationParam(pickUpId, pickUpName, isPickUpAirport, pickUpDate, dropOffDate, isDriverAgeOver25,
                dropOffId, dropOffName, isDropOffAirport, isDifferenteDropOff, true);
    }

    /**
     * "XYZ" qualifies, "123" fails because it is all digits, and "XYZW" fails on length.
     */
    private static boolean isAirportCode(String placeId) {
        return !TextUtils.isEmpty(placeId) && !TextUtils.isDigitsOnly(placeId) && placeId.length() == 3;
    }

    /**
     * Keys are held in a set, so a shared pick-up and drop-off id is searched only once.
     */
    private Single<Map<String, TravelApiName>> lookupPlaces(String pickUpPlaceName, String pickUpPlaceId,
            String dropOffPlaceName, String dropOffPlaceId) {
        Set<String> keys = new HashSet<>();
        HashMap<String, TravelApiName> places = new HashMap<>();

        collectPlace(pickUpPlaceId, pickUpPlaceName, keys, places);
        collectPlace(dropOffPlaceId, dropOffPlaceName, keys, places);

        // Nothing needs searching, for example when only airport ids with names are given or no
        // ids at all, so the pre-filled map is returned without calling the repository.
        if (keys.isEmpty()) {
            return Single.just(places);
        }

        List<String> list = new ArrayList<>(keys);
        return this.placeNameClient.search(list).map(new PlaceNameFunction(pickUpPlaceId, places, dropOffPlaceId));
    }

    private static void collectPlace(String placeId, String placeName, Set<String> keys, Map<String, TravelApiName> places) {
        // An airport id without a name falls through to the search like any other id.
        if (isAirportCode(placeId) && !TextUtils.isEmpty(placeName)) {
            places.put(placeId, new TravelApiName(placeId, placeName, PlaceType2.AIRPORT));

        } else {
            if (!TextUtils.isEmpty(placeId)) {
                keys.add(toTravelNamesKey(placeId));
            }
        }
    }

    /**
     * An id already in the map, such as a pre-filled airport, is not overwritten. The result is
     * searched with the converted key but stored under the original id, which is the key
     * resolvePlaces reads.
     */
    static void cachePlaceName(String placeId, TravelApiNamesResult travelApiNamesResult,
            Map<String, TravelApiName> places) {
        if (!TextUtils.isEmpty(placeId) && !places.containsKey(placeId)) {
            TravelApiName placeName = travelApiNamesResult.findByPlaceId(toTravelNamesKey(placeId));
            if (placeName != null) {
                places.put(placeId, placeName);
            }
        }
    }

    // Adds the looked-up names of both places to the map
    static Map cachePlaceNames(String pickUpId, Map places, String dropOffId,
            TravelApiNamesResult travelApiNamesResult) throws Exception {
        cachePlaceName(pickUpId, travelApiNamesResult, places);
        cachePlaceName(dropOffId, travelApiNamesResult, places);
        return places;
    }

    /**
     * A non-numeric id becomes upper case with a "SKY:" prefix, so "xyz" gives "SKY:XYZ"; a
     * numeric id such as "123" is returned unchanged.
     */
    private static String toTravelNamesKey(String placeId) {
        if (!TextUtils.isEmpty(placeId) && !TextUtils.isDigitsOnly(placeId)) {
            return "SKY:" + placeId.toUpperCase(Locale.ROOT);
        }
        return placeId;
    }

}
