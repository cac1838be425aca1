/*
 * Supplies BackgroundColorMapper instances for dependency injection. get() fetches a Context from
 * the single stored provider and passes it through newInstance to the mapper's constructor. No
 * instance is kept, so each get() returns a fresh mapper.
 */
package net.brasaro.tripplanning.di.destination;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextSettingsFactory implements Factory<BackgroundColorMapper> {
    private final Provider<Context> contextProvider;

    public ContextSettingsFactory(Provider<Context> provider) {
        contextProvider = provider;
    }

    public static ContextSettingsFactory create(Provider<Context> provider) {
        return new ContextSettingsFactory(provider);
    }

    public static BackgroundColorMapper newInstance(Context context) {
        return new BackgroundColorMapper(context);
    }

    @Override // javax.inject.Provider
    public BackgroundColorMapper get() {
        return newInstance(contextProvider.get());
    }
}
