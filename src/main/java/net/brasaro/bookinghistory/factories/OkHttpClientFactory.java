/*
 * Gets the OkHttpClient by passing an HttpClientBuilderFactory, a SkyscannerInterceptor and an
 * AuthenticationTokenInterceptor to the module's provideOkHttpClient. The four fields are fixed at
 * construction. get() resolves the three providers and forwards them, with the module, to the
 * static provideOkHttpClient, which requires a non-null result. Callers that already hold the
 * three dependencies can call that static method without any providers.
 */
package net.brasaro.bookinghistory.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.util.auth.AuthenticationTokenInterceptor;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final BookingHistoryModule module;
    /**
     * Building this factory only stores the providers; their values are first asked for inside
     * get().
     */
    private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;
    private final Provider<SkyscannerInterceptor> interceptorProvider;
    private final Provider<AuthenticationTokenInterceptor> tokenInterceptorProvider;

    public OkHttpClientFactory(BookingHistoryModule module,
                               Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
                               Provider<SkyscannerInterceptor> interceptorProvider,
                               Provider<AuthenticationTokenInterceptor> tokenInterceptorProvider) {
        this.module = module;
        this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
        this.interceptorProvider = interceptorProvider;
        this.tokenInterceptorProvider = tokenInterceptorProvider;
    }

    public static OkHttpClientFactory create(BookingHistoryModule module,
                                             Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
                                             Provider<SkyscannerInterceptor> interceptorProvider,
                                             Provider<AuthenticationTokenInterceptor> tokenInterceptorProvider) {
        return new OkHttpClientFactory(module, httpClientBuilderFactoryProvider, interceptorProvider, tokenInterceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(BookingHistoryModule module,
                                                   HttpClientBuilderFactory httpClientBuilderFactory,
                                                   SkyscannerInterceptor interceptor,
                                                   AuthenticationTokenInterceptor tokenInterceptor) {
        // Whatever client the module returns for these three arguments is passed on unchanged once
        // it clears the null check below.
        OkHttpClient okHttpClient = module.provideOkHttpClient(httpClientBuilderFactory, interceptor, tokenInterceptor);
        Preconditions.checkNotNullFromProvides(okHttpClient);
        return okHttpClient;
    }

    @Override
    public OkHttpClient get() {
        // The providers are read on every call, in the order of the parameters, so each
        // client request resolves its dependencies again.
        return provideOkHttpClient(module, httpClientBuilderFactoryProvider.get(), interceptorProvider.get(), tokenInterceptorProvider.get());
    }
}
