/*
 * Builds an OkHttpClient through TripPlanningModule.provideFenryrHttpClient. Five collaborators
 * are supplied: an Android Context, a ClientBuilderProvider, an interceptor, an InterceptorFactory
 * and a client decorator. All but the module are stored as Providers and resolved together inside
 * get. They are then passed by position to newInstance, which delegates to the module and checks
 * the result for null.
 */
package net.brasaro.tripplanning.provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.analytics.ClientBuilderProvider;
import net.brasaro.shell.instance.InterceptorFactory;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final TripPlanningModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ClientBuilderProvider> clientBuilderProvider;
    private final Provider<SkyscannerInterceptor> interceptorProvider;
    private final Provider<InterceptorFactory> interceptorFactoryProvider;
    private final Provider<PerimeterXClientDecorator> decoratorProvider;


    /**
     * Arguments are stored unchanged and not resolved, so building this factory does not construct
     * any networking objects.
     */
    public OkHttpClientFactory(TripPlanningModule module, Provider<Context> contextProvider, Provider<ClientBuilderProvider> clientBuilderProvider,
                               Provider<SkyscannerInterceptor> interceptorProvider, Provider<InterceptorFactory> interceptorFactoryProvider,
                               Provider<PerimeterXClientDecorator> decoratorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientBuilderProvider = clientBuilderProvider;
        this.interceptorProvider = interceptorProvider;
        this.interceptorFactoryProvider = interceptorFactoryProvider;
        this.decoratorProvider = decoratorProvider;
    }

    public static OkHttpClientFactory create(TripPlanningModule module, Provider<Context> contextProvider, Provider<ClientBuilderProvider> clientBuilderProvider,
                                             Provider<SkyscannerInterceptor> interceptorProvider, Provider<InterceptorFactory> interceptorFactoryProvider,
                                             Provider<PerimeterXClientDecorator> decoratorProvider){
        return new OkHttpClientFactory(module, contextProvider, clientBuilderProvider, interceptorProvider, interceptorFactoryProvider, decoratorProvider);
    }

    /**
     * Argument order matters: the module method receives the context, the client builder provider,
     * the interceptor, the interceptor factory and the decorator in that order. The parameters
     * carry Provider names although they are resolved values.
     */
    public static OkHttpClient newInstance(TripPlanningModule module, Context contextProvider,
                                           ClientBuilderProvider clientBuilderProvider, SkyscannerInterceptor interceptorProvider,
                                           InterceptorFactory interceptorFactoryProvider, PerimeterXClientDecorator decoratorProvider) {
        OkHttpClient client = module.provideFenryrHttpClient(contextProvider, clientBuilderProvider,
                interceptorProvider, interceptorFactoryProvider, decoratorProvider);
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }

    @Override
    public OkHttpClient get() {
        // Each get resolves all five providers, so the returned client is whatever the module
        // builds from those current instances; no client is cached in this class.
        return newInstance(module, contextProvider.get(), clientBuilderProvider.get(),
                interceptorProvider.get(), interceptorFactoryProvider.get(), decoratorProvider.get());
    }
}
