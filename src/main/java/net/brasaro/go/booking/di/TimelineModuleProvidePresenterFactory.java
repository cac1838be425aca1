/*
 * A Dagger factory that builds BookingDetailsPresenter2 through TimelineModule.providePresenter.
 * It holds the module plus one provider for each input: the itinerary LiveData, the route happy
 * LiveData and the RouteHappyResultMapper. providePresenter calls new, so every get() returns a
 * separate presenter built with the module's DetailParams.
 */
package net.brasaro.go.booking.di;

import androidx.lifecycle.LiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.booking.RouteHappyResultMapper;
import net.brasaro.go.bookingdetails.presenter.BookingDetailsPresenter2;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

/** Unscoped factory of TimelineModule.providePresenter; each get() resolves its three inputs. */
public final class TimelineModuleProvidePresenterFactory implements Factory<BookingDetailsPresenter2> {
    private final TimelineModule module;
    private final Provider<LiveData<ItineraryV3>> itineraryProvider;
    private final Provider<LiveData<RouteHappyResult>> routeHappyProvider;
    private final Provider<RouteHappyResultMapper> itemFactoryProvider;

    private TimelineModuleProvidePresenterFactory(TimelineModule module, Provider<LiveData<ItineraryV3>> itineraryProvider,
            Provider<LiveData<RouteHappyResult>> routeHappyProvider, Provider<RouteHappyResultMapper> itemFactoryProvider) {
        this.module = module;
        this.itineraryProvider = itineraryProvider;
        this.routeHappyProvider = routeHappyProvider;
        this.itemFactoryProvider = itemFactoryProvider;
    }

    @Override
    public BookingDetailsPresenter2 get() {
        // Inputs are pulled in itinerary, route happy, mapper order to match providePresenter's
        // parameters. A null presenter throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.providePresenter(itineraryProvider.get(), routeHappyProvider.get(), itemFactoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The only way to build this factory. It stores the providers and calls none of them until
     * get().
     */
    public static TimelineModuleProvidePresenterFactory create(TimelineModule module, Provider<LiveData<ItineraryV3>> itineraryProvider,
            Provider<LiveData<RouteHappyResult>> routeHappyProvider, Provider<RouteHappyResultMapper> itemFactoryProvider) {
        return new TimelineModuleProvidePresenterFactory(module, itineraryProvider, routeHappyProvider, itemFactoryProvider);
    }
}
