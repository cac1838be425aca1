package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.presenter.PassengerInformationDialogPresenter;

public final class FlightsPlatformModule_ProvidePresenterFactory implements Factory<PassengerInformationDialogPresenter> {
    private final FlightsPlatformModule module;

    public FlightsPlatformModule_ProvidePresenterFactory(FlightsPlatformModule module) {
        this.module = module;
    }

    @Override
    public PassengerInformationDialogPresenter get() {
        // Delegates on every call; whether callers share one presenter depends on the module
        // method and on any scoping around this factory.
        return providePresenter(this.module);
    }

    public static FlightsPlatformModule_ProvidePresenterFactory create(FlightsPlatformModule module) {
        return new FlightsPlatformModule_ProvidePresenterFactory(module);
    }

    public static PassengerInformationDialogPresenter providePresenter(FlightsPlatformModule instance) {
        PassengerInformationDialogPresenter presenter = instance.providePresenter();
        // Throws NullPointerException if providePresenter returns null.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
