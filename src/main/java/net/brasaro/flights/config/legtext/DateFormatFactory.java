/*
 * Builds a LocalTimeMapper for Dagger from a DateTimeFormatter taken from a Provider at get()
 * time. CompositeFactory takes a LocalTimeMapper provider as one of the inputs behind LegMapper.
 */
package net.brasaro.flights.config.legtext;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.DateTimeFormatter;

public final class DateFormatFactory implements Factory<LocalTimeMapper> {
    private final Provider<DateTimeFormatter> dateTimeFormatter;

    public DateFormatFactory(final Provider<DateTimeFormatter> dateTimeFormatter) {
        this.dateTimeFormatter = dateTimeFormatter;
    }

    public static DateFormatFactory create(final Provider<DateTimeFormatter> dateTimeFormatter) {
        return new DateFormatFactory(dateTimeFormatter);
    }

    public static LocalTimeMapper newInstance(DateTimeFormatter dateTimeFormatter) {
        return new LocalTimeMapper(dateTimeFormatter);
    }

    @Override
    public LocalTimeMapper get() {
        // A new LocalTimeMapper is returned on every call, built around whatever formatter the
        // provider yields then.
        return newInstance(dateTimeFormatter.get());
    }
}
