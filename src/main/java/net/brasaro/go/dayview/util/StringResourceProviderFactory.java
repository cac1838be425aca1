/*
 * Dagger factory glue. create wraps a Context provider, and get fetches the Context and hands it
 * to newInstance. Callers that already hold a Context can call newInstance directly, without a
 * provider.
 */
package net.brasaro.go.dayview.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new StringResourceProvider on every get(), over the Context fetched at that call.
 */
public final class StringResourceProviderFactory implements Factory<StringResourceProvider> {
    private final Provider<Context> contextProvider;

    public StringResourceProviderFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static StringResourceProviderFactory create(Provider<Context> provider) {
        return new StringResourceProviderFactory(provider);
    }

    public static StringResourceProvider newInstance(Context context) {
        return new StringResourceProvider(context);
    }

    @Override
    public StringResourceProvider get() {
        return newInstance(this.contextProvider.get());
    }
}
