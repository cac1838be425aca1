/*
 * Produces a ConfigStep by passing a MyTravelStorage to
 * TripsModule.provideResetRescheduledFlightsAction. TripsNavigatorFactory produces the same
 * ConfigStep type from the same input through provideResetStoredTripIdsAction, so the two must not
 * be swapped by type alone.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.step.ConfigStep;
import net.brasaro.trips.domain.usecase.MyTravelStorage;

public final class ShellNavigatorFactory implements Factory<ConfigStep> {
    private final TripsModule module;
    private final Provider<MyTravelStorage> session;

    public ShellNavigatorFactory(TripsModule module, Provider<MyTravelStorage> session) {
        this.module = module;
        this.session = session;
    }

    public static ShellNavigatorFactory create(TripsModule module, Provider<MyTravelStorage> session) {
        return new ShellNavigatorFactory(module, session);
    }

    /**
     * Returns whatever step the module method builds, after the null check.
     */
    public static ConfigStep provideShellNavigator(TripsModule instance, MyTravelStorage session) {
        ConfigStep step = instance.provideResetRescheduledFlightsAction(session);
        // Throws NullPointerException if the module returned null.
        dagger.internal.Preconditions.checkNotNullFromProvides(step);
        return (ConfigStep) step;
    }

    @Override
    public ConfigStep get() {
        // Each call resolves the storage and asks the module again.
        return provideShellNavigator(module, session.get());
    }
}
