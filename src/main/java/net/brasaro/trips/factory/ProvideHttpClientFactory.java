/*
 * Builds the OkHttpClient for the trips feature by giving an Android Context, an
 * HttpClientProvider and five interceptors to the module's provideTripsHttpClient. get() resolves
 * all seven providers in argument order and passes them, with the module, to the static proxy,
 * which checks the built client for null. Each get() calls the module again, so any reuse of a
 * single client has to come from whatever scope wraps this factory.
 */
package net.brasaro.trips.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.network2.HttpClientProvider;
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor;
import net.brasaro.trips.data.network.MigrationLockInterceptor;
import net.brasaro.trips.data.network.TripsAnonymousTokenInterceptor;
import net.brasaro.trips.data.network.NetworkConnectivity.AuthCacheInterceptor;
import net.brasaro.trips.data.network.NetworkConnectivity.VaryUtidInterceptor;

import okhttp3.OkHttpClient;

public final class ProvideHttpClientFactory implements Factory<OkHttpClient> {
    private final TripsModule module;
    private final Provider<Context> contextProvider;
    private final Provider<HttpClientProvider> sessionProvider;
    /**
     * The constructor fills these fields by position, whatever their names suggest: provider3 is
     * the VaryUtidInterceptor, provider4 the AuthCacheInterceptor, provider5 the
     * MigrationLockInterceptor, provider6 the TripsAnonymousTokenInterceptor and provider7 the
     * SkyscannerInterceptor.
     */
    private final Provider<VaryUtidInterceptor> networkAuthenticatorProvider;
    private final Provider<AuthCacheInterceptor> networkRequestInterceptorProvider;
    private final Provider<MigrationLockInterceptor> networkResponseInterceptorProvider;
    private final Provider<TripsAnonymousTokenInterceptor> networkInterceptorProvider;
    private final Provider<SkyscannerInterceptor> httpInterceptorProvider;

    /**
     * Every parameter is a Provider of a different type, so passing two of them in the wrong order
     * fails to compile instead of quietly wiring the wrong interceptor.
     */
    public ProvideHttpClientFactory(TripsModule tripsModule, Provider<Context> provider, Provider<HttpClientProvider> provider2, Provider<VaryUtidInterceptor> provider3, Provider<AuthCacheInterceptor> provider4, Provider<MigrationLockInterceptor> provider5, Provider<TripsAnonymousTokenInterceptor> provider6, Provider<SkyscannerInterceptor> provider7) {
        this.module = tripsModule;
        this.contextProvider = provider;
        this.sessionProvider = provider2;
        this.networkAuthenticatorProvider = provider3;
        this.networkRequestInterceptorProvider = provider4;
        this.networkResponseInterceptorProvider = provider5;
        this.networkInterceptorProvider = provider6;
        this.httpInterceptorProvider = provider7;
    }

    public static ProvideHttpClientFactory create(TripsModule tripsModule, Provider<Context> provider, Provider<HttpClientProvider> provider2, Provider<VaryUtidInterceptor> provider3, Provider<AuthCacheInterceptor> provider4, Provider<MigrationLockInterceptor> provider5, Provider<TripsAnonymousTokenInterceptor> provider6, Provider<SkyscannerInterceptor> provider7) {
        return new ProvideHttpClientFactory(tripsModule, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static OkHttpClient proxyProvideTripsHttpClient(TripsModule instance, Context context, HttpClientProvider clientProvider, VaryUtidInterceptor networkAuthenticator, AuthCacheInterceptor authCacheNetworkRequestInterceptor, MigrationLockInterceptor migrationLockNetworkResponseInterceptor, TripsAnonymousTokenInterceptor tripsAnonymousTokenInterceptor, SkyscannerInterceptor httpInterceptor) {
        // Each interceptor is passed exactly as its provider returned it; how they are attached to
        // the client, and in what order, is up to the module.
        OkHttpClient client = instance.provideTripsHttpClient(context, clientProvider, networkAuthenticator, authCacheNetworkRequestInterceptor, migrationLockNetworkResponseInterceptor, tripsAnonymousTokenInterceptor, httpInterceptor);
        // A null client throws NullPointerException here, before any networking code that injects
        // it can receive it.
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }

    @Override
    public OkHttpClient get() {
        // Java evaluates these arguments left to right, so the Context is resolved first and the
        // SkyscannerInterceptor last; if one provider throws, the ones after it are never called.
        return proxyProvideTripsHttpClient(this.module, this.contextProvider.get(), this.sessionProvider.get(), this.networkAuthenticatorProvider.get(), this.networkRequestInterceptorProvider.get(), this.networkResponseInterceptorProvider.get(), this.networkInterceptorProvider.get(), this.httpInterceptorProvider.get());
    }
}
