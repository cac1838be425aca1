/*
 * Exposes an injected HotelCrossSellV2Presenter under the HotelCrossSellPresenter type. The module
 * method provideTripsPresenter is called, but its return value is discarded.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.trips.hotel.crosssell.presenter.HotelCrossSellPresenter;
import net.brasaro.trips.hotel.crosssell.presenter.HotelCrossSellV2Presenter;

public final class FlightsListViewFactory implements Factory<HotelCrossSellPresenter> {
    private final TripsModule module;
    private final Provider<HotelCrossSellV2Presenter> flightsListPresenter;

    public FlightsListViewFactory(TripsModule module, Provider<HotelCrossSellV2Presenter> flightsListPresenter) {
        this.module = module;
        this.flightsListPresenter = flightsListPresenter;
    }

    /**
     * Result: if get() receives presenter P from its provider, this method returns that same P,
     * now typed as HotelCrossSellPresenter.
     */
    public static HotelCrossSellPresenter provideFlightsListView(TripsModule instance, HotelCrossSellV2Presenter flightsListPresenter) {
        // The argument itself is the bound instance.
        instance.provideTripsPresenter(flightsListPresenter);
        // The null check targets the incoming presenter, not anything the module produced.
        dagger.internal.Preconditions.checkNotNullFromProvides(flightsListPresenter);
        // Cast is checked at runtime and throws ClassCastException if the supplied object is not a
        // HotelCrossSellPresenter.
        return (HotelCrossSellPresenter) flightsListPresenter;
    }

    @Override
    public HotelCrossSellPresenter get() {
        return provideFlightsListView(module, flightsListPresenter.get());
    }
}
