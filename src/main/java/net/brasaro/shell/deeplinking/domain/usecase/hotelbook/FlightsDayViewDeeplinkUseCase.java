/*
 * Turns a flights day-view deeplink into a LegacyFlightsDayViewNavigationParam and opens the
 * legacy day view with it. loadParameter reads the query map once and parses the filter values on
 * the calling thread. It then chains onto the inherited buildSearchConfig Single and picks the
 * multi-city or single-city builder based on the tracking medium. Both builders wrap the resolved
 * SearchConfig, the airlines, the filters and the flags into one navigation param and emit it with
 * Single.just. navigateTo is then handed that param to open the screen.
 */
package net.brasaro.shell.deeplinking.domain.usecase.hotelbook;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.brasaro.app.domain.common.providers.LegacyNavigationHelper;
import net.brasaro.app.entity.common.deeplink.FlightsDayViewFilterParameters;
import net.brasaro.app.entity.common.deeplink.TimeRange;
import net.brasaro.app.entity.flights.dayview.LegacyFlightsDayViewNavigationParam;
import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.flights.dayviewlegacy.contract.models.TripType;
import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;
import net.brasaro.shell.util.string.StringUtils;

/**
 * Search-config building and the navigation helper come from FlightSearchDeeplinkUseCase. Only the
 * parameter mapping and the screen target are defined here.
 */
public class FlightsDayViewDeeplinkUseCase extends FlightSearchDeeplinkUseCase<LegacyFlightsDayViewNavigationParam> {

    public FlightsDayViewDeeplinkUseCase(ParameterResolver parameterResolver,
                                         LegacyNavigationHelper legacyNavigationHelper,
                                         GeoLookupDataHandler geoLookupDataHandler,
                                         PassengerConfigurationProvider passengerConfigurationProvider,
                                         GlobalValidator globalValidator,
                                         MacroResolver macroResolver,
                                         Scheduler workThread,
                                         DeeplinkAnalyticsLogger analyticsLogger,
                                         DateFormatter dateFormatter) {
        // The date formatter arrives last here but is passed third to super, ahead of the geo
        // lookup handler. The order must follow the parent constructor, not this one.
        super(parameterResolver,
                legacyNavigationHelper,
                dateFormatter,
                geoLookupDataHandler,
                passengerConfigurationProvider,
                globalValidator,
                macroResolver,
                workThread,
                analyticsLogger);
    }

    @Override
    protected void navigateTo(Context context, LegacyFlightsDayViewNavigationParam legacyFlightsDayViewNavigationParam, DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        // appSettings is inherited from the parent, and the two trailing flags are fixed at true
        // and false for every day-view deeplink.
        appSettings.openLegacyFlightsDayView(context, legacyFlightsDayViewNavigationParam, deeplinkAnalyticsContext, true, false);
    }

    @Override
    public Single<LegacyFlightsDayViewNavigationParam> loadParameter(DeeplinkAnalyticsContext deeplinkContext) {
        // Objects.equals is null-safe and case-sensitive, so a missing medium and a medium of
        // MultiCity both take the single-city path.
        boolean isMultiCity = Objects.equals(deeplinkContext.getTrackingMedium(), "multicity");

        Map<String, String> queryParameters = deeplinkContext.getQueryParams();
        // This is thrown directly from loadParameter rather than emitted as a Single error, so
        // callers see it before they subscribe.
        if (queryParameters == null) {
            throw new IllegalStateException("Query params should not be null at this point");
        }

        boolean preferDirects = parsePreferDirects(queryParameters);
        // All parsing here runs before buildSearchConfig is subscribed, so a malformed duration or
        // time range throws NumberFormatException out of loadParameter itself. Departure and
        // arrival ranges share one parser and differ only by key.
        FlightsDayViewFilterParameters filterParameters =
                new FlightsDayViewFilterParameters(parseAirports(queryParameters),
                        parseDuration(queryParameters),
                        parseTimeRanges(queryParameters, "departuretimes"),
                        parseTimeRanges(queryParameters, "arrivaltimes"));
        boolean isFlexibleTicketsOnly = parseFlexibleTicketsOnly(queryParameters);

        if (isMultiCity) {
            // Both lambdas capture the same parsed filters and flags. Only the multi-city builder
            // also takes deeplinkContext, which it needs for its error path.
            return buildSearchConfig(queryParameters, deeplinkContext)
                    .flatMap(p -> buildMultiCityNavigationParam(deeplinkContext, queryParameters, filterParameters, preferDirects, isFlexibleTicketsOnly, p));
        } else { // not multicity
            return buildSearchConfig(queryParameters, deeplinkContext)
                    .flatMap(p -> buildSingleCityNavigationParam(queryParameters, filterParameters, preferDirects, isFlexibleTicketsOnly, p));
        }
    }

    @Override
    public String getName() {
        return "flightsdayview";
    }

    /**
     * Splits on commas, so airlines=BA,LH gives [BA, LH]. An absent or empty value yields null
     * rather than an empty list, and the list from Arrays.asList is fixed-size. Each builder calls
     * this itself; loadParameter does not.
     */
    private List<String> parseAirlines(Map<String, String> queryParameters) {
        String param = queryParameters.get("airlines");
        List<String> airlines = null;
        if (!TextUtils.isEmpty(param)) {
            airlines = Arrays.asList(param.split(","));
        }
        return airlines;
    }

    /**
     * Splits on a pipe, which is escaped because split takes a regex, so airports=LHR|LGW gives
     * [LHR, LGW]. An absent or empty value yields null.
     */
    private List<String> parseAirports(Map<String, String> queryParameters) {
        String param = queryParameters.get("airports");
        List<String> airports = null;
        if (!StringUtils.isEmpty(param)) {
            airports = Arrays.asList(param.split("\\|"));
        }
        return airports;
    }

    /**
     * Each pipe-separated segment is start-end as two integers. For example, 0600-1200|1800-2200
     * gives TimeRange(600, 1200) and TimeRange(1800, 2200), since parseInt drops leading zeros. An
     * absent key yields an empty list, not null. A segment without a dash throws
     * ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
     */
    private List<TimeRange> parseTimeRanges(Map<String, String> queryParameters, String key) {
        LinkedList<TimeRange> list = new LinkedList<>();

        String param = queryParameters.get(key);
        if (param != null) {
            for (String s : param.split("\\|")) {
                String[] data = s.split("-");
                list.add(new TimeRange(Integer.parseInt(data[0]), Integer.parseInt(data[1])));
            }
        }

        return list;
    }

    /**
     * duration=120 gives 120. An absent or empty value gives null, which leaves the filter unset,
     * and a non-numeric value throws NumberFormatException.
     */
    private Integer parseDuration(Map<String, String> queryParameters) {
        String param = queryParameters.get("duration");
        Integer duration = null;
        if (!StringUtils.isEmpty(param)) {
            duration = Integer.parseInt(param);
        }
        return duration;
    }

    /**
     * Boolean.parseBoolean accepts only true, ignoring case, so values such as 1 or yes read as
     * false, the same as an absent key.
     */
    private boolean parseFlexibleTicketsOnly(Map<String, String> queryParameters) {
        String param = queryParameters.get("flexibleticketsonly");
        if (!StringUtils.isEmpty(param)) {
            return Boolean.parseBoolean(param);
        }
        return false;
    }

    /**
     * Same rule as the flexible-tickets flag: only a case-insensitive true turns it on.
     */
    private boolean parsePreferDirects(Map<String, String> queryParameters) {
        String param = queryParameters.get("preferdirects");
        if (!StringUtils.isEmpty(param)) {
            return Boolean.parseBoolean(param);
        }
        return false;
    }

    private SingleSource<LegacyFlightsDayViewNavigationParam> buildMultiCityNavigationParam(
            DeeplinkAnalyticsContext deeplinkContext,
            Map<String, String> queryParameters,
            FlightsDayViewFilterParameters filterParameters,
            boolean preferDirects,
            boolean isFlexibleTicketsOnly,
            SearchConfig s) throws Exception {

        if (s == null) {
            // Delegates to the base-class helper, so a null config is reported as a parameter
            // conversion error with this message and no param is built.
            return AbstractDeeplinkPageUseCase.parameterConversionError(deeplinkContext, "resultConfig is null");
        }

        SearchConfig resultConfig = s;

        // Without any legs, fall back to an empty multi-city search
        if (resultConfig.getActiveLegs().size() == 0) {
            // A config with no active legs is replaced by the default search, set to MULTI_CITY
            // with fallback disabled, so the day view still opens in multi-city mode.
            resultConfig = SearchConfig.defaultSearch().withTripType(TripType.MULTI_CITY).withCanFallback(false);
        }

        // The fifth constructor argument is fixed at false in both builders.
        LegacyFlightsDayViewNavigationParam legacyFlightsDayViewNavigationParam =
                new LegacyFlightsDayViewNavigationParam(resultConfig,
                        parseAirlines(queryParameters),
                        filterParameters,
                        preferDirects,
                        false,
                        isFlexibleTicketsOnly);

        return Single.just(legacyFlightsDayViewNavigationParam);
    }

    private SingleSource<LegacyFlightsDayViewNavigationParam> buildSingleCityNavigationParam(
            Map<String, String> queryParameters,
            FlightsDayViewFilterParameters filterParameters,
            boolean preferDirects,
            boolean isFlexibleTicketsOnly,
            SearchConfig s) throws Exception {
        // The setters below change the config emitted by buildSearchConfig in place rather than on
        // a copy.
        SearchConfig resultConfig = s;

        // An origin that is missing or ANYWHERE is replaced with an UNKNOWN place, and the
        // destination follows the same rule. The check reads getOriginPlace and getDestinationPlace but
        // writes through setOrigin and setDestination.
        if (resultConfig.getOriginPlace() == null || resultConfig.getOriginPlace().getType() == PlaceType.ANYWHERE) {
            resultConfig.setOrigin(new Place.Builder().setType(PlaceType.UNKNOWN).build());
        }
        if (resultConfig.getDestinationPlace() == null || resultConfig.getDestinationPlace().getType() == PlaceType.ANYWHERE) {
            resultConfig.setDestination(new Place.Builder().setType(PlaceType.UNKNOWN).build());
        }
        LegacyFlightsDayViewNavigationParam legacyFlightsDayViewNavigationParam =
                new LegacyFlightsDayViewNavigationParam(resultConfig,
                        parseAirlines(queryParameters),
                        filterParameters,
                        preferDirects,
                        false,
                        isFlexibleTicketsOnly);

        return Single.just(legacyFlightsDayViewNavigationParam);
    }
}
