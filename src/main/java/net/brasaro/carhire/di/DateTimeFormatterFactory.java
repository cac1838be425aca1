package net.brasaro.carhire.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.format.c;

/**
 * Supplies the org.threeten.bp.format.c value returned by provideDateTimeFormatter, which needs no
 * other binding.
 */
public final class DateTimeFormatterFactory implements Factory<c> {
    private final CarHireModule module;

    public DateTimeFormatterFactory(CarHireModule module) {
        this.module = module;
    }

    @Override
    public c get() {
        return provideDateTimeFormatter(module);
    }

    public static DateTimeFormatterFactory create(CarHireModule module) {
        return new DateTimeFormatterFactory(module);
    }

    public static c provideDateTimeFormatter(CarHireModule instance) {
        // A null from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideDateTimeFormatter());
    }
}
