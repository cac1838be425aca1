/*
 * Dagger factory that builds a StringResourceProvider from a Context. get() asks the provider for
 * a Context on every call and returns a new instance each time, while newInstance does the same
 * without a provider.
 */
package net.brasaro.go.dayview.util;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextHelperFactory implements Factory<StringResourceProvider> {
    private final Provider<Context> contextProvider;

    public ContextHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public StringResourceProvider get() {
        return newInstance(contextProvider.get());
    }

    public static ContextHelperFactory create(Provider<Context> contextProvider) {
        return new ContextHelperFactory(contextProvider);
    }

    public static StringResourceProvider newInstance(Context context) {
        return new StringResourceProvider(context);
    }
}
