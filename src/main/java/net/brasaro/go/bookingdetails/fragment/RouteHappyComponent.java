/*
 * Builds the presenter for TimelineFragment and injects it. The Builder requires a module, a
 * parent dependencies object and a live-data source. initialize wires two LiveData providers and
 * an item factory from the module into a presenter provider. DoubleCheck caches that provider, so
 * each inject on one component gives the fragment the same BookingDetailsPresenter2.
 */
package net.brasaro.go.bookingdetails.fragment;

import androidx.lifecycle.LiveData;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsDependencies;
import net.brasaro.go.bookingdetails.di.BookingDetailsLiveDataSource;
import net.brasaro.go.booking.di.TimelineModule;
import net.brasaro.go.booking.di.TimelineModuleProvideItemFactoryFactory;
import net.brasaro.go.booking.di.TimelineModuleProvidePresenterFactory;
import net.brasaro.go.booking.RouteHappyResultMapper;
import net.brasaro.go.bookingdetails.presenter.BookingDetailsPresenter2;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

final class RouteHappyComponent extends TimelineFragment.FragmentInjector {
    private Provider<LiveData<RouteHappyResult>> routeHappyProvider;

    private Provider<LiveData<ItineraryV3>> itineraryProvider;

    private Provider<RouteHappyResultMapper> viewProvider;

    private Provider<BookingDetailsPresenter2> sourceProvider;

    private RouteHappyComponent(TimelineModule module, BookingDetailsDependencies parentComponent, BookingDetailsLiveDataSource dependencies) {

        initialize(module, parentComponent, dependencies);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * itineraryProvider and routeHappyProvider must be assigned before the presenter factory
     * captures them on the last line. Both read from the live-data source only when get is called.
     */
    private void initialize(TimelineModule module, BookingDetailsDependencies parentComponent, BookingDetailsLiveDataSource dependencies) {

        this.itineraryProvider = new ItineraryLiveDataProvider(dependencies);
        this.routeHappyProvider = new RouteHappyLiveDataProvider(dependencies);
        this.viewProvider = TimelineModuleProvideItemFactoryFactory.create(module);
        this.sourceProvider = DoubleCheck.provider(TimelineModuleProvidePresenterFactory.create(module, itineraryProvider, routeHappyProvider, viewProvider));

    }

    @Override
    void inject(TimelineFragment arg0) {

        injectMembers(arg0);

    }

    /**
     * The first sourceProvider.get builds and caches the presenter; later calls return that
     * instance.
     */
    private TimelineFragment injectMembers(TimelineFragment arg0) {

        FragmentConfigInjector.injectConfig(arg0, sourceProvider.get());

        return arg0;
    }

    /**
     * build throws IllegalStateException for any of the three inputs left unset, and each setter
     * throws NullPointerException on null, so setter order does not matter.
     */
    static final class Builder {
        private TimelineModule module;

        private BookingDetailsDependencies parentComponent;

        private BookingDetailsLiveDataSource dependencies;

        public Builder setDependencies(BookingDetailsLiveDataSource arg0) {
            Preconditions.checkNotNull(arg0);
            this.dependencies = arg0;
            return this;
        }

        public TimelineFragment.FragmentInjector build() {
            Preconditions.checkBuilderRequirement(module, TimelineModule.class);
            Preconditions.checkBuilderRequirement(parentComponent, BookingDetailsDependencies.class);
            Preconditions.checkBuilderRequirement(dependencies, BookingDetailsLiveDataSource.class);
            return new RouteHappyComponent(module, parentComponent, dependencies);
        }

        public Builder setParentComponent(BookingDetailsDependencies arg0) {
            Preconditions.checkNotNull(arg0);
            this.parentComponent = arg0;
            return this;
        }

        public Builder setModule(TimelineModule arg0) {
            Preconditions.checkNotNull(arg0);
            this.module = arg0;
            return this;
        }

        /**
         * Private, so instances come only from builder().
         */
        private Builder() {
        }
    }

    /**
     * Same pattern as ItineraryLiveDataProvider: it calls getRouteHappyResult on each get, without
     * caching, and rejects null.
     */
    private static class RouteHappyLiveDataProvider implements Provider<LiveData<RouteHappyResult>> {

        private final BookingDetailsLiveDataSource dependencies;

        RouteHappyLiveDataProvider(BookingDetailsLiveDataSource dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public LiveData<RouteHappyResult> get() {

            LiveData<RouteHappyResult> _routeHappyResult = dependencies.getRouteHappyResult();
            Preconditions.checkNotNullFromComponent(_routeHappyResult);
            return _routeHappyResult;
        }
    }

    private static class ItineraryLiveDataProvider implements Provider<LiveData<ItineraryV3>> {

        private final BookingDetailsLiveDataSource dependencies;

        ItineraryLiveDataProvider(BookingDetailsLiveDataSource dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public LiveData<ItineraryV3> get() {

            LiveData<ItineraryV3> _selectedItinerary = dependencies.getSelectedItinerary();
            Preconditions.checkNotNullFromComponent(_selectedItinerary);
            return _selectedItinerary;
        }
    }
}
