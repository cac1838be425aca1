/*
 * Supplies a BrowseClient for injection: get() pulls a FlightsClient from its provider and passes
 * it to the calendar module's provideBrowseClient, and the static helper rejects a null result.
 * The static create and provide methods let component code build the factory or call the module
 * without holding a factory instance.
 */
package net.brasaro.go.platform.flights.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.sdk.flightssdk.clients.BrowseClient;

public final class CalendarModule_ProvideBrowseClientFactory implements Factory<BrowseClient> {
    private final CalendarModule module;
    private final Provider<FlightsClient> flightsClientProvider;

    public CalendarModule_ProvideBrowseClientFactory(CalendarModule module, Provider<FlightsClient> flightsClientProvider) {
        this.module = module;
        this.flightsClientProvider = flightsClientProvider;
    }

    @Override
    public BrowseClient get() {
        // The FlightsClient provider is consulted on every call, so the client is shared only if
        // that provider shares it.
        return provideBrowseClient(module, flightsClientProvider.get());
    }

    public static CalendarModule_ProvideBrowseClientFactory create(CalendarModule module, Provider<FlightsClient> flightsClientProvider) {
        return new CalendarModule_ProvideBrowseClientFactory(module, flightsClientProvider);
    }

    public static BrowseClient provideBrowseClient(CalendarModule instance, FlightsClient flightsClient) {
        return Preconditions.checkNotNull(instance.provideBrowseClient(flightsClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
