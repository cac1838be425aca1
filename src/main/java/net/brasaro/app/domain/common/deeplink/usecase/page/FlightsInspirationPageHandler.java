/*
 * Registers the flights inspiration deeplink page under the name "inspiration". All parameter
 * conversion and navigation come from BaseExplorePageHandler, which this class only configures.
 */
package net.brasaro.app.domain.common.deeplink.usecase.page;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.AggregatedDateFormatter;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;

import rx.Scheduler;

public class FlightsInspirationPageHandler extends BaseExplorePageHandler {
    public FlightsInspirationPageHandler(DeeplinkParameterValidator deeplinkParameterValidator,
                                         NavigationHelper navigationHelper,
                                         GeoLookupDataHandler geoLookupDataHandler,
                                         DeeplinkParameterGlobalValidator globalValidator,
                                         DeeplinkMacroGenerator macroGenerator,
                                         Scheduler ioScheduler,
                                         DeeplinkAnalyticsLogger deeplinkAnalyticsLogger,
                                         ExploreFunnelNavigator exploreFunnelNavigator) {
        // Passes two new formatters to the base class, year-month-day first and then year-month,
        // ahead of the geo lookup handler. Unlike the flights day-view and booking handlers, it
        // passes no PassengerConfigurationProvider but does pass an ExploreFunnelNavigator.
        super(deeplinkParameterValidator, navigationHelper, AggregatedDateFormatter.createYearMonthDayFormatter(), AggregatedDateFormatter.createYearMonthFormatter(), geoLookupDataHandler, globalValidator, macroGenerator, ioScheduler, deeplinkAnalyticsLogger, exploreFunnelNavigator);
    }

    @Override
    public String getName() {
        // This is the only thing that distinguishes this handler from FlightsTopDealsPageHandler,
        // which is configured identically.
        return "inspiration";
    }
}
