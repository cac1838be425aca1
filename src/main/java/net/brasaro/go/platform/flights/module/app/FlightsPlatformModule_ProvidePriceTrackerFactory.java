/*
 * Supplies a PriceTracker for injection by taking a MixpanelAPI from the injected provider,
 * passing it to the module's providePriceTracker method and rejecting a null result. Generated
 * component code builds the factory with create() and obtains instances with get().
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import net.brasaro.go.platform.flights.util.pricetracking.PriceTracker;

/**
 * Dagger factory that builds a PriceTracker from the module. Each get() asks the MixpanelAPI
 * provider again, so any sharing comes from that provider's scope.
 */
public final class FlightsPlatformModule_ProvidePriceTrackerFactory implements Factory<PriceTracker> {
    private final FlightsPlatformModule module;
    private final Provider<MixpanelAPI> mixpanelAPIProvider;

    public FlightsPlatformModule_ProvidePriceTrackerFactory(FlightsPlatformModule module, Provider<MixpanelAPI> mixpanelAPIProvider) {
        this.module = module;
        this.mixpanelAPIProvider = mixpanelAPIProvider;
    }

    @Override
    public PriceTracker get() {
        // Every get() asks the provider for a MixpanelAPI again and calls the module again; this
        // factory caches nothing.
        return providePriceTracker(module, mixpanelAPIProvider.get());
    }

    public static FlightsPlatformModule_ProvidePriceTrackerFactory create(FlightsPlatformModule module, Provider<MixpanelAPI> mixpanelAPIProvider) {
        return new FlightsPlatformModule_ProvidePriceTrackerFactory(module, mixpanelAPIProvider);
    }

    public static PriceTracker providePriceTracker(FlightsPlatformModule instance, MixpanelAPI mixpanelAPI) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so callers of this method never receive null.
        return Preconditions.checkNotNull(instance.providePriceTracker(mixpanelAPI), "Cannot return null from a non-@Nullable @Provides method");
    }
}
