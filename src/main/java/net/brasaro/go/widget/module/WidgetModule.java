/*
 * Supplies the widget's WidgetDataHandler to Dagger by building a WidgetDataHandlerImpl from the
 * prices and browse clients of the shared FlightsClient, the localization manager, the itinerary
 * helper and three flights deeplink generators.
 */
package net.brasaro.go.widget.module;

import dagger.Module;
import dagger.Provides;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsInspirationDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsTopDealsDeeplinkGenerator;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.widget.manager.WidgetDataHandler;
import net.brasaro.go.widget.manager.WidgetDataHandlerImpl;
import net.brasaro.shell.localization.manager.LocalizationManager;

@Module
public class WidgetModule {

    /**
     * There is no scope annotation on this method, so Dagger calls it, and builds a new handler,
     * each time a WidgetDataHandler is requested.
     */
    @Provides
    WidgetDataHandler provideWidgetDataHandler(FlightsClient flightsClient,
                                               LocalizationManager localizationManager,
                                               ItineraryUtil itineraryUtil,
                                               FlightsInspirationDeeplinkGenerator flightsInspirationDeeplinkGenerator,
                                               FlightsTopDealsDeeplinkGenerator flightsTopDealsDeeplinkGenerator,
                                               FlightsDayViewDeeplinkGenerator flightsDayViewDeeplinkGenerator) {

        // The handler gets only the two sub-clients, read from FlightsClient at this moment, and
        // never the FlightsClient itself.
        return new WidgetDataHandlerImpl(flightsClient.getPricesClient(),
                flightsClient.getBrowseClient(),
                localizationManager,
                itineraryUtil,
                flightsInspirationDeeplinkGenerator,
                flightsTopDealsDeeplinkGenerator,
                flightsDayViewDeeplinkGenerator);
    }
}
