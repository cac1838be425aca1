/*
 * Wires the segments fragment's dependencies from a parent FlightsPlatformComponent plus a
 * RailsTripDetailActivityModule, following Dagger's component pattern. Builder collects both
 * inputs, build() checks them, and the constructor's initialize() turns them into providers.
 * inject() then fills the fragment's base-class fields and its own fields from those providers.
 * The presenter is created lazily on the first injection and then reused for every later injection
 * through the same component instance.
 */
package net.brasaro.app.presentation.rails.detailview.activity.segments;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.rails.RailsTripDetailActivityModule;
import net.brasaro.app.di.rails.RailsTripDetailActivityModule_ProvideRailsTripSegmentsActivityPresenterFactory;
import net.brasaro.app.presentation.rails.detailview.presenter.RailsTripSegmentsFragmentPresenter;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class DaggerRailsTripSegmentsFragment_RailsTripSegmentsActivityComponent implements RailsTripSegmentsFragment.RailsTripSegmentsActivityComponent {
    /**
     * Held behind DoubleCheck, so the factory runs at most once per component and every fragment
     * injected here receives that same presenter.
     */
    private Provider<RailsTripSegmentsFragmentPresenter> provideRailsTripSegmentsActivityPresenterProvider;
    private FlightsPlatformComponent flightsPlatformComponent;
    /**
     * Asks the platform component for a SchedulerProvider on each get() rather than caching it, so
     * the presenter factory can receive it as a Provider.
     */
    private FlightsPlatformComponentSchedulerProvider schedulerProvider;

    private DaggerRailsTripSegmentsFragment_RailsTripSegmentsActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.flightsPlatformComponent = builder.flightsPlatformComponent;
        this.schedulerProvider = new FlightsPlatformComponentSchedulerProvider(builder.flightsPlatformComponent);
        // DoubleCheck makes the first get() build the presenter and later calls return the cached
        // one; nothing is built here yet.
        this.provideRailsTripSegmentsActivityPresenterProvider = DoubleCheck.provider(RailsTripDetailActivityModule_ProvideRailsTripSegmentsActivityPresenterFactory.create(builder.railsTripDetailActivityModule, schedulerProvider));
    }

    @Override
    public void inject(RailsTripSegmentsFragment fragment) {
        injectRailsTripSegmentsFragment(fragment);
    }

    private RailsTripSegmentsFragment injectRailsTripSegmentsFragment(RailsTripSegmentsFragment instance) {
        // GoFragmentBase fields go in first, then the fragment's own. A null from any platform
        // getter throws NullPointerException with this message instead of injecting null.
        GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(flightsPlatformComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
        // The first inject() through this component is what actually creates the presenter.
        RailsTripSegmentsFragment_MembersInjector.injectPresenter(instance, provideRailsTripSegmentsActivityPresenterProvider.get());
        RailsTripSegmentsFragment_MembersInjector.injectCommaProvider(instance, Preconditions.checkNotNull(flightsPlatformComponent.getCommaProvider(), "Cannot return null from a non-@Nullable component method"));
        // RtlManager is requested from the platform component a second time, this time for the
        // fragment's own field, separate from the base-class field set above.
        RailsTripSegmentsFragment_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private RailsTripDetailActivityModule railsTripDetailActivityModule;
        private FlightsPlatformComponent flightsPlatformComponent;

        private Builder() {
        }

        /**
         * The module is optional and defaults to a new instance. The platform component has no
         * default, so omitting it throws IllegalStateException naming the missing type.
         */
        public RailsTripSegmentsFragment.RailsTripSegmentsActivityComponent build() {
            if (railsTripDetailActivityModule == null) {
                this.railsTripDetailActivityModule = new RailsTripDetailActivityModule();
            }
            if (flightsPlatformComponent == null) {
                throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRailsTripSegmentsFragment_RailsTripSegmentsActivityComponent(this);
        }

        public Builder railsTripDetailActivityModule(RailsTripDetailActivityModule railsTripDetailActivityModule) {
            // Null is rejected here immediately, so passing null cannot be used to fall back to
            // the default module.
            this.railsTripDetailActivityModule = Preconditions.checkNotNull(railsTripDetailActivityModule);
            return this;
        }

        public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
            return this;
        }
    }

    private static class FlightsPlatformComponentSchedulerProvider implements Provider<SchedulerProvider> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        FlightsPlatformComponentSchedulerProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public SchedulerProvider get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
