package net.brasaro.go.inspiration.di;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsInspirationDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsTopDealsDeeplinkGenerator;
import net.brasaro.app.domain.destination.repository.DestinationNearbyListRepository;
import net.brasaro.app.domain.destination.repository.DestinationRepository;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.util.network.CurrentTime;

import okhttp3.OkHttpClient;

/**
 * Extends the flights platform component with the inspiration HTTP client, a current-time
 * source, and the navigation helper and deeplink generators the older feed and timeline screens take.
 */
public interface InspirationComponent extends FlightsPlatformComponent {

    OkHttpClient getInspirationOkHttpClient();

    CurrentTime currentTime();

    NavigationHelper getNavigationHelper();

    FlightsInspirationDeeplinkGenerator getFlightsInspirationDeeplinkGenerator();

    FlightsTopDealsDeeplinkGenerator getFlightsTopDealsDeeplinkGenerator();

    DestinationRepository getDestinationRepository();

    DestinationNearbyListRepository getDestinationNearbyListRepository();

}
