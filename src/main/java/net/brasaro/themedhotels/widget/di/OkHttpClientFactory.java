/*
 * Supplies the OkHttpClient that HotelsWidgetModule builds from an HttpClientBuilderFactory and an
 * interceptor. get() resolves both Providers on every call and passes them, builder factory first,
 * to the module through provideOkHttpClient. That helper throws a NullPointerException if the
 * module returns null.
 */
package net.brasaro.themedhotels.widget.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final HotelsWidgetModule module;

    private final Provider<HttpClientBuilderFactory> httpClientBuilderFactory;

    private final Provider<SkyscannerInterceptor> interceptor;

    public OkHttpClientFactory(HotelsWidgetModule module,
            Provider<HttpClientBuilderFactory> httpClientBuilderFactory,
            Provider<SkyscannerInterceptor> interceptor) {
        this.module = module;
        this.httpClientBuilderFactory = httpClientBuilderFactory;
        this.interceptor = interceptor;
    }

    public static OkHttpClientFactory create(HotelsWidgetModule module,
            Provider<HttpClientBuilderFactory> httpClientBuilderFactory,
            Provider<SkyscannerInterceptor> interceptor) {
        return new OkHttpClientFactory(module, httpClientBuilderFactory, interceptor);
    }

    public static OkHttpClient provideOkHttpClient(HotelsWidgetModule instance,
            HttpClientBuilderFactory httpClientBuilderFactory, SkyscannerInterceptor interceptor) {
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(httpClientBuilderFactory, interceptor));
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(module, httpClientBuilderFactory.get(), interceptor.get());
    }
}
