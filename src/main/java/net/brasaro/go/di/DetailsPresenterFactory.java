/*
 * Resolves three providers in order: a LiveData of ItineraryV3, a LiveData of RouteHappyResult,
 * and the mapper, which is the type DetailsDataFactory produces. get() forwards them, with the
 * module, to the static provideDetailsViewModel, which delegates to
 * DetailsModule.createDetailsViewModel and null-checks the result.
 */
package net.brasaro.go.di;

import androidx.lifecycle.LiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.bookingdetails.presenter.BookingDetailsPresenter2;
import net.brasaro.go.booking.RouteHappyResultMapper;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

/**
 * Supplies a BookingDetailsPresenter2 through DetailsModule, from two LiveData sources and a
 * RouteHappyResultMapper.
 */
public final class DetailsPresenterFactory implements Factory<BookingDetailsPresenter2> {

    private final DetailsModule module;
    /**
     * Supplies the ItineraryV3 LiveData, which becomes the itineraryData argument of
     * createDetailsViewModel.
     */
    private final javax.inject.Provider<LiveData<ItineraryV3>> itineraryDataProvider;
    /**
     * Supplies the RouteHappyResult LiveData, the module's second argument.
     */
    private final javax.inject.Provider<LiveData<RouteHappyResult>> routeHappyProvider;
    /**
     * Supplies the RouteHappyResultMapper, which the module receives under the parameter name
     * viewModel.
     */
    private final javax.inject.Provider<RouteHappyResultMapper> dataHolderProvider;

    public DetailsPresenterFactory(DetailsModule module,
                                   javax.inject.Provider<LiveData<ItineraryV3>> itineraryDataProvider,
                                   javax.inject.Provider<LiveData<RouteHappyResult>> routeHappyProvider,
                                   javax.inject.Provider<RouteHappyResultMapper> dataHolderProvider) {
        this.module = module;
        this.itineraryDataProvider = itineraryDataProvider;
        this.routeHappyProvider = routeHappyProvider;
        this.dataHolderProvider = dataHolderProvider;
    }

    public static DetailsPresenterFactory create(DetailsModule module,
                                                 javax.inject.Provider<LiveData<ItineraryV3>> itineraryDataProvider,
                                                 javax.inject.Provider<LiveData<RouteHappyResult>> routeHappyProvider,
                                                 javax.inject.Provider<RouteHappyResultMapper> dataHolderProvider) {
        return new DetailsPresenterFactory(module, itineraryDataProvider, routeHappyProvider, dataHolderProvider);
    }

    /**
     * liveData and liveData2 map to itineraryData and liveData in createDetailsViewModel; with the
     * shown module the result is a newly constructed presenter.
     */
    public static BookingDetailsPresenter2 provideDetailsViewModel(DetailsModule instance,
                                                                    LiveData<ItineraryV3> liveData,
                                                                    LiveData<RouteHappyResult> liveData2,
                                                                    RouteHappyResultMapper viewModel) {
        BookingDetailsPresenter2 proxyResult = instance.createDetailsViewModel(liveData, liveData2, viewModel);
        Preconditions.checkNotNullFromProvides(proxyResult);
        return proxyResult;
    }

    @Override
    public BookingDetailsPresenter2 get() {
        // Every call builds a new presenter; if dataHolderProvider is a DetailsDataFactory, each
        // presenter also gets its own mapper.
        return provideDetailsViewModel(module, itineraryDataProvider.get(), routeHappyProvider.get(), dataHolderProvider.get());
    }
}
