/*
 * Creates TimeDataMapper objects for Dagger, each built around a DateTimeFormatter taken from the
 * stored provider when get is called.
 */
package net.brasaro.hokkaido.features.commons.view.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.DateTimeFormatter;

public final class DateFormatterPresenterFactory implements Factory<TimeDataMapper> {
    private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

    public DateFormatterPresenterFactory(Provider<DateTimeFormatter> dateTimeFormatterProvider) {
        this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    }

    @Override
    public TimeDataMapper get() {
        // The provider is asked again on every call, and each call returns a separate
        // TimeDataMapper.
        return newInstance(dateTimeFormatterProvider.get());
    }

    /**
     * Has the same effect as calling the constructor directly.
     */
    public static DateFormatterPresenterFactory create(Provider<DateTimeFormatter> dateTimeFormatterProvider) {
        return new DateFormatterPresenterFactory(dateTimeFormatterProvider);
    }

    public static TimeDataMapper newInstance(DateTimeFormatter dateTimeFormatter) {
        return new TimeDataMapper(dateTimeFormatter);
    }
}
