/*
 * Resolves a MyTravelStorage from its provider and turns it into a ConfigStep through the module.
 * The result is null-checked before it is returned.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.step.ConfigStep;
import net.brasaro.trips.domain.usecase.MyTravelStorage;

/**
 * Supplies a ConfigStep from TripsModule.provideResetStoredTripIdsAction. ShellNavigatorFactory returns the
 * same type from the same input through a different module method.
 */
public final class TripsNavigatorFactory implements Factory<ConfigStep> {
    private final TripsModule module;
    private final Provider<MyTravelStorage> session;

    public TripsNavigatorFactory(TripsModule module, Provider<MyTravelStorage> session) {
        this.module = module;
        this.session = session;
    }

    public static TripsNavigatorFactory create(TripsModule module, Provider<MyTravelStorage> session) {
        return new TripsNavigatorFactory(module, session);
    }

    /**
     * Static path for callers that already hold the storage. It returns the module's step
     * unchanged once non-null.
     */
    public static ConfigStep provideTripsNavigator(TripsModule instance, MyTravelStorage session) {
        ConfigStep step = instance.provideResetStoredTripIdsAction(session);
        // Throws NullPointerException if provideResetStoredTripIdsAction returned null.
        dagger.internal.Preconditions.checkNotNullFromProvides(step);
        return (ConfigStep) step;
    }

    @Override
    public ConfigStep get() {
        // Storage is fetched from the provider on every call.
        return provideTripsNavigator(module, session.get());
    }
}
