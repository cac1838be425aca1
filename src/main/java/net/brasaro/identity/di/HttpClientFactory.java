/*
 * Supplies an OkHttpClient by passing an Android Context and a ClientBuilderProvider to
 * NidModule2.provideChangePasswordHttpClient. get() resolves both providers in argument order and
 * delegates to provideHttpClient, which rejects a null client. Each get() call invokes the module
 * method again. Whether callers share one client therefore depends on that method or on how the
 * binding is scoped.
 */
package net.brasaro.identity.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.analytics.ClientBuilderProvider;

import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Factory<OkHttpClient> {
    private final NidModule2 module;

    private final Provider<Context> context;

    private final Provider<ClientBuilderProvider> serviceProvider;

    public HttpClientFactory(
            NidModule2 module, 
            Provider<Context> context, 
            Provider<ClientBuilderProvider> serviceProvider) {
        this.module = module;
        this.context = context;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideHttpClient(module, context.get(), serviceProvider.get());
    }

    public static HttpClientFactory create(
            NidModule2 module, 
            Provider<Context> context, 
            Provider<ClientBuilderProvider> serviceProvider) {
        return new HttpClientFactory(module, context, serviceProvider);
    }

    public static OkHttpClient provideHttpClient(
            NidModule2 instance, 
            Context context, 
            ClientBuilderProvider serviceProvider) {
        // A non-null client is returned unchanged; this factory adds no configuration of its own.
        return Preconditions.checkNotNullFromProvides(instance.provideChangePasswordHttpClient(context, serviceProvider));
    }
}
