/*
 * Dagger factory that turns a DurationFormatter, fetched from its provider, into a new
 * DurationLabelMapper on each get() call.
 */
package net.brasaro.go.flightsdayview.fqs;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.formatting.DurationFormatter;

public final class DisplayConfigFactory implements Factory<DurationLabelMapper> {
    private final Provider<DurationFormatter> settingsProvider;

    public DisplayConfigFactory(Provider<DurationFormatter> provider) {
        this.settingsProvider = provider;
    }

    public static DisplayConfigFactory create(Provider<DurationFormatter> provider) {
        return new DisplayConfigFactory(provider);
    }

    public static DurationLabelMapper newInstance(DurationFormatter durationFormatter) {
        return new DurationLabelMapper(durationFormatter);
    }

    @Override
    public DurationLabelMapper get() {
        // The formatter is fetched when get() runs, not at construction, so the provider's own
        // scoping decides whether mappers share one formatter.
        return newInstance(this.settingsProvider.get());
    }
}
