package net.brasaro.inappcare.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.inappcare.domain.repository.DetailsRepository;

/**
 * Supplies DetailsRepository from its implementation type.
 */
public final class CareFeatureFactory implements Factory<DetailsRepository> {
    private final Provider<DetailsRepository.DetailsRepositoryImpl> featureSourceProvider;

    public CareFeatureFactory(Provider<DetailsRepository.DetailsRepositoryImpl> featureSourceProvider) {
        this.featureSourceProvider = featureSourceProvider;
    }

    public static CareFeatureFactory create(Provider<DetailsRepository.DetailsRepositoryImpl> featureSourceProvider) {
        return new CareFeatureFactory(featureSourceProvider);
    }

    /**
     * The module call's return value is not used. The same featureSource object is returned, cast
     * to DetailsRepository.
     */
    public static DetailsRepository provideInstance(DetailsRepository.DetailsRepositoryImpl featureSource) {
        InAppCareModule.INSTANCE.provideDetailsRepository(featureSource);
        Preconditions.checkNotNullFromProvides(featureSource);
        return (DetailsRepository) featureSource;
    }

    @Override
    public DetailsRepository get() {
        return provideInstance(featureSourceProvider.get());
    }
}
