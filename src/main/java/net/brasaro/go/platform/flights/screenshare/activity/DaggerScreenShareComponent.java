package net.brasaro.go.platform.flights.screenshare.activity;

import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.flights.screenshare.di.ScreenShareParamsModule;
import net.brasaro.go.platform.flights.screenshare.module.ScreenShareActivityModule;

/**
 * The screen share screen's component, as the activity builds it: the checked-in
 * ScreenShareActivityComponent on the flights platform component and a ScreenShareActivityModule
 * holding the params the screen was started with.
 */
final class DaggerScreenShareComponent {

    private DaggerScreenShareComponent() {
    }

    static Builder builder() {
        return new Builder();
    }

    static final class Builder {
        private FlightsPlatformComponent flightsComponent;
        private ScreenShareParamsModule screenShareParamsModule;

        Builder flightsComponent(FlightsPlatformComponent flightsComponent) {
            this.flightsComponent = flightsComponent;
            return this;
        }

        Builder screenShareParamsModule(ScreenShareParamsModule screenShareParamsModule) {
            this.screenShareParamsModule = screenShareParamsModule;
            return this;
        }

        ScreenShareActivity.ScreenShareComponent build() {
            return DaggerScreenShareActivity_ScreenShareActivityComponent.builder()
                    .flightsPlatformComponent(flightsComponent)
                    .screenShareActivityModule(new ScreenShareActivityModule(screenShareParamsModule.provideParams()))
                    .build();
        }
    }
}
