/*
 * Supplies BwsSelfServiceRepository from its nested implementation type. get() pulls the
 * implementation from the provider, and provideInstance returns it unchanged apart from the cast.
 */
package net.brasaro.inappcare.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.inappcare.domain.repository.BwsSelfServiceRepository;

public final class CareRepositoryFactory implements Factory<BwsSelfServiceRepository> {
    /**
     * The only dependency, resolved again on every get().
     */
    private final Provider<BwsSelfServiceRepository.BwsSelfServiceRepositoryImpl> sourceProvider;

    public CareRepositoryFactory(Provider<BwsSelfServiceRepository.BwsSelfServiceRepositoryImpl> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static CareRepositoryFactory create(Provider<BwsSelfServiceRepository.BwsSelfServiceRepositoryImpl> sourceProvider) {
        return new CareRepositoryFactory(sourceProvider);
    }

    public static BwsSelfServiceRepository provideInstance(BwsSelfServiceRepository.BwsSelfServiceRepositoryImpl source) {
        // Called only for its effect; its result is dropped, and source is what gets returned.
        InAppCareModule.INSTANCE.provideBookingRepository(source);
        // A null source stops here with a NullPointerException.
        Preconditions.checkNotNullFromProvides(source);
        return (BwsSelfServiceRepository) source;
    }

    @Override
    public BwsSelfServiceRepository get() {
        return provideInstance(sourceProvider.get());
    }
}
