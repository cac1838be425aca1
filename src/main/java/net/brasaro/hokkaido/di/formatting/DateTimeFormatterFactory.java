/*
 * Dagger factory that builds a ToolbarTitlesProvider from a DateTimeFormatter. get() pulls the
 * formatter from the stored provider and hands it to newInstance. Code that already holds a
 * formatter can call newInstance directly.
 */
package net.brasaro.hokkaido.di.formatting;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.DateTimeFormatter;

public final class DateTimeFormatterFactory implements Factory<ToolbarTitlesProvider> {
    private final Provider<DateTimeFormatter> formatterProvider;

    public DateTimeFormatterFactory(Provider<DateTimeFormatter> provider) {
        this.formatterProvider = provider;
    }

    public static DateTimeFormatterFactory create(Provider<DateTimeFormatter> provider) {
        return new DateTimeFormatterFactory(provider);
    }

    public static ToolbarTitlesProvider newInstance(DateTimeFormatter dateTimeFormatter) {
        return new ToolbarTitlesProvider(dateTimeFormatter);
    }

    @Override
    public ToolbarTitlesProvider get() {
        // The provider is asked again on each call, so a fresh ToolbarTitlesProvider is built
        // every time around whatever formatter that binding yields.
        return newInstance(this.formatterProvider.get());
    }
}
