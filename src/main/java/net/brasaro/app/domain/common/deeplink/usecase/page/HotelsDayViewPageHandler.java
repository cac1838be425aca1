/*
 * Builds a HotelsDayViewNavigationParam from a resolved hotels day-view deeplink and opens the
 * hotels day view with it. convertPageParameter parses the check-in and check-out dates, the room
 * and guest counts and a price representation. It then either builds the AccommodationConfig
 * directly or, when only a place id is given, first looks up the place name through
 * TravelApiNamesRepository. Unparseable dates and failed lookups are reported through the base
 * class's error-state helpers, while bad numbers throw.
 */
package net.brasaro.app.domain.common.deeplink.usecase.page;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.Map;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.AggregatedDateFormatter;
import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.domain.travelapi.repository.TravelApiNamesRepository;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.hotels.dayview.HotelsDayViewNavigationParam;
import net.brasaro.app.entity.travelapi.TravelApiNamesResult;
import net.brasaro.shell.navigation.param.hotels.PriceType;
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortAndFilterBuilder;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortConfig;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;

import rx.Scheduler;
import rx.Single;
import rx.functions.Func1;

/**
 * Handles hotels day view deeplinks
 */
public class HotelsDayViewPageHandler extends BasePageHandler<HotelsDayViewNavigationParam> {

    private NavigationHelper navigationHelper;
    /**
     * Used both to fetch names and to pick one name out of the fetched result.
     */
    private TravelApiNamesRepository travelApiNamesRepository;
    /**
     * Created in the constructor rather than injected, and shared by both date parses.
     */
    private DateFormatter yearMonthDayDateFormatter;

    public HotelsDayViewPageHandler(DeeplinkParameterValidator deeplinkParameterValidator,
                             DeeplinkMacroGenerator macroGenerator,
                             DeeplinkParameterGlobalValidator globalValidator,
                             Scheduler ioScheduler,
                             NavigationHelper navigationHelper,
                             TravelApiNamesRepository travelApiNamesRepository,
                             DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
        super(deeplinkParameterValidator, macroGenerator, globalValidator, ioScheduler, deeplinkAnalyticsLogger);
        this.navigationHelper = navigationHelper;
        this.travelApiNamesRepository = travelApiNamesRepository;
        this.yearMonthDayDateFormatter = AggregatedDateFormatter.createYearMonthDayFormatter();
    }

    @Override
    void navigate(Context context, HotelsDayViewNavigationParam param, DeeplinkAnalyticsContext analyticsContext) {
        navigationHelper.navigateToHotelsDayView(context, param, analyticsContext, true);
    }

    @Override
    public Single<HotelsDayViewNavigationParam> convertPageParameter(final DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        // A missing key yields null here; the String casts happen implicitly through the typed
        // map.
        final Map<String, String> queryParams = deeplinkAnalyticsContext.getResolvedParams();

        if (queryParams == null) {
            // Thrown synchronously from this call rather than emitted through the returned Single.
            throw new IllegalStateException("Query params should not be null at this point");
        }

        String checkInDateParam = queryParams.get("checkindate");

        // Check-in is validated first; if it fails, check-out is never parsed and the error stream
        // names check-in.
        final Date checkIn = yearMonthDayDateFormatter.parse(checkInDateParam);
        if (checkIn == null) {
            return createErrorStateStream(deeplinkAnalyticsContext, "Could not parse checkIn date");
        }

        String checkOutDateParam = queryParams.get("checkoutdate");

        // The two dates are not compared with each other anywhere in this method.
        final Date checkOut = yearMonthDayDateFormatter.parse(checkOutDateParam);
        if (checkOut == null) {
            return createErrorStateStream(deeplinkAnalyticsContext, "Could not parse checkOut date");
        }

        // Integer.parseInt throws NumberFormatException for a missing or non-numeric rooms or
        // guests value, synchronously and not as an error state.
        final int rooms = Integer.parseInt(queryParams.get("rooms"));
        final int guests = Integer.parseInt(queryParams.get("guests"));
        final PriceType priceType;
        String priceRepresentationParam = queryParams.get("pricerepresentation");
        // Case-sensitive: "total" gives TotalPrice, any other present value such as "Total" gives
        // PricePerRoomPerNight, and an absent parameter defaults to TotalPrice.
        if (priceRepresentationParam != null) {
            priceType = priceRepresentationParam.equals("total") ? PriceType.TotalPrice : PriceType.PricePerRoomPerNight;
        } else {
            priceType = PriceType.TotalPrice;
        }

        final String placeName = queryParams.get("placename");
        final String id = queryParams.get("placeid");
        // The lookup runs only when placename is empty and placeid is present; when both are
        // empty, the direct path below receives whatever id and name were read, possibly null.
        if (TextUtils.isEmpty(placeName) && !TextUtils.isEmpty(id)) {
            // Long.parseLong runs before the Single is returned, so a non-numeric placeid throws
            // here rather than reaching onErrorReturn.
            return travelApiNamesRepository.getPlaceName(Lists.newArrayList(Long.parseLong(id)))
                    .map(new Func1<TravelApiNamesResult, HotelsDayViewNavigationParam>() {
                        @Override
                        public HotelsDayViewNavigationParam call(TravelApiNamesResult travelApiNamesResult) {
                            // The id is parsed again to pick this place's name out of the result
                            // for the single requested id.
                            String placeNameFromApi = travelApiNamesRepository.getPlaceNameFromResult(Long.parseLong(id), travelApiNamesResult);
                            if (placeNameFromApi == null) {
                                // A missing name becomes an error-state param emitted as a normal
                                // value, not as a stream error.
                                return createErrorState(deeplinkAnalyticsContext, "Couldn't find place: " + id + " from Travel Names API");
                            }

                            // This is the same config as the direct path, except that the name
                            // comes from the API and the final flag is false.
                            return new HotelsDayViewNavigationParam(
                                    new AccommodationConfig(id,
                                            placeNameFromApi,
                                            toLocalDate(checkIn),
                                            toLocalDate(checkOut),
                                            guests,
                                            rooms,
                                            AccommodationConfig.DEFAULT_CHILDRENAGES_STRING,
                                            AccommodationConfig.DEFAULT_TRAFFICSOURCE_STRING,
                                            new SortAndFilterBuilder(SortConfig.RELEVANCE_DESC).build(),
                                            AccommodationConfig.DEFAULT_OFFSET,
                                            AccommodationConfig.DEFAULT_LIMIT,
                                            ""),
                                    priceType,
                                    false);
                        }
                    })
                    .onErrorReturn(new Func1<Throwable, HotelsDayViewNavigationParam>() {
                        @Override
                        public HotelsDayViewNavigationParam call(Throwable error) {
                            // This also catches exceptions thrown inside the map above, turning
                            // them into an error-state param with the cause attached.
                            return createErrorState(deeplinkAnalyticsContext, "Failed to get place name from Travel Names API", error);
                        }
                    });
        }

        // On the direct path the name comes straight from the link and the final flag is true.
        return Single.just(
                new HotelsDayViewNavigationParam(
                        new AccommodationConfig(id,
                                placeName,
                                toLocalDate(checkIn),
                                toLocalDate(checkOut),
                                guests,
                                rooms,
                                AccommodationConfig.DEFAULT_CHILDRENAGES_STRING,
                                AccommodationConfig.DEFAULT_TRAFFICSOURCE_STRING,
                                new SortAndFilterBuilder(SortConfig.RELEVANCE_DESC).build(),
                                AccommodationConfig.DEFAULT_OFFSET,
                                AccommodationConfig.DEFAULT_LIMIT,
                                ""),
                        priceType,
                        true));
    }

    // The formatter parses in UTC.
    private static LocalDate toLocalDate(Date date) {
        // Takes the calendar day of the instant at offset zero, so the device's default time zone
        // never shifts the day.
        return DateTimeUtils.toInstant(date).atZone(ZoneOffset.UTC).toLocalDate();
    }

    @Override
    public String getName() {
        return "hotelsdayview";
    }
}
