/*
 * Deep link page that opens flights booking details. After the base class validates the link, it
 * builds a search config from the query params through the inherited buildSearchConfig. It then
 * turns that config into an itinerary of legs whose ids come from the query and hands the result
 * to the inherited appSettings helper. The variant name stored as tracking medium picks the shape:
 * "multicity" builds one leg per active leg of the config, "return" adds an inbound leg when one
 * is given, and any other variant builds a single outbound leg.
 */
package net.brasaro.shell.deeplinking.domain.usecase.hotelbook;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.brasaro.app.domain.common.providers.LegacyNavigationHelper;
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingDetailsNavigationParam;
import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;

public class FlightsBookingDetailsDeeplinkUseCase extends FlightSearchDeeplinkUseCase<FlightsBookingDetailsNavigationParam> {

    public FlightsBookingDetailsDeeplinkUseCase(
            ParameterResolver propertyResolver,
            LegacyNavigationHelper appSettings,
            GeoLookupDataHandler geoLookupDataHandler,
            PassengerConfigurationProvider passengerConfigurationProvider,
            GlobalValidator variantValidator,
            MacroResolver parameterResolver,
            Scheduler scheduler,
            DeeplinkAnalyticsLogger analyticsLogger,
            DateFormatter dateFormatter) {
        super(
                propertyResolver,
                appSettings,
                dateFormatter,
                geoLookupDataHandler,
                passengerConfigurationProvider,
                variantValidator,
                parameterResolver,
                scheduler,
                analyticsLogger);
    }

    /**
     * Only places, date and id carry data: the numeric fields are zero, the optional objects null
     * and every list empty. id may be null when the query lacks it.
     */
    private DetailedFlightLeg buildLeg(Place origin, Place destination, Date date, String id) {
        return new DetailedFlightLeg(
                origin, destination, date,
                id,
                0, null, 0,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null);
    }

    private FlightsBookingDetailsNavigationParam buildMulticityParams(Map<String, String> queryParams, SearchConfig multicityConfig) throws Exception {
        // Thrown inside the map lambda, so it surfaces as an error of the Single rather than at
        // call time.
        if (multicityConfig == null) {
            throw new IllegalStateException("resultConfig must not be null");
        }
        List<DetailedFlightLeg> detailedLegs = new ArrayList<>();
        List<SearchConfigLeg> multicityLegs = multicityConfig.getActiveLegs();
        for (int i = 0; i < multicityLegs.size(); i++) {
            SearchConfigLeg leg = multicityLegs.get(i);
            // Query keys are one-based: active legs 0, 1 and 2 read legid1, legid2 and legid3. An
            // absent key leaves that leg's id null.
            String legId = queryParams.get("legid" + (i + 1));
            detailedLegs.add(buildLeg(leg.getOrigin(), leg.getDestination(), leg.getDate().getDate(), legId));
        }
        ItineraryV3 itinerary;
        itinerary = new ItineraryV3(detailedLegs, new ArrayList<>(), Collections.emptyMap());
        // The sponsored flag is read from the itinerary just built, and the third argument of the
        // parameters is left null.
        return new FlightsBookingDetailsNavigationParam(new BookingDetailsParameters(multicityConfig, itinerary, null, itinerary.isSponsored()));
    }

    private FlightsBookingDetailsNavigationParam buildReturnParams(Map<String, String> queryParams, boolean isReturn, SearchConfig searchConfig) throws Exception {
        if (searchConfig == null) {
            return null;
        }
        // The outbound leg is always added, from origin to destination on the departure date, even
        // when outboundlegid is absent.
        String outboundLegId = queryParams.get("outboundlegid");
        List<DetailedFlightLeg> detailedLegs = new ArrayList<>();
        detailedLegs.add(buildLeg(searchConfig.getOriginPlace(), searchConfig.getDestinationPlace(), searchConfig.getDepartureDateTime(), outboundLegId));

        // The inbound leg, with places swapped and the return date, is added only for the "return"
        // variant with a non-empty inboundlegid. For example, "return" without inboundlegid yields
        // one leg.
        if (isReturn) {
            String inboundLegId = queryParams.get("inboundlegid");
            if (!TextUtils.isEmpty(inboundLegId)) {
                detailedLegs.add(buildLeg(searchConfig.getDestinationPlace(), searchConfig.getOriginPlace(), searchConfig.getReturnDateTime(), inboundLegId));
            }
        }

        ItineraryV3 itinerary = new ItineraryV3(detailedLegs, new ArrayList<>(), Collections.emptyMap());
        return new FlightsBookingDetailsNavigationParam(new BookingDetailsParameters(searchConfig, itinerary, null, itinerary.isSponsored()));
    }

    @Override
    protected void navigateTo(Context context, FlightsBookingDetailsNavigationParam page, DeeplinkAnalyticsContext analyticsContext) {
        appSettings.openFlightsBookingDetails(context, page, analyticsContext);
    }

    @Override
    public String getName() {
        return "flightsbookingdetails";
    }

    @Override
    public Single<FlightsBookingDetailsNavigationParam> loadParameter(DeeplinkAnalyticsContext analyticsContext) {
        // Set by validateVariant before the base class calls loadParameter. When absent, this
        // throws at once instead of returning a failing Single.
        Map<String, String> queryParams = analyticsContext.getQueryParams();
        if (queryParams == null) {
            throw new IllegalStateException("Query params should not be null at this point");
        }

        // The tracking medium holds the variant name chosen in the base class, such as "return" or
        // "multicity".
        boolean isReturn = Objects.equals(analyticsContext.getTrackingMedium(), "return");

        if (Objects.equals(analyticsContext.getTrackingMedium(), "multicity")) {
            return buildSearchConfig(queryParams, analyticsContext).map(searchConfig -> buildMulticityParams(queryParams, searchConfig));
        } else {
            return buildSearchConfig(queryParams, analyticsContext)
                    .map(searchConfig -> buildReturnParams(queryParams, isReturn, searchConfig));
        }
    }
}
