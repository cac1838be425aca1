/*
 * Fills a RailsLoginActivity with the shared base injection and the navigation helper, both read
 * from one FlightsPlatformComponent on each inject call. The builder has this component as its
 * only input, and it must be set before build().
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import dagger.internal.Preconditions;

import net.brasaro.app.presentation.rails.RailsBaseInjection;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;

/** Wires RailsLoginActivity from a FlightsPlatformComponent. */
final class RailsLoginComponentBuilder implements RailsLoginActivity.RailsLoginComponent {
    private final FlightsPlatformComponent component;

    private RailsLoginComponentBuilder(FlightsPlatformComponent component) {
        this.component = component;
    }

    static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RailsLoginActivity instance) {
        RailsBaseInjection.injectBase(instance, component);
        instance.navigationHelper = component.getNavigationHelper();
    }

    static final class Builder {
        private FlightsPlatformComponent flightsPlatformComponent;

        Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
            return this;
        }

        RailsLoginActivity.RailsLoginComponent build() {
            // Builder fields start null, so calling build() without flightsPlatformComponent fails
            // here with the component's class name in the message.
            if (flightsPlatformComponent == null) {
                throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
            }
            return new RailsLoginComponentBuilder(flightsPlatformComponent);
        }
    }
}
