/*
 * Supplies a CarHireResultsRegistry from CarHireModule.provideSearchStateWriter, which takes no
 * arguments, so the factory holds only the module. Each get() calls the static proxy, which throws
 * a NullPointerException if the module returns null.
 */
package net.brasaro.carhire.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.carhire.filters.CarHireResultsRegistry;

public final class CarHireSessionStoreFactory implements Factory<CarHireResultsRegistry> {
    private final CarHireModule module;

    public CarHireSessionStoreFactory(CarHireModule module) {
        this.module = module;
    }

    @Override
    public CarHireResultsRegistry get() {
        return proxyProvideCarHireSessionStore(this.module);
    }

    public static CarHireSessionStoreFactory create(CarHireModule module) {
        return new CarHireSessionStoreFactory(module);
    }

    public static CarHireResultsRegistry proxyProvideCarHireSessionStore(CarHireModule instance) {
        // Whether each get() yields a separate registry or a shared one is decided by the module
        // or by scoping outside this class.
        CarHireResultsRegistry result = instance.provideSearchStateWriter();
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
