/*
 * Supplies a SponsoredAdsTracker through Dagger's Factory interface. It pulls a TrackingListener,
 * ErrorListener and AuthStateProvider from their providers and hands them to
 * DayViewModule2.createAuthBridge. The providers are read only inside get(), so each call builds a
 * new tracker from whatever instances they return at that moment. A null result from the module
 * becomes an exception instead of being passed on.
 */
package net.brasaro.go.dayview.factories2;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import net.brasaro.ads.contract.tracking.ErrorListener;
import net.brasaro.ads.contract.tracking.TrackingListener;
import net.brasaro.go.ads.analytics.SponsoredAdsTracker;
import net.brasaro.identity.AuthStateProvider;

public final class AuthBridgeFactory implements dagger.internal.Factory<SponsoredAdsTracker> {
    private final DayViewModule2 module;
    private final Provider<TrackingListener> trackingListenerProvider;
    private final Provider<ErrorListener> errorListenerProvider;
    private final Provider<AuthStateProvider> authStateProvider;

    public AuthBridgeFactory(DayViewModule2 modulee, Provider<TrackingListener> trackingListenerr, Provider<ErrorListener> errorListenerr, Provider<AuthStateProvider> authStateProviderr) {
        this.module = modulee;
        this.trackingListenerProvider = trackingListenerr;
        this.errorListenerProvider = errorListenerr;
        this.authStateProvider = authStateProviderr;
    }

    public static AuthBridgeFactory create(DayViewModule2 modulee, Provider<TrackingListener> trackingListenerr, Provider<ErrorListener> errorListenerr, Provider<AuthStateProvider> authStateProviderr) {
        return new AuthBridgeFactory(modulee, trackingListenerr, errorListenerr, authStateProviderr);
    }

    /**
     * Static entry that runs the module method and then checks the return with Dagger's
     * checkNotNullFromProvides, which throws NullPointerException on null, so callers never hold a
     * null tracker.
     */
    public static SponsoredAdsTracker proxyCreateAuthBridge(DayViewModule2 instance, TrackingListener trackingListener, ErrorListener errorListener, AuthStateProvider authStateProvider) {
        SponsoredAdsTracker returnValue = instance.createAuthBridge(trackingListener, errorListener, authStateProvider);
        Preconditions.checkNotNullFromProvides(returnValue);
        return returnValue;
    }

    @Override
    public SponsoredAdsTracker get() {
        // Resolves all three providers at call time, in field order, before the module is asked
        // for a tracker.
        return proxyCreateAuthBridge(module, trackingListenerProvider.get(), errorListenerProvider.get(), authStateProvider.get());
    }
}
