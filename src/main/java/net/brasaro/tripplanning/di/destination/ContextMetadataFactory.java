/*
 * Creates PriceCategoryColorMapper objects for dependency injection. get() passes the Context from
 * the stored provider to newInstance, which calls the mapper's constructor. The provider is
 * queried on every get(), and a new mapper is built each time.
 */
package net.brasaro.tripplanning.di.destination;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextMetadataFactory implements Factory<PriceCategoryColorMapper> {
    private final Provider<Context> contextProvider;

    public ContextMetadataFactory(Provider<Context> provider) {
        contextProvider = provider;
    }

    public static ContextMetadataFactory create(Provider<Context> provider) {
        return new ContextMetadataFactory(provider);
    }

    public static PriceCategoryColorMapper newInstance(Context context) {
        return new PriceCategoryColorMapper(context);
    }

    @Override // javax.inject.Provider
    public PriceCategoryColorMapper get() {
        return newInstance(contextProvider.get());
    }
}
