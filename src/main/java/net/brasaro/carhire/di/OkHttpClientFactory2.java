/*
 * Supplies the OkHttpClient for car-hire requests by giving CarHireModule.provideCarHireHttpClient
 * an identity HttpClientProvider, an interceptor and a client decorator. get() resolves the three
 * providers in that order and passes them to the static proxy, which throws a NullPointerException
 * on a null client. This client type is what RetrofitFactory2 takes to build its Retrofit
 * instance. Every get() reaches the module, so any reuse of one client must come from the module
 * or from scoping outside this factory.
 */
package net.brasaro.carhire.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.identity.network2.HttpClientProvider;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory2 implements Factory<OkHttpClient> {
    private final CarHireModule module;
    private final Provider<HttpClientProvider> identityProvider;
    private final Provider<SkyscannerInterceptor> interceptorProvider;
    private final Provider<PerimeterXClientDecorator> decoratorProvider;

    public OkHttpClientFactory2(CarHireModule module, Provider<HttpClientProvider> identityProvider, Provider<SkyscannerInterceptor> interceptorProvider, Provider<PerimeterXClientDecorator> decoratorProvider) {
        this.module = module;
        this.identityProvider = identityProvider;
        this.interceptorProvider = interceptorProvider;
        this.decoratorProvider = decoratorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Each provider's get() runs on every call, so the interceptor and decorator are whatever
        // their own bindings return at that moment.
        return proxyProvideOkHttpClient(this.module, this.identityProvider.get(), this.interceptorProvider.get(), this.decoratorProvider.get());
    }

    public static OkHttpClientFactory2 create(CarHireModule module, Provider<HttpClientProvider> identityProvider, Provider<SkyscannerInterceptor> interceptorProvider, Provider<PerimeterXClientDecorator> decoratorProvider) {
        return new OkHttpClientFactory2(module, identityProvider, interceptorProvider, decoratorProvider);
    }

    public static OkHttpClient proxyProvideOkHttpClient(CarHireModule instance, HttpClientProvider identity, SkyscannerInterceptor interceptor, PerimeterXClientDecorator decorator) {
        OkHttpClient result = instance.provideCarHireHttpClient(identity, interceptor, decorator);
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
