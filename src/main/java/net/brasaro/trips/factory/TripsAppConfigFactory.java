/*
 * Supplies a FragmentFactory from TripsModule.provideTripsFragmentFactory, which takes no inputs.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;

import net.brasaro.trips.fragment.FragmentFactory;

public final class TripsAppConfigFactory implements Factory<FragmentFactory> {
    private final TripsModule module;

    public TripsAppConfigFactory(TripsModule module) {
        this.module = module;
    }

    public static TripsAppConfigFactory create(TripsModule module) {
        return new TripsAppConfigFactory(module);
    }

    public static FragmentFactory provideTripsAppConfig(TripsModule instance) {
        FragmentFactory fragmentFactory = instance.provideTripsFragmentFactory();
        // A null FragmentFactory from the module is rejected here with NullPointerException.
        dagger.internal.Preconditions.checkNotNullFromProvides(fragmentFactory);
        return (FragmentFactory) fragmentFactory;
    }

    @Override
    public FragmentFactory get() {
        // The module is asked again on every call, and this class caches nothing.
        return provideTripsAppConfig(module);
    }
}
