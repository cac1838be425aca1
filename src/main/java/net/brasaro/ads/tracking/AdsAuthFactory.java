/*
 * Dagger factory that builds an ItineraryAdTracker from two providers, a TrackingListener and an
 * AuthStateProvider, both resolved fresh on each get().
 */
package net.brasaro.ads.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.ads.contract.tracking.TrackingListener;
import net.brasaro.identity.AuthStateProvider;

public final class AdsAuthFactory implements Factory<ItineraryAdTracker> {
    private final Provider<TrackingListener> eventProvider;
    private final Provider<AuthStateProvider> authStateProvider;

    /**
     * The first Provider supplies the tracking listener and the second the auth state, and create
     * and newInstance keep that same argument order.
     */
    public AdsAuthFactory(Provider<TrackingListener> provider, Provider<AuthStateProvider> provider2) {
        this.eventProvider = provider;
        this.authStateProvider = provider2;
    }

    public static AdsAuthFactory create(Provider<TrackingListener> provider, Provider<AuthStateProvider> provider2) {
        return new AdsAuthFactory(provider, provider2);
    }

    public static ItineraryAdTracker newInstance(TrackingListener itineraryViewInfoEventsMapper, AuthStateProvider authStateProvider) {
        return new ItineraryAdTracker(itineraryViewInfoEventsMapper, authStateProvider);
    }

    @Override
    public ItineraryAdTracker get() {
        // Each call reads both providers once, in constructor order, and caches no tracker.
        return newInstance(this.eventProvider.get(), this.authStateProvider.get());
    }
}
