/*
 * Turns a resolved explore deeplink into a flights explore navigation parameter, then opens the
 * explore funnel with it. convertPageParameter picks a converter by the context's variant name:
 * "anytime", "month" or "specificdate". Each converter builds a SearchConfig from the query map,
 * setting the trip type and any dates, and wraps it in a FlightsExploreNavigationParam.
 * getResolvedDestinations then runs the origin and destination lookups through the geo lookup
 * handler and zips them, writing the places found into the decoded config. navigate unpacks the
 * config again and hands it to the explore funnel navigator.
 */
package net.brasaro.app.domain.common.deeplink.usecase.page;

import android.content.Context;

import com.google.common.base.Optional;

import java.util.Date;
import java.util.Map;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.flights.inspiration.FlightsExploreNavigationParam;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.go.inspiration.usecase.nextexplorescreen.model.ComputeNextExploreScreenRequest;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType;

import rx.Scheduler;
import rx.Single;
import rx.functions.Func2;

abstract class BaseExplorePageHandler extends BasePlacePageHandler<FlightsExploreNavigationParam> {
    protected NavigationHelper navigationHelper;
    protected GeoLookupDataHandler geoLookupDataHandler;
    /**
     * Parses the "travelmonth" value for the month variant, while yearMonthDayDateFormatter parses
     * "outbounddate" and "inbounddate" for the specific date variant.
     */
    private DateFormatter yearMonthDateFormatter;
    private DateFormatter yearMonthDayDateFormatter;
    private ExploreFunnelNavigator exploreFunnelNavigator;

    /**
     * The day formatter comes before the month formatter in this parameter list, the reverse of
     * the field order, so callers must keep this order or the two parsers swap roles.
     */
    BaseExplorePageHandler(DeeplinkParameterValidator commonParameterValidator,
                     NavigationHelper navigationHelper,
                     DateFormatter yearMonthDayDateFormatter,
                     DateFormatter yearMonthDateFormatter,
                     GeoLookupDataHandler geoLookupDataHandler,
                     DeeplinkParameterGlobalValidator deeplinkParameterGlobalValidator,
                     DeeplinkMacroGenerator deeplinkMacroGenerator,
                     Scheduler ioScheduler,
                     DeeplinkAnalyticsLogger analyticsLogger,
                     ExploreFunnelNavigator exploreFunnelNavigator) {
        super(commonParameterValidator, deeplinkMacroGenerator, deeplinkParameterGlobalValidator, ioScheduler, analyticsLogger);
        this.navigationHelper = navigationHelper;
        this.yearMonthDateFormatter = yearMonthDateFormatter;
        this.yearMonthDayDateFormatter = yearMonthDayDateFormatter;
        this.geoLookupDataHandler = geoLookupDataHandler;
        this.exploreFunnelNavigator = exploreFunnelNavigator;
    }

    /**
     * The context must already carry both resolved params and a variant name. A null in either
     * throws IllegalStateException instead of producing an error stream.
     */
    @Override
    public Single<FlightsExploreNavigationParam> convertPageParameter(DeeplinkAnalyticsContext context) {
        Map<String, String> queryParams = context.getResolvedParams();

        if (queryParams == null) {
            throw new IllegalStateException("Query params should not be null at this point");
        }

        String variant = context.getVariantName();
        if (variant == null) {
            throw new IllegalStateException("Variant should not be null at this point");
        }

        FlightsExploreNavigationParam param = null;

        // Variant names match exactly and case-sensitively, so a value such as "Anytime" falls to
        // the default branch.
        switch (variant) {
            case "anytime":
                param = convertAnytimeVariantPageParameter(queryParams, context);
                break;
            case "month":
                param = convertMonthVariantPageParameter(queryParams, context);
                break;
            case "specificdate":
                param = convertSpecificDateVariantPageParameter(queryParams, context);
                break;
            default:
                // An unknown variant returns the error stream at once, so no geo lookup is
                // started.
                return createErrorStateStream(context, String.format("Unknown variant: %s", variant));
        }

        // When a converter yields null, getResolvedDestinations emits null instead of looking up
        // places.
        return getResolvedDestinations(param, queryParams, context);
    }

    @Override
    void navigate(Context context, FlightsExploreNavigationParam parameter, DeeplinkAnalyticsContext analyticsContext) {

        // Only the search config and the direct flag reach the funnel request; every other request
        // field is null.
        // The funnel navigator takes the shell's analytics context, not this app.entity one, so it starts a fresh one.
        exploreFunnelNavigator.navigateBasedOnConfig(context, null, new ComputeNextExploreScreenRequest(SearchConfigContractConverter.fromContract(parameter.getSearchConfig()), parameter.getExploreOption(), null, null, null, null, null, null));
    }

    /**
     * The anytime variant carries no dates, only the one-way or return choice made by
     * getDefaultSearchConfig.
     */
    private FlightsExploreNavigationParam convertAnytimeVariantPageParameter(Map<String, String> queryParams, DeeplinkAnalyticsContext context) {
        SearchConfig searchConfig = getDefaultSearchConfig(queryParams, context);
        // Stops here when getDefaultSearchConfig gave back a null config, so no param is built
        // from it.
        if (searchConfig == null) {
            return null;
        }

        return new FlightsExploreNavigationParam(SearchConfigContractConverter.toContract(searchConfig), false);
    }

    private FlightsExploreNavigationParam convertMonthVariantPageParameter(Map<String, String> queryParams, DeeplinkAnalyticsContext context) {
        SearchConfig searchConfig = getDefaultSearchConfig(queryParams, context);
        if (searchConfig == null) {
            return null;
        }

        // "travelmonth" is optional, and without it the config keeps its default dates.
        String month = queryParams.get("travelmonth");
        if (month != null) {
            Date parsed = yearMonthDateFormatter.parse(month);
            if (parsed == null) {
                return createErrorState(context, "Could not parse travel month");
            }

            // One month-granular SkyDate serves both legs. For example, if travelmonth parses to a
            // date in March, outbound becomes March, and inbound does too, but only on a return
            // trip.
            SkyDate skyDate = new SkyDate(parsed, SkyDateType.MONTH);
            searchConfig = searchConfig.changeOutboundDate(skyDate);
            if (searchConfig.isReturn()) {
                searchConfig = searchConfig.changeInboundDate(skyDate);
            }
        }

        return new FlightsExploreNavigationParam(SearchConfigContractConverter.toContract(searchConfig), false);
    }

    private FlightsExploreNavigationParam convertSpecificDateVariantPageParameter(Map<String, String> queryParams, DeeplinkAnalyticsContext context) {
        SearchConfig searchConfig = getDefaultSearchConfig(queryParams, context);
        if (searchConfig == null) {
            return null;
        }

        // Outbound and inbound are parsed independently as day-level dates, and either may be
        // missing.
        String dateValue = queryParams.get("outbounddate");
        if (dateValue != null) {
            Date parsed = yearMonthDayDateFormatter.parse(dateValue);
            if (parsed == null) {
                return createErrorState(context, "Could not parse outbound date");
            }

            searchConfig = searchConfig.changeOutboundDate(new SkyDate(parsed, SkyDateType.DAY));
        }

        dateValue = queryParams.get("inbounddate");
        if (dateValue != null) {
            Date parsed = yearMonthDayDateFormatter.parse(dateValue);
            if (parsed == null) {
                return createErrorState(context, "Could not parse inbound date");
            }

            // An inbound date also forces the trip to return. A link with return=false but with an
            // inbounddate therefore still yields a return search, while without an inbounddate the
            // trip type from "return" stands.
            searchConfig = searchConfig.changeInboundDateAndSetReturn(new SkyDate(parsed, SkyDateType.DAY), true);
        }

        return new FlightsExploreNavigationParam(SearchConfigContractConverter.toContract(searchConfig), false);
    }

    /**
     * Boolean.parseBoolean yields true only for "true" in any letter case. A missing "return" key,
     * or a value such as "yes" or "1", gives a one-way trip.
     */
    private SearchConfig getDefaultSearchConfig(Map<String, String> queryParams, DeeplinkAnalyticsContext context) {
        boolean isReturn;
        try {
            isReturn = Boolean.parseBoolean(queryParams.get("return"));
        } catch (Exception e) {
            return createErrorState(context, "Could not parse retour param");
        }

        return SearchConfig.newInstance().changeTripToReturn(isReturn);
    }


    /**
     * Origin and destination are both optional. A missing key becomes an immediate absent
     * Optional, so zip always has two sources and emits once both have emitted.
     */
    private Single<FlightsExploreNavigationParam> getResolvedDestinations(final FlightsExploreNavigationParam flightsExploreNavigationParam,
                                                                          Map<String, String> queryParams, DeeplinkAnalyticsContext context) {
        if (flightsExploreNavigationParam == null) {
            return Single.just(null);
        }

        Single<Optional<Place>> originSingle = null;
        String origin = queryParams.get("origin");
        if (origin != null) {
            originSingle = getGeoLookupStream(geoLookupDataHandler, origin, context);
        } else {
            originSingle = Single.just(Optional.<Place>absent());
        }

        Single<Optional<Place>> destinationSingle = null;
        String destination = queryParams.get("destination");
        if (destination != null) {
            destinationSingle = getGeoLookupStream(geoLookupDataHandler, destination, context);
        } else {
            destinationSingle = Single.just(Optional.<Place>absent());
        }

        return Single.zip(originSingle, destinationSingle, new Func2<Optional<Place>, Optional<Place>, FlightsExploreNavigationParam>() {
            @Override
            public FlightsExploreNavigationParam call(Optional<Place> originOptional, Optional<Place> destinationOptional) {

                // A null Optional, or a present Optional holding a null place, makes the whole
                // result null rather than a partial config.
                if (originOptional == null || destinationOptional == null) {
                    return null;
                }

                // Decodes the contract form back into a SearchConfig. The places are applied with
                // setters, unlike the change* calls used elsewhere, before the config is encoded
                // again.
                SearchConfig finalSearchConfig = SearchConfigContractConverter.fromContract(flightsExploreNavigationParam.getSearchConfig());

                if (originOptional.isPresent()) {
                    Place originPlace = originOptional.get();
                    if (originPlace == null) {
                        return null;
                    }

                    finalSearchConfig.setOriginPlace(originPlace);
                }

                if (destinationOptional.isPresent()) {
                    Place destinationPlace = destinationOptional.get();
                    if (destinationPlace == null) {
                        return null;
                    }

                    finalSearchConfig.setDestinationPlace(destinationPlace);
                }

                // The second argument is false, as in every param built in this class.
                return new FlightsExploreNavigationParam(SearchConfigContractConverter.toContract(finalSearchConfig), false);
            }
        });
    }
}
