package net.brasaro.go.platform.flights.screenshare.activity;

import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.flights.screenshare.di.ScreenShareParamsModule;
import net.brasaro.go.platform.flights.screenshare.presenter.ScreenSharePresenter;

/**
 * The screen share screen's component: gives the activity a presenter on its params.
 */
final class DaggerScreenShareComponent implements ScreenShareActivity.ScreenShareComponent {

    private final FlightsPlatformComponent flightsComponent;
    private final ScreenShareParamsModule screenShareParamsModule;

    private DaggerScreenShareComponent(Builder builder) {
        flightsComponent = builder.flightsComponent;
        screenShareParamsModule = builder.screenShareParamsModule;
    }

    static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ScreenShareActivity target) {
        target.presenter = new ScreenSharePresenter(screenShareParamsModule.provideParams(),
                flightsComponent.getShowTooltipStrategy());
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
            return new DaggerScreenShareComponent(this);
        }
    }
}
