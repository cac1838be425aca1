/*
 * Supplies the shared Retrofit.Builder for the rail services by resolving five dependencies and
 * passing them to RailsBaseModule.provideBaseBuilder. get() calls provideInstance, which resolves
 * the HTTP client factory, error interceptor, header interceptor, PerimeterX decorator and
 * configuration repository in that order, and then calls proxyProvideBaseBuilder. The module
 * builds the OkHttp client, applies PerimeterX decoration when both configuration flags allow it,
 * and returns an unbuilt Retrofit.Builder that later steps give a base URL. create() only stores
 * the module and providers.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.app.data.rails.interceptor.RailsAddHeadersInterceptor;
import net.brasaro.app.data.rails.interceptor.RailsErrorInterceptor;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

import retrofit2.Retrofit;

public final class RailsBaseModule_ProvideBaseBuilderFactory
    implements Factory<Retrofit.Builder> {
  private final RailsBaseModule module;

  /**
   * Source of the OkHttp builder that the module decorates and configures.
   */
  private final Provider<HttpClientBuilderFactory> factoryProvider;

  private final Provider<RailsErrorInterceptor> errorInterceptorProvider;

  private final Provider<RailsAddHeadersInterceptor> addHeadersInterceptorProvider;

  /**
   * Used only when both PerimeterX configuration flags are true. It is still resolved on every
   * get(), whether or not it is used.
   */
  private final Provider<PerimeterXClientDecorator> perimeterXClientDecoratorProvider;

  /**
   * Read by the module to decide on PerimeterX decoration.
   */
  private final Provider<ACGConfigurationRepository> configurationRepositoryProvider;

  public RailsBaseModule_ProvideBaseBuilderFactory(
      RailsBaseModule module,
      Provider<HttpClientBuilderFactory> factoryProvider,
      Provider<RailsErrorInterceptor> errorInterceptorProvider,
      Provider<RailsAddHeadersInterceptor> addHeadersInterceptorProvider,
      Provider<PerimeterXClientDecorator> perimeterXClientDecoratorProvider,
      Provider<ACGConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.addHeadersInterceptorProvider = addHeadersInterceptorProvider;
    this.perimeterXClientDecoratorProvider = perimeterXClientDecoratorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Each get() resolves everything again and builds a new OkHttp client and Retrofit.Builder.
    return provideInstance(
        module,
        factoryProvider,
        errorInterceptorProvider,
        addHeadersInterceptorProvider,
        perimeterXClientDecoratorProvider,
        configurationRepositoryProvider);
  }

  public static Retrofit.Builder provideInstance(
      RailsBaseModule module,
      Provider<HttpClientBuilderFactory> factoryProvider,
      Provider<RailsErrorInterceptor> errorInterceptorProvider,
      Provider<RailsAddHeadersInterceptor> addHeadersInterceptorProvider,
      Provider<PerimeterXClientDecorator> perimeterXClientDecoratorProvider,
      Provider<ACGConfigurationRepository> configurationRepositoryProvider) {
    // Providers are resolved in argument order, so the header interceptor and its user id lookup
    // are resolved before the decorator and configuration.
    return proxyProvideBaseBuilder(
        module,
        factoryProvider.get(),
        errorInterceptorProvider.get(),
        addHeadersInterceptorProvider.get(),
        perimeterXClientDecoratorProvider.get(),
        configurationRepositoryProvider.get());
  }

  public static RailsBaseModule_ProvideBaseBuilderFactory create(
      RailsBaseModule module,
      Provider<HttpClientBuilderFactory> factoryProvider,
      Provider<RailsErrorInterceptor> errorInterceptorProvider,
      Provider<RailsAddHeadersInterceptor> addHeadersInterceptorProvider,
      Provider<PerimeterXClientDecorator> perimeterXClientDecoratorProvider,
      Provider<ACGConfigurationRepository> configurationRepositoryProvider) {
    return new RailsBaseModule_ProvideBaseBuilderFactory(
        module,
        factoryProvider,
        errorInterceptorProvider,
        addHeadersInterceptorProvider,
        perimeterXClientDecoratorProvider,
        configurationRepositoryProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the Retrofit.Builder directly.
   */
  public static Retrofit.Builder proxyProvideBaseBuilder(
      RailsBaseModule instance,
      HttpClientBuilderFactory factory,
      RailsErrorInterceptor errorInterceptor,
      RailsAddHeadersInterceptor addHeadersInterceptor,
      PerimeterXClientDecorator perimeterXClientDecorator,
      ACGConfigurationRepository configurationRepository) {
    // provideBaseBuilder returns a new Retrofit.Builder, so this check fails only if that method
    // changes. If it does, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideBaseBuilder(
            factory,
            errorInterceptor,
            addHeadersInterceptor,
            perimeterXClientDecorator,
            configurationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
