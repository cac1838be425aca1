/*
 * Supplies an OkHttpClient built by CanIGoModule.provideHttpClientWithPerimeterX from a
 * HttpClientBuilderFactory, a SkyscannerInterceptor and a PerimeterXClientDecorator. It takes the
 * same two inputs as HttpClientFactory plus the decorator, and calls a different module method, so
 * the two factories produce differently built clients. get() resolves all three providers on each
 * call. It then delegates to the static providePerimeterXHttpClient, which makes the module call
 * and rejects a null client.
 */
package net.brasaro.canigo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor;

import okhttp3.OkHttpClient;

public final class PerimeterXHttpClientFactory implements Factory<OkHttpClient> {
    private final CanIGoModule module;

    private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

    private final Provider<SkyscannerInterceptor> interceptorProvider;

    /**
     * The decorator is the input that sets this factory apart from HttpClientFactory; it goes to
     * the module as the third argument.
     */
    private final Provider<PerimeterXClientDecorator> perimeterXDecoratorProvider;

    public PerimeterXHttpClientFactory(CanIGoModule module,
            Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
            Provider<SkyscannerInterceptor> interceptorProvider,
            Provider<PerimeterXClientDecorator> perimeterXDecoratorProvider) {
        this.module = module;
        this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
        this.interceptorProvider = interceptorProvider;
        this.perimeterXDecoratorProvider = perimeterXDecoratorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Providers are resolved left to right, builder factory first and decorator last. An
        // exception from any of them ends get() before the module method runs.
        return providePerimeterXHttpClient(module, httpClientBuilderFactoryProvider.get(), interceptorProvider.get(), perimeterXDecoratorProvider.get());
    }

    public static PerimeterXHttpClientFactory create(CanIGoModule module,
            Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
            Provider<SkyscannerInterceptor> interceptorProvider,
            Provider<PerimeterXClientDecorator> perimeterXDecoratorProvider) {
        return new PerimeterXHttpClientFactory(module, httpClientBuilderFactoryProvider, interceptorProvider, perimeterXDecoratorProvider);
    }

    public static OkHttpClient providePerimeterXHttpClient(CanIGoModule module,
            HttpClientBuilderFactory httpClientBuilderFactory, SkyscannerInterceptor interceptor,
            PerimeterXClientDecorator perimeterXClientDecorator) {
        OkHttpClient client = module.provideHttpClientWithPerimeterX(httpClientBuilderFactory, interceptor, perimeterXClientDecorator);
        // A NullPointerException is thrown here if the module method returns null.
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
