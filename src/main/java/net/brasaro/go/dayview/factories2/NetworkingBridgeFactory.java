/*
 * Supplies a FlightsCacheClearer by passing the Action from its provider to
 * DayViewModule2.createNetworkingBridge, which pairs that Action with the module's filtersEnabled
 * flag. The Action provider is read on each get(), and a null result throws NullPointerException.
 */
package net.brasaro.go.dayview.factories2;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import net.brasaro.flights.networking.callbacks.Action;
import net.brasaro.go.flightsdayview.cache.FlightsCacheClearer;

public final class NetworkingBridgeFactory implements dagger.internal.Factory<FlightsCacheClearer> {
    private final DayViewModule2 module;
    private final Provider<Action> actionProvider;

    public NetworkingBridgeFactory(DayViewModule2 modulee, Provider<Action> actionr) {
        this.module = modulee;
        this.actionProvider = actionr;
    }

    public static NetworkingBridgeFactory create(DayViewModule2 modulee, Provider<Action> actionr) {
        return new NetworkingBridgeFactory(modulee, actionr);
    }

    /**
     * Runs the module method, then fails with NullPointerException on a null clearer.
     */
    public static FlightsCacheClearer proxyCreateNetworkingBridge(DayViewModule2 instance, Action action) {
        FlightsCacheClearer returnValue = instance.createNetworkingBridge(action);
        Preconditions.checkNotNullFromProvides(returnValue);
        return returnValue;
    }

    @Override
    public FlightsCacheClearer get() {
        return proxyCreateNetworkingBridge(module, actionProvider.get());
    }
}
