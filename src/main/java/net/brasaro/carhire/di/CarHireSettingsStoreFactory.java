/*
 * Supplies a CarHireResultsStore from the argument-free CarHireModule.provideSearchStateReader,
 * mirroring CarHireSessionStoreFactory, which obtains the registry from provideSearchStateWriter.
 * Each get() goes through the static proxy, which rejects a null return with a
 * NullPointerException.
 */
package net.brasaro.carhire.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.carhire.filters.CarHireResultsStore;

public final class CarHireSettingsStoreFactory implements Factory<CarHireResultsStore> {
    private final CarHireModule module;

    public CarHireSettingsStoreFactory(CarHireModule module) {
        this.module = module;
    }

    @Override
    public CarHireResultsStore get() {
        return proxyProvideCarHireSettingsStore(this.module);
    }

    public static CarHireSettingsStoreFactory create(CarHireModule module) {
        return new CarHireSettingsStoreFactory(module);
    }

    public static CarHireResultsStore proxyProvideCarHireSettingsStore(CarHireModule instance) {
        // Whether this reader and the writer refer to the same state is decided inside the module,
        // not here.
        CarHireResultsStore result = instance.provideSearchStateReader();
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
