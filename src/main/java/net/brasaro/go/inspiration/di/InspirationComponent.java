package net.brasaro.go.inspiration.di;

import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.util.network.CurrentTime;

import okhttp3.OkHttpClient;

/**
 * Extends the flights platform component with the inspiration HTTP client and a current-time
 * source.
 */
public interface InspirationComponent extends FlightsPlatformComponent {

    OkHttpClient getInspirationOkHttpClient();

    CurrentTime currentTime();

}
