/*
 * Builds the injector for TimelineFragment by hand. The nested Builder collects three non-null
 * inputs, and build() checks that each one was set. The built component creates a single
 * BookingDetailsPresenter2 on first use and hands it to the fragment on each inject call.
 */
package net.brasaro.go.bookingdetails.fragment;

import dagger.internal.Preconditions;

import net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsDependencies;
import net.brasaro.go.booking.RouteHappyResultMapper;
import net.brasaro.go.bookingdetails.di.BookingDetailsLiveDataSource;
import net.brasaro.go.bookingdetails.presenter.BookingDetailsPresenter2;
import net.brasaro.go.core.module.DetailParamsModule;

/**
 * Injector of TimelineFragment. The timeline presenter reads the selected itinerary and the route
 * happy result from the booking screen's shared component (either details screen's component, both
 * are BookingDetailsLiveDataSource) and the detail params from the module; one presenter per
 * component, so it lives as long as the fragment's scope.
 */
final class TimelineComponentBuilder extends TimelineFragment.FragmentInjector {
    private final BookingDetailsLiveDataSource dependencies;
    private final DetailParamsModule module;
    /**
     * Null until getPresenter first runs. After that it holds the one cached instance.
     */
    private BookingDetailsPresenter2 presenter;

    private TimelineComponentBuilder(Builder builder) {
        this.dependencies = builder.dependencies;
        this.module = builder.module;
    }

    static Builder builder() {
        return new Builder();
    }

    private BookingDetailsPresenter2 getPresenter() {
        if (presenter == null) {
            // The module and dependencies are read only here, at first creation. Later calls
            // return the cached presenter without reading them again.
            presenter = new BookingDetailsPresenter2(
                    module.provideDetailParams(),
                    dependencies.getSelectedItinerary(),
                    dependencies.getRouteHappyResult(),
                    new RouteHappyResultMapper());
        }
        return presenter;
    }

    @Override
    void inject(TimelineFragment fragment) {
        // Writes the fragment's field directly, so timelineHelper must be visible in this package.
        // It is null until inject has run.
        fragment.timelineHelper = getPresenter();
    }

    static final class Builder {
        private BookingDetailsDependencies parentComponent;
        private BookingDetailsLiveDataSource dependencies;
        private DetailParamsModule module;

        private Builder() {
        }

        Builder setParentComponent(BookingDetailsDependencies parentComponent) {
            // Fails fast with a NullPointerException when a null is passed, so a null never
            // reaches build.
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        Builder setDependencies(BookingDetailsLiveDataSource dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        Builder setModule(DetailParamsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Every setter must have been called first. Otherwise checkBuilderRequirement throws an
         * IllegalStateException naming the class that was not set.
         */
        TimelineComponentBuilder build() {
            Preconditions.checkBuilderRequirement(parentComponent, BookingDetailsDependencies.class);
            Preconditions.checkBuilderRequirement(dependencies, BookingDetailsLiveDataSource.class);
            Preconditions.checkBuilderRequirement(module, DetailParamsModule.class);
            return new TimelineComponentBuilder(this);
        }
    }
}
