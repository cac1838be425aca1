/*
 * Turns a resolved flights booking-details deeplink into a navigation param and opens the booking
 * screen with it. convertPageParameter checks the resolved query map and lets the inherited
 * handleCommonParams build a SearchConfig. It then maps that config to an ItineraryV3 holding one
 * outbound leg and, for the return variant, an inbound leg, each built by getDetailedFlightLeg.
 * The itinerary carries only leg identity (places, date and leg id) with no pricing options, and
 * is wrapped together with the converted search config in BookingDetailsParameters.
 */
package net.brasaro.app.domain.common.deeplink.usecase.page;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.AggregatedDateFormatter;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingDetailsNavigationParam;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;

import rx.Scheduler;
import rx.Single;
import rx.functions.Func1;

public class FlightsBookingDetailsPageHandler extends BaseFlightsPageHandler<FlightsBookingDetailsNavigationParam> {
    public FlightsBookingDetailsPageHandler(DeeplinkParameterValidator deeplinkParameterValidator,
                                            NavigationHelper navigationHelper,
                                            GeoLookupDataHandler geoLookupDataHandler,
                                            PassengerConfigurationProvider passengerConfigurationProvider,
                                            DeeplinkParameterGlobalValidator globalValidator,
                                            DeeplinkMacroGenerator macroGenerator,
                                            Scheduler ioScheduler,
                                            DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
        // Hands the base class a new year-month-day formatter together with the injected
        // collaborators.
        super(deeplinkParameterValidator, navigationHelper, AggregatedDateFormatter.createYearMonthDayFormatter(), geoLookupDataHandler, passengerConfigurationProvider, globalValidator, macroGenerator, ioScheduler, deeplinkAnalyticsLogger);
    }

    @Override
    void navigate(Context context, FlightsBookingDetailsNavigationParam param, DeeplinkAnalyticsContext analyticsContext) {
        // The converted param is forwarded unchanged along with the analytics context.
        navigationHelper.navigateToFlightsBooking(context, param, analyticsContext);
    }

    @Override
    public Single<FlightsBookingDetailsNavigationParam> convertPageParameter(final DeeplinkAnalyticsContext context) {
        // Raw Map: the String casts below throw ClassCastException if a resolved value is not a
        // String.
        final Map queryParams = context.getResolvedParams();

        // Thrown synchronously from this call, not emitted as an error through the returned
        // Single.
        if (queryParams == null) {
            throw new IllegalStateException("Query params should not be null at this point");
        }

        // Objects.equals keeps a null variant name from throwing; any variant other than exactly
        // "return" is treated as one-way.
        final boolean isReturn = Objects.equals(context.getVariantName(), "return");

        return handleCommonParams(queryParams, isReturn, context)
                .map(new Func1<SearchConfig, FlightsBookingDetailsNavigationParam>() {
                    @Override
                    public FlightsBookingDetailsNavigationParam call(SearchConfig searchConfig) {
                        // A null config from handleCommonParams is passed on as a null param
                        // rather than as an error.
                        if (searchConfig == null) {
                            return null;
                        }

                        // If outboundlegid is absent, the outbound leg is still built, with a null
                        // leg id.
                        String outLegId = (String) queryParams.get("outboundlegid");

                        List<DetailedFlightLeg> orderedFlightLegs = new ArrayList<>();

                        // Outbound runs from origin to destination on the raw outbound date and is
                        // always at index 0.
                        DetailedFlightLeg outLeg = getDetailedFlightLeg(searchConfig.getOriginPlace(), searchConfig.getDestinationPlace(), searchConfig.getRawOutboundDate(), outLegId);
                        orderedFlightLegs.add(outLeg);

                        // An inbound leg is added only for the return variant with a non-empty
                        // inboundlegid; for example, variant "return" without inboundlegid yields
                        // a one-leg list, the same as a one-way link.
                        if (isReturn) {
                            String inLegId = (String) queryParams.get("inboundlegid");
                            if (!TextUtils.isEmpty(inLegId)) {
                                // Places are swapped for the inbound leg, destination back to
                                // origin, on the raw inbound date.
                                DetailedFlightLeg inLeg = getDetailedFlightLeg(searchConfig.getDestinationPlace(), searchConfig.getOriginPlace(), searchConfig.getRawInboundDate(), inLegId);
                                orderedFlightLegs.add(inLeg);
                            }
                        }

                        // No prices are read from the link, so this list and the map passed as the
                        // third ItineraryV3 argument stay empty.
                        List<PricingOptionV3> pricingOptions = new ArrayList<>();

                        ItineraryV3 selectedItinerary = new ItineraryV3(orderedFlightLegs, pricingOptions, Collections.emptyMap());

                        // The search config is converted to its contract type here; the third
                        // BookingDetailsParameters argument is null and the fourth is false.
                        return new FlightsBookingDetailsNavigationParam(new BookingDetailsParameters(SearchConfigContractConverter.toContract(searchConfig), selectedItinerary, null, false));
                    }
                });
    }

    /**
     * Fills in only the origin and destination (converted to contract places), the departure date
     * and the leg id; every other DetailedFlightLeg field gets zero, null or an empty list.
     */
    private DetailedFlightLeg getDetailedFlightLeg(Place originPlace, Place destinationPlace, Date depart, String flightId) {
        // The leg order (outbound, then inbound) gives the direction.
        return new DetailedFlightLeg(SearchConfigContractConverter.toContract(originPlace),
                SearchConfigContractConverter.toContract(destinationPlace),
                depart,
                flightId,
                0,
                null,
                0,
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                null);
    }

    @Override
    public String getName() {
        return "flightsbookingdetails";
    }
}
