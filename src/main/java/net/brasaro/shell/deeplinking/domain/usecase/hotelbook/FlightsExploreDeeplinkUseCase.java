/*
 * Turns an explore deeplink into a FlightsExploreNavigationParam and opens the explore screen with
 * it. loadParameter picks a builder by tracking medium: "anytime", "month" or "specificdate". Each
 * builder starts from a round-trip flag read by buildSearchConfig and adds dates; resolvePlaces
 * then looks up origin and destination asynchronously and writes them into the config. Parse
 * failures in the builders log and return null, which resolvePlaces turns into a
 * parameterConversionError Single. navigateTo wraps the final config in an InspirationRequest for
 * ExploreHomeNavigator.
 */
package net.brasaro.shell.deeplinking.domain.usecase.hotelbook;

import android.content.Context;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.Date;
import java.util.Map;

import net.brasaro.app.di.navigation.ExploreHomeNavigator;
import net.brasaro.app.domain.common.providers.LegacyNavigationHelper;
import net.brasaro.app.entity.flights.inspiration.FlightsExploreNavigationParam;
import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType;
import net.brasaro.go.datahandler.general.InstanceProvider;
import net.brasaro.go.inspiration.search.request.InspirationRequest;
import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;

abstract class FlightsExploreDeeplinkUseCase extends PlaceLookupDeeplinkPageUseCase<FlightsExploreNavigationParam> {

    protected GeoLookupDataHandler geoLookup;

    /**
     * monthParser reads travelmonth for the month variant, while dateParser reads day dates for
     * the specificdate variant.
     */
    private DateFormatter monthParser;
    private DateFormatter dateParser;
    private ExploreHomeNavigator searchNavigator;

    FlightsExploreDeeplinkUseCase(ParameterResolver parameterResolver,
                                  LegacyNavigationHelper appSettings,
                                  DateFormatter dateParser,
                                  DateFormatter monthParser,
                                  GeoLookupDataHandler geoLookup,
                                  GlobalValidator parameterValidator,
                                  MacroResolver macroResolver,
                                  Scheduler scheduler,
                                  DeeplinkAnalyticsLogger analyticsLogger,
                                  ExploreHomeNavigator searchNavigator) {
        super(parameterResolver, macroResolver, parameterValidator, scheduler, analyticsLogger);
        this.dateParser = dateParser;
        this.monthParser = monthParser;
        this.geoLookup = geoLookup;
        this.searchNavigator = searchNavigator;
    }

    /**
     * Anytime variant: only the return flag goes into the config, and no dates are set.
     */
    private FlightsExploreNavigationParam buildAnytimeParam(Map<String, String> queryParams, DeeplinkAnalyticsContext analyticsContext) {
        SearchConfig searchConfig = buildSearchConfig(queryParams, analyticsContext);
        if (searchConfig == null) {
            return null;
        }
        return new FlightsExploreNavigationParam(searchConfig, false);
    }

    /**
     * Month variant: travelmonth is optional. When present it becomes a MONTH-typed SkyDate used
     * as the departure date, and also as the return date for a return trip, so both directions
     * share the same month. A present value that fails to parse logs and returns null.
     */
    private FlightsExploreNavigationParam buildMonthParam(Map<String, String> queryParams, DeeplinkAnalyticsContext analyticsContext) {
        SearchConfig searchConfig = buildSearchConfig(queryParams, analyticsContext);
        if (searchConfig == null) {
            return null;
        }

        String monthRaw = queryParams.get("travelmonth");
        if (monthRaw != null) {
            Date month = this.monthParser.parse(monthRaw);
            if (month == null) {
                logMessage(analyticsContext, "Could not parse travel month");
                return null;
            }

            SkyDate travelMonth = new SkyDate(month, SkyDateType.MONTH);
            searchConfig = searchConfig.withDepartureDate(travelMonth);
            if (searchConfig.isReturnTrip()) {
                searchConfig = searchConfig.withReturnDate(travelMonth);
            }
        }
        return new FlightsExploreNavigationParam(searchConfig, false);
    }

    /**
     * Specific-date variant: both dates are optional and parsed on their own as DAY-typed
     * SkyDates. The first one that fails logs and returns null.
     */
    private FlightsExploreNavigationParam buildSpecificDateParam(Map<String, String> queryParams, DeeplinkAnalyticsContext analyticsContext) {
        SearchConfig searchConfig = buildSearchConfig(queryParams, analyticsContext);
        if (searchConfig == null) {
            return null;
        }

        String outboundDateRaw = queryParams.get("outbounddate");
        if (outboundDateRaw != null) {
            Date outboundDate = this.dateParser.parse(outboundDateRaw);
            if (outboundDate == null) {
                logMessage(analyticsContext, "Could not parse outbound date");
                return null;
            }
            searchConfig = searchConfig.withDepartureDate(new SkyDate(outboundDate, SkyDateType.DAY));
        }

        String inboundDateRaw = queryParams.get("inbounddate");
        if (inboundDateRaw != null) {
            Date inboundDate = this.dateParser.parse(inboundDateRaw);
            if (inboundDate == null) {
                logMessage(analyticsContext, "Could not parse inbound date");
                return null;
            }
            // Unlike the month variant, the inbound date is applied here whether or not the return
            // flag was set, through withTripDates with true.
            searchConfig = searchConfig.withTripDates(new SkyDate(inboundDate, SkyDateType.DAY), true);
        }
        return new FlightsExploreNavigationParam(searchConfig, false);
    }

    /**
     * Boolean.parseBoolean yields true only for "true" in any letter case. A missing or other
     * value gives false, meaning a one-way config with nothing else set.
     */
    private SearchConfig buildSearchConfig(Map<String, String> queryParams, DeeplinkAnalyticsContext analyticsContext) {
        boolean isReturn;
        try {
            isReturn = Boolean.parseBoolean(queryParams.get("return"));
        } catch (Exception ex) {
            logMessage(analyticsContext, "Could not parse retour param");
            return null;
        }
        SearchConfig searchConfig = SearchConfig.empty().withRoundTrip(isReturn);
        return searchConfig;
    }

    /**
     * A null param from a builder means a parse failed, and it becomes an error Single here.
     * Missing origin or destination ids become empty InstanceProviders, so the zip still has two
     * sources.
     */
    private Single<FlightsExploreNavigationParam> resolvePlaces(FlightsExploreNavigationParam flightsExploreNavigationParam, Map<String, String> queryParams, DeeplinkAnalyticsContext analyticsContext) {
        if (flightsExploreNavigationParam == null) {
            return parameterConversionError(analyticsContext, "flightsExploreNavigationParam is null");
        }

        Single<InstanceProvider<Place>> originPlaceSingle;
        String origin = queryParams.get("origin");
        if (origin != null) {
            originPlaceSingle = lookupPlace(geoLookup, origin, analyticsContext);
        } else {
            originPlaceSingle = Single.just(new InstanceProvider<>(null));
        }

        Single<InstanceProvider<Place>> destinationPlaceSingle;
        String destination = queryParams.get("destination");
        if (destination != null) {
            destinationPlaceSingle = lookupPlace(geoLookup, destination, analyticsContext);
        } else {
            destinationPlaceSingle = Single.just(new InstanceProvider<>(null));
        }

        // The config inside the incoming param is changed in place with setOrigin and
        // setDestination. It is then wrapped in a new param with the same false flag the builders
        // use.
        return Single.zip(originPlaceSingle, destinationPlaceSingle, (originPlace, destinationPlace) -> {
            SearchConfig config = flightsExploreNavigationParam.getSearchConfig();
            if (originPlace.get() != null) {
                if (originPlace.get() != null) {
                    config.setOrigin(originPlace.get());
                } else {
                    throw new IllegalStateException("origin must not be null");
                }
            }
            if (destinationPlace.get() != null) {
                if (destinationPlace.get() != null) {
                    config.setDestination(destinationPlace.get());
                } else {
                    throw new IllegalStateException("destination must not be null");
                }
            }
            return new FlightsExploreNavigationParam(config, false);
        });
    }

    @Override
    protected void navigateTo(Context context, FlightsExploreNavigationParam flightsExploreNavigationParam, DeeplinkAnalyticsContext analyticsContext) {
        // Only the search config and the param's explore option are passed; the remaining six
        // InspirationRequest arguments are null.
        searchNavigator.openInspirationOrDestination(
                context,
                analyticsContext,
                new InspirationRequest(flightsExploreNavigationParam.getSearchConfig(), flightsExploreNavigationParam.getExploreOption(), null, null, null, null, null, null)
        );
    }

    @Override
    public Single<FlightsExploreNavigationParam> loadParameter(DeeplinkAnalyticsContext analyticsContext) {
        // A null query map or a null tracking medium throws IllegalStateException straight away,
        // before any Single exists.
        Map<String, String> queryParams = analyticsContext.getQueryParams();

        if (queryParams == null) {
            throw new IllegalStateException("Query params should not be null at this point");
        }

        String variant = analyticsContext.getTrackingMedium();
        if (variant == null) {
            throw new IllegalStateException("Variant should not be null at this point");
        }

        FlightsExploreNavigationParam flightsExploreNavigationParam;
        // Variant names must match exactly. Any other medium returns a conversion error that names
        // it, for example "Unknown variant: weekend".
        switch (variant) {
            case "anytime":
                flightsExploreNavigationParam = buildAnytimeParam(queryParams, analyticsContext);
                break;
            case "month":
                flightsExploreNavigationParam = buildMonthParam(queryParams, analyticsContext);
                break;
            case "specificdate":
                flightsExploreNavigationParam = buildSpecificDateParam(queryParams, analyticsContext);
                break;
            default:
                return parameterConversionError(analyticsContext, String.format("Unknown variant: %s", variant));
        }
        // Every builder result, null included, goes to resolvePlaces, which handles the null case.
        return resolvePlaces(flightsExploreNavigationParam, queryParams, analyticsContext);
    }
}
