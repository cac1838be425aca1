/*
 * Dagger factory that assembles an FqsSortItemMapper from string resources plus the duration and
 * price label mappers, which DisplayConfigFactory and LocaleSettingsFactory build from their own
 * dependencies.
 */
package net.brasaro.go.flightsdayview.fqs;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

public final class SortFilterLabelsFactory implements Factory<FqsSortItemMapper> {
    private final Provider<StringResources> resourcesProvider;
    private final Provider<DurationLabelMapper> firstProvider;
    private final Provider<PriceLabelMapper> secondProvider;

    public SortFilterLabelsFactory(Provider<StringResources> provider, Provider<DurationLabelMapper> provider2, Provider<PriceLabelMapper> provider3) {
        this.resourcesProvider = provider;
        this.firstProvider = provider2;
        this.secondProvider = provider3;
    }

    public static SortFilterLabelsFactory create(Provider<StringResources> provider, Provider<DurationLabelMapper> provider2, Provider<PriceLabelMapper> provider3) {
        return new SortFilterLabelsFactory(provider, provider2, provider3);
    }

    /**
     * Argument order matches the FqsSortItemMapper constructor: resources, duration mapper, price
     * mapper.
     */
    public static FqsSortItemMapper newInstance(StringResources stringResources, DurationLabelMapper durationLabelMapper, PriceLabelMapper priceLabelMapper) {
        return new FqsSortItemMapper(stringResources, durationLabelMapper, priceLabelMapper);
    }

    @Override
    public FqsSortItemMapper get() {
        // All three providers are queried on each get(), so any unscoped dependency, such as a
        // label mapper bound through its factory here, is rebuilt along with the
        // FqsSortItemMapper.
        return newInstance(this.resourcesProvider.get(), this.firstProvider.get(), this.secondProvider.get());
    }
}
