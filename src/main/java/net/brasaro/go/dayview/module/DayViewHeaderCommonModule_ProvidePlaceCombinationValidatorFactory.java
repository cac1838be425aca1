/*
 * Exposes DayViewHeaderCommonModule.providePlaceCombinationValidator as a Dagger Factory. That
 * method creates a new PlaceCombinationValidatorImpl on every call and nothing is cached here, so
 * each get() yields a separate validator.
 */
package net.brasaro.go.dayview.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.dayview.util.PlaceCombinationValidator;

public final class DayViewHeaderCommonModule_ProvidePlaceCombinationValidatorFactory implements Factory<PlaceCombinationValidator> {
    private final DayViewHeaderCommonModule module;

    public DayViewHeaderCommonModule_ProvidePlaceCombinationValidatorFactory(DayViewHeaderCommonModule module) {
        this.module = module;
    }

    @Override
    public PlaceCombinationValidator get() {
        return provideInstance(module);
    }

    public static PlaceCombinationValidator provideInstance(DayViewHeaderCommonModule module) {
        return proxyProvidePlaceCombinationValidator(module);
    }

    public static DayViewHeaderCommonModule_ProvidePlaceCombinationValidatorFactory create(DayViewHeaderCommonModule module) {
        return new DayViewHeaderCommonModule_ProvidePlaceCombinationValidatorFactory(module);
    }

    public static PlaceCombinationValidator proxyProvidePlaceCombinationValidator(DayViewHeaderCommonModule instance) {
        // The module method builds its result with new, so it cannot return null. The check still
        // holds the contract and would throw NullPointerException if the result were null.
        return Preconditions.checkNotNull(instance.providePlaceCombinationValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
