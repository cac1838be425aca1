/*
 * Builds the SearchConfig shared by flight deeplink pages from query parameters, covering dates,
 * cabin class, passenger counts and resolved places. Subclasses call handleCommonParams with the
 * map and a return flag. It validates and applies dates and cabin class synchronously, then zips
 * the origin and destination geo lookups and finishes the config once both have emitted. Passenger
 * counts are not stored in the config but pushed into the shared PassengerConfigurationProvider
 * from inside that zip callback. getCabinClass maps the link's cabin class words to CabinClass
 * values.
 */
package net.brasaro.app.domain.common.deeplink.usecase.page;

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
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType;

import rx.Scheduler;
import rx.Single;
import rx.functions.Func2;

abstract class BaseFlightsPageHandler<T> extends BasePlacePageHandler<T> {
    protected NavigationHelper navigationHelper;
    protected GeoLookupDataHandler geoLookupDataHandler;
    protected PassengerConfigurationProvider passengerConfigurationProvider;
    /**
     * One formatter serves both the outbound and the inbound date, each read as a single day.
     */
    private DateFormatter simpleDateFormat;

    BaseFlightsPageHandler(DeeplinkParameterValidator commonParameterValidator,
                           NavigationHelper navigationHelper,
                           DateFormatter simpleDateFormat,
                           GeoLookupDataHandler geoLookupDataHandler,
                           PassengerConfigurationProvider passengerConfigurationProvider,
                           DeeplinkParameterGlobalValidator deeplinkParameterGlobalValidator,
                           DeeplinkMacroGenerator deeplinkMacroGenerator,
                           Scheduler ioScheduler,
                           DeeplinkAnalyticsLogger analyticsLogger) {
        super(commonParameterValidator, deeplinkMacroGenerator, deeplinkParameterGlobalValidator, ioScheduler, analyticsLogger);

        this.navigationHelper = navigationHelper;
        this.simpleDateFormat = simpleDateFormat;
        this.geoLookupDataHandler = geoLookupDataHandler;
        this.passengerConfigurationProvider = passengerConfigurationProvider;

    }

    /**
     * The returned Single emits the finished config, or emits null when a lookup result is
     * unusable. When a date or the cabin class cannot be parsed, it is instead the stream made by
     * createErrorStateStream.
     */
    Single<SearchConfig> handleCommonParams(Map<String, String> queryParams, boolean isReturn, DeeplinkAnalyticsContext context) {

        if (queryParams == null) {
            throw new IllegalStateException("Query params should not be null at this point");
        }

        // Fallback is turned off for every deeplink search, and the trip type comes straight from
        // the caller's flag.
        SearchConfig searchConfig = SearchConfig.newInstance().changeTripToReturn(isReturn).changeCanFallBack(false);

        String outboundDateValue = queryParams.get("outbounddate");
        if (outboundDateValue != null) {
            Date outboundDate = simpleDateFormat.parse(outboundDateValue);
            if (outboundDate == null) {
                return createErrorStateStream(context, "Outbound date parse failed");
            }
            searchConfig = searchConfig.changeOutboundDate(new SkyDate(outboundDate, SkyDateType.DAY));
        }

        // On a one-way trip any "inbounddate" in the link is ignored, not validated.
        if (isReturn) {
            String inboundDateValue = queryParams.get("inbounddate");
            if (inboundDateValue != null) {
                Date inboundDate = simpleDateFormat.parse(inboundDateValue);
                if (inboundDate == null) {
                    return createErrorStateStream(context, "Inbound date parse failed");
                }

                searchConfig = searchConfig.changeInboundDate(new SkyDate(inboundDate, SkyDateType.DAY));
            }
        }

        // "cabinclass" must be present, because getCabinClass switches on this string and a switch
        // on a null String throws NullPointerException.
        String cabinClassValue = queryParams.get("cabinclass");
        CabinClass cabinClass = getCabinClass(cabinClassValue, context);
        // A null from getCabinClass ends the flow here with an error stream.
        if (cabinClass == null) {
            return createErrorStateStream(context, "Could not parse cabin class");
        }

        final SearchConfig finalSearchConfig = searchConfig.changeCabinClass(cabinClass);

        // All three counts must be present integer strings, or Integer.parseInt throws
        // NumberFormatException out of this method before any Single is built. For example, adults
        // "2", children "0" and infants "1" give 2, 0 and 1.
        final int adults = Integer.parseInt(queryParams.get("adults"));
        final int children = Integer.parseInt(queryParams.get("children"));
        final int infants = Integer.parseInt(queryParams.get("infants"));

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

        return Single.zip(originSingle, destinationSingle, new Func2<Optional<Place>, Optional<Place>, SearchConfig>() {
            @Override
            public SearchConfig call(Optional<Place> originOptional, Optional<Place> destinationOptional) {

                if (originOptional == null || destinationOptional == null) {
                    return null;
                }

                // Passengers are written to the shared provider as soon as both lookups emit,
                // before the place checks below. They stay set even when this callback then
                // returns null.
                passengerConfigurationProvider.setPassengers(adults, children, infants);

                SearchConfig finalSearchConfig2 = finalSearchConfig;

                if (originOptional.isPresent()) {
                    Place originPlace = originOptional.get();
                    if (originPlace == null) {
                        return null;
                    }

                    // Each change* call returns the config to carry forward, so the local variable
                    // is reassigned each time.
                    finalSearchConfig2 = finalSearchConfig2.changeOriginPlace(originPlace);
                }

                if (destinationOptional.isPresent()) {
                    Place destinationPlace = destinationOptional.get();
                    if (destinationPlace == null) {
                        return null;
                    }

                    finalSearchConfig2 = finalSearchConfig2.changeDestinationPlace(destinationPlace);
                }

                return finalSearchConfig2;
            }
        });
    }

    /**
     * Matches only these four lowercase words, so "Business" or "first" get the createErrorState
     * result. handleCommonParams treats that result as a failure when it is null.
     */
    protected CabinClass getCabinClass(String cabinClassValue, DeeplinkAnalyticsContext context) {
        switch (cabinClassValue) {
            case "economy":
                return CabinClass.ECONOMY;
            case "premiumeconomy":
                return CabinClass.PREMIUMECONOMY;
            case "business":
                return CabinClass.BUSINESS;
            case "firstclass":
                return CabinClass.FIRST;
            default:
                return createErrorState(context, "Could not parse cabin class");
        }
    }


}
