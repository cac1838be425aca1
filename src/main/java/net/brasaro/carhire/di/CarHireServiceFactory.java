/*
 * Supplies the CarHireDayViewUriBuilder returned by CarHireModule.provideDayViewStore. get()
 * delegates to the static provide method, so both paths share the same null check.
 */
package net.brasaro.carhire.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.carhire.deeplink.CarHireDayViewUriBuilder;

public final class CarHireServiceFactory implements Factory<CarHireDayViewUriBuilder> {
    private final CarHireModule module;

    public CarHireServiceFactory(CarHireModule module) {
        this.module = module;
    }

    @Override
    public CarHireDayViewUriBuilder get() {
        return provideCarHireService(module);
    }

    public static CarHireServiceFactory create(CarHireModule module) {
        return new CarHireServiceFactory(module);
    }

    /**
     * If provideDayViewStore returns null, Dagger's check throws a NullPointerException here
     * instead of letting the null reach injection.
     */
    public static CarHireDayViewUriBuilder provideCarHireService(CarHireModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDayViewStore());
    }
}
