/*
 * Supplies Placeholder by resolving Placeholder.PlaceholderImpl from its provider and passing it
 * to InAppCareModule's provideDetailsRepository. After a null check it returns that same object.
 * get() repeats this on every call, so whether the same instance comes back depends on the
 * provider.
 */
package net.brasaro.inappcare.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.inappcare.domain.repository.Placeholder;

/**
 * Supplies Placeholder from its implementation type.
 */
public final class CareFeatureFactory implements Factory<Placeholder> {
    private final Provider<Placeholder.PlaceholderImpl> featureSourceProvider;

    public CareFeatureFactory(Provider<Placeholder.PlaceholderImpl> featureSourceProvider) {
        this.featureSourceProvider = featureSourceProvider;
    }

    public static CareFeatureFactory create(Provider<Placeholder.PlaceholderImpl> featureSourceProvider) {
        return new CareFeatureFactory(featureSourceProvider);
    }

    /**
     * The module call's return value is not used. The same featureSource object is returned, cast
     * to Placeholder.
     */
    public static Placeholder provideInstance(Placeholder.PlaceholderImpl featureSource) {
        InAppCareModule.INSTANCE.provideDetailsRepository(featureSource);
        // Throws a NullPointerException when the provider yields null, before the cast is reached.
        Preconditions.checkNotNullFromProvides(featureSource);
        return (Placeholder) featureSource;
    }

    @Override
    public Placeholder get() {
        return provideInstance(featureSourceProvider.get());
    }
}
