/*
 * Supplies TripDetailDeeplinkRepository by taking its implementation from a provider. It runs that
 * implementation through InAppCareModule's provideStatusRepository and a null check, then returns
 * the implementation itself as the interface type.
 */
package net.brasaro.inappcare.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.inappcare.domain.repository.TripDetailDeeplinkRepository;

public final class CareStateFactory implements Factory<TripDetailDeeplinkRepository> {
    private final Provider<TripDetailDeeplinkRepository.TripDetailDeeplinkRepositoryImpl> stateSourceProvider;

    public CareStateFactory(Provider<TripDetailDeeplinkRepository.TripDetailDeeplinkRepositoryImpl> stateSourceProvider) {
        this.stateSourceProvider = stateSourceProvider;
    }

    public static CareStateFactory create(Provider<TripDetailDeeplinkRepository.TripDetailDeeplinkRepositoryImpl> stateSourceProvider) {
        return new CareStateFactory(stateSourceProvider);
    }

    public static TripDetailDeeplinkRepository provideInstance(TripDetailDeeplinkRepository.TripDetailDeeplinkRepositoryImpl stateSource) {
        // The value this call returns is ignored, so the module cannot substitute a different
        // object here.
        InAppCareModule.INSTANCE.provideStatusRepository(stateSource);
        // Throws a NullPointerException on a null implementation.
        Preconditions.checkNotNullFromProvides(stateSource);
        return (TripDetailDeeplinkRepository) stateSource;
    }

    @Override
    public TripDetailDeeplinkRepository get() {
        return provideInstance(stateSourceProvider.get());
    }
}
