/*
 * Builds ItineraryMapper objects for Dagger's Factory contract from five providers: a LegMapper, a
 * PricingOptionMapper, a SafetyAttributesMapper, a FlexInfoMapper and an
 * ACGConfigurationRepository. The constructor and create only store the providers, so no
 * dependency is fetched until get runs. get then passes its values to the static newInstance, the
 * one place that calls the ItineraryMapper constructor.
 */
package net.brasaro.flights.config.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class AcgConfigProviderFactory implements Factory<ItineraryMapper> {
    private final Provider<LegMapper> cacheSourceProvider;
    private final Provider<PricingOptionMapper> resultSourceProvider;
    private final Provider<SafetyAttributesMapper> configDetailsProvider;
    private final Provider<FlexInfoMapper> sessionSourceProvider;
    private final Provider<ACGConfigurationRepository> acgRepositoryProvider;

    public AcgConfigProviderFactory(Provider<LegMapper> cacheSourceProvider, Provider<PricingOptionMapper> resultSourceProvider, Provider<SafetyAttributesMapper> configDetailsProvider, Provider<FlexInfoMapper> sessionSourceProvider, Provider<ACGConfigurationRepository> acgRepositoryProvider) {
        this.cacheSourceProvider = cacheSourceProvider;
        this.resultSourceProvider = resultSourceProvider;
        this.configDetailsProvider = configDetailsProvider;
        this.sessionSourceProvider = sessionSourceProvider;
        this.acgRepositoryProvider = acgRepositoryProvider;
    }

    @Override
    public ItineraryMapper get() {
        // Each call asks every provider for its value, left to right, and constructs a fresh
        // ItineraryMapper, so two get calls yield two distinct mappers even when the providers
        // hand back shared dependencies.
        return newInstance(this.cacheSourceProvider.get(), this.resultSourceProvider.get(), this.configDetailsProvider.get(), this.sessionSourceProvider.get(), this.acgRepositoryProvider.get());
    }

    public static AcgConfigProviderFactory create(Provider<LegMapper> cacheSourceProvider, Provider<PricingOptionMapper> resultSourceProvider, Provider<SafetyAttributesMapper> configDetailsProvider, Provider<FlexInfoMapper> sessionSourceProvider, Provider<ACGConfigurationRepository> acgRepositoryProvider) {
        return new AcgConfigProviderFactory(cacheSourceProvider, resultSourceProvider, configDetailsProvider, sessionSourceProvider, acgRepositoryProvider);
    }

    /**
     * Argument order mirrors the ItineraryMapper constructor; keep the two in step when that
     * constructor changes.
     */
    public static ItineraryMapper newInstance(LegMapper cacheSourceMapper, PricingOptionMapper resultSourceMapper, SafetyAttributesMapper configDetailsMapper, FlexInfoMapper sessionSourceMapper, ACGConfigurationRepository acgRepository) {
        return new ItineraryMapper(cacheSourceMapper, resultSourceMapper, configDetailsMapper, sessionSourceMapper, acgRepository);
    }
}
