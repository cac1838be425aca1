/*
 * Supplies a LegIdCorrector by calling FlightsPlatformModule.provideLegIdCorrector with no
 * arguments. The factory holds only the module, and each get() calls it again.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.datahandler.polling.LegIdCorrector;

public final class FlightsPlatformModule_ProvideLegIdCorrectorFactory implements Factory<LegIdCorrector> {
    private final FlightsPlatformModule module;

    public FlightsPlatformModule_ProvideLegIdCorrectorFactory(FlightsPlatformModule module) {
        this.module = module;
    }

    public static FlightsPlatformModule_ProvideLegIdCorrectorFactory create(FlightsPlatformModule module) {
        return new FlightsPlatformModule_ProvideLegIdCorrectorFactory(module);
    }

    public static LegIdCorrector provideLegIdCorrector(FlightsPlatformModule module) {
        LegIdCorrector legIdCorrector = module.provideLegIdCorrector();
        // Throws NullPointerException when the module returns null, so dependents never receive a
        // null corrector.
        Preconditions.checkNotNullFromProvides(legIdCorrector);
        return legIdCorrector;
    }

    @Override
    public LegIdCorrector get() {
        // No Providers are involved, so get() cannot fail on dependency lookup. It fails only
        // through the module call or the null check.
        return provideLegIdCorrector(module);
    }
}
