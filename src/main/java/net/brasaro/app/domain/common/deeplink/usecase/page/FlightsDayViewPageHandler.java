/*
 * Turns a resolved flights day-view deeplink into a FlightsDayViewNavigationParam and opens the
 * day view with it. convertPageParameter requires the resolved query map and lets the inherited
 * handleCommonParams build a SearchConfig. It then replaces a missing or ANYWHERE origin or
 * destination with an UNKNOWN place and adds an optional airline list taken from the airlines
 * parameter. navigate hands the resulting param to NavigationHelper unchanged.
 */
package net.brasaro.app.domain.common.deeplink.usecase.page;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;
import java.util.Objects;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.AggregatedDateFormatter;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.flights.dayview.FlightsDayViewNavigationParam;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;

import rx.Scheduler;
import rx.Single;
import rx.functions.Func1;

public class FlightsDayViewPageHandler extends BaseFlightsPageHandler<FlightsDayViewNavigationParam> {

    public FlightsDayViewPageHandler(DeeplinkParameterValidator deeplinkParameterValidator,
                                     NavigationHelper navigationHelper,
                                     GeoLookupDataHandler geoLookupDataHandler,
                                     PassengerConfigurationProvider passengerConfigurationProvider,
                                     DeeplinkParameterGlobalValidator globalValidator,
                                     DeeplinkMacroGenerator macroGenerator,
                                     Scheduler ioScheduler,
                                     DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
        // Gives the base class a new year-month-day formatter plus the injected collaborators.
        super(deeplinkParameterValidator, navigationHelper, AggregatedDateFormatter.createYearMonthDayFormatter(), geoLookupDataHandler, passengerConfigurationProvider, globalValidator, macroGenerator, ioScheduler, deeplinkAnalyticsLogger);
    }

    @Override
    void navigate(Context context, FlightsDayViewNavigationParam param, DeeplinkAnalyticsContext analyticsContext) {
        navigationHelper.navigateToFlightsDayView(context, param, analyticsContext, true);
    }

    @Override
    public Single<FlightsDayViewNavigationParam> convertPageParameter(DeeplinkAnalyticsContext context) {
        // Only a variant name equal to "return" selects a return search; a null name or any other
        // value means one-way.
        boolean isReturn = Objects.equals(context.getVariantName(), "return");

        final Map queryParams = context.getResolvedParams();

        // Checked before any stream is built, so a null map throws from this call instead of
        // reaching subscribers; the raw Map also means the String cast below can throw
        // ClassCastException.
        if (queryParams == null) {
            throw new IllegalStateException("Query params should not be null at this point");
        }

        return handleCommonParams(queryParams, isReturn, context)
                .map(new Func1<SearchConfig, FlightsDayViewNavigationParam>() {
                    @Override
                    public FlightsDayViewNavigationParam call(SearchConfig searchConfig) {
                        // A null config from handleCommonParams becomes a null param, not an
                        // error.
                        if (searchConfig == null) {
                            return null;
                        }

                        // Mutates the config in place: a null or ANYWHERE origin becomes a place
                        // built with just the UNKNOWN type set.
                        if (searchConfig.getOriginPlace() == null || searchConfig.getOriginPlace().getType() == PlaceType.ANYWHERE) {
                            searchConfig.setOriginPlace(new Place.Builder().setType(PlaceType.UNKNOWN).build());
                        }

                        // The destination gets the same replacement, checked independently of the
                        // origin, so both ends can end up UNKNOWN.
                        if (searchConfig.getDestinationPlace() == null || searchConfig.getDestinationPlace().getType() == PlaceType.ANYWHERE) {
                            searchConfig.setDestinationPlace(new Place.Builder().setType(PlaceType.UNKNOWN).build());
                        }

                        String airlinesParam = (String) queryParams.get("airlines");
                        String[] airlines = null;
                        // Splits on commas without trimming, so "BA,LH" gives ["BA", "LH"] but
                        // "BA, LH" gives ["BA", " LH"]; a missing or empty parameter leaves
                        // airlines null.
                        if (!TextUtils.isEmpty(airlinesParam)) {
                            airlines = airlinesParam.split(",");
                        }

                        // Both trailing flags are fixed to false for every deeplinked day view.
                        return new FlightsDayViewNavigationParam(searchConfig, airlines, false, false);
                    }
                });
    }

    @Override
    public String getName() {
        return "flightsdayview";
    }
}
