/*
 * Hands out the module's threeten DateTimeFormatter through a Dagger factory. get() and the static
 * provider share one path.
 */
package net.brasaro.carhire.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Supplies the org.threeten.bp.format.DateTimeFormatter value returned by provideDateTimeFormatter, which needs no
 * other binding.
 */
public final class DateTimeFormatterFactory implements Factory<DateTimeFormatter> {
    private final CarHireModule module;

    public DateTimeFormatterFactory(CarHireModule module) {
        this.module = module;
    }

    @Override
    public DateTimeFormatter get() {
        return provideDateTimeFormatter(module);
    }

    public static DateTimeFormatterFactory create(CarHireModule module) {
        return new DateTimeFormatterFactory(module);
    }

    /**
     * Calls the module on every request, and Dagger's check rejects a null result with a
     * NullPointerException.
     */
    public static DateTimeFormatter provideDateTimeFormatter(CarHireModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDateTimeFormatter());
    }
}
