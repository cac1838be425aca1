/*
 * Supplies ContextStore instances for dependency injection. get() obtains a Context from the
 * stored provider and passes it through newInstance to the ContextStore constructor, creating a
 * new store on every call.
 */
package net.brasaro.tripplanning.di.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextStoreFactory implements Factory<ContextStore> {
    private final Provider<Context> contextProvider;

    public ContextStoreFactory(Provider<Context> provider) {
        contextProvider = provider;
    }

    public static ContextStoreFactory create(Provider<Context> provider) {
        return new ContextStoreFactory(provider);
    }

    public static ContextStore newInstance(Context context) {
        return new ContextStore(context);
    }

    @Override // javax.inject.Provider
    public ContextStore get() {
        return newInstance(contextProvider.get());
    }
}
