/*
 * Fills a RailsRNDBookingActivity from a FlightsPlatformComponent, which must be set, and a
 * RailsRNDBookingModule, which build() creates with its no-argument constructor when absent.
 * inject runs the base injection, then makes one analytics helper from the module and gives that
 * same object both to the activity and to the module's presenter method, so the activity and its
 * presenter log through a single helper.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import dagger.internal.Preconditions;

import net.brasaro.app.di.modules.RailsRNDBookingModule;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.app.presentation.rails.RailsBaseInjection;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;

/** Wires RailsRNDBookingActivity from a FlightsPlatformComponent and a RailsRNDBookingModule. */
final class RailsRNDBookingComponentBuilder implements RailsRNDBookingActivity.RailsRNDBookingComponent {
    private final FlightsPlatformComponent component;
    private final RailsRNDBookingModule module;

    private RailsRNDBookingComponentBuilder(Builder builder) {
        this.component = builder.flightsPlatformComponent;
        this.module = builder.railsRNDBookingModule;
    }

    static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RailsRNDBookingActivity instance) {
        RailsBaseInjection.injectBase(instance, component);
        // Held in a local so both assignments below use one instance; a second factory call would
        // go to the module again.
        RailsPlatformAnalyticsHelper analyticsHelper = RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory.create(module).get();
        instance.analyticsHelper = analyticsHelper;
        instance.navigationHelper = component.getNavigationHelper();
        // Must come after the helper is created, since the presenter is built with it.
        instance.presenter = module.provideRailsRNDBookingPresenter(analyticsHelper);
    }

    static final class Builder {
        private FlightsPlatformComponent flightsPlatformComponent;
        private RailsRNDBookingModule railsRNDBookingModule;

        Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
            return this;
        }

        Builder railsRNDBookingModule(RailsRNDBookingModule railsRNDBookingModule) {
            this.railsRNDBookingModule = Preconditions.checkNotNull(railsRNDBookingModule);
            return this;
        }

        RailsRNDBookingActivity.RailsRNDBookingComponent build() {
            // The platform component has no default, so a missing one stops the build here.
            if (flightsPlatformComponent == null) {
                throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
            }
            // An unset module is replaced by a fresh default one, so callers need set only the
            // platform component.
            if (railsRNDBookingModule == null) {
                railsRNDBookingModule = new RailsRNDBookingModule();
            }
            return new RailsRNDBookingComponentBuilder(this);
        }
    }
}
