/*
 * Supplies GetTripIdRepository by resolving its implementation from a provider. It returns that
 * same object after passing it through the shared InAppCareModule instance and a null check.
 */
package net.brasaro.inappcare.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.inappcare.domain.repository.GetTripIdRepository;

public final class CareConfigFactory implements Factory<GetTripIdRepository> {
    private final Provider<GetTripIdRepository.GetTripIdRepositoryImpl> configSourceProvider;

    public CareConfigFactory(Provider<GetTripIdRepository.GetTripIdRepositoryImpl> configSourceProvider) {
        this.configSourceProvider = configSourceProvider;
    }

    public static CareConfigFactory create(Provider<GetTripIdRepository.GetTripIdRepositoryImpl> configSourceProvider) {
        return new CareConfigFactory(configSourceProvider);
    }

    public static GetTripIdRepository provideInstance(GetTripIdRepository.GetTripIdRepositoryImpl configSource) {
        // The module's return value is discarded; callers receive configSource itself, cast to the
        // interface.
        InAppCareModule.INSTANCE.provideContactRepository(configSource);
        // Throws a NullPointerException if the provider gave null.
        Preconditions.checkNotNullFromProvides(configSource);
        return (GetTripIdRepository) configSource;
    }

    @Override
    public GetTripIdRepository get() {
        return provideInstance(configSourceProvider.get());
    }
}
