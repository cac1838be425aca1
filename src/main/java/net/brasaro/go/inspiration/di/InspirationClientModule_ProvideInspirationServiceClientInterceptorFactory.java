/*
 * Supplies the InspirationServiceClientInterceptor by fetching a ConfigurationClient and a Context
 * from their providers and passing both to
 * InspirationClientModule.provideInspirationServiceClientInterceptor. That module method
 * constructs the interceptor from them. Only the module and the two unresolved providers are kept,
 * and get() is the path that resolves them.
 */
package net.brasaro.go.inspiration.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.inspiration.network.InspirationServiceClientInterceptor;
import net.brasaro.shell.config.experiment.ConfigurationClient;

public final class InspirationClientModule_ProvideInspirationServiceClientInterceptorFactory
    implements Factory<InspirationServiceClientInterceptor> {
  private final InspirationClientModule module;
  private final Provider<ConfigurationClient> configurationClientProvider;
  private final Provider<Context> contextProvider;

  public InspirationClientModule_ProvideInspirationServiceClientInterceptorFactory(
      InspirationClientModule module,
      Provider<ConfigurationClient> configurationClientProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.configurationClientProvider = configurationClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InspirationServiceClientInterceptor get() {
    return provideInstance(module, configurationClientProvider, contextProvider);
  }

  public static InspirationServiceClientInterceptor provideInstance(
      InspirationClientModule module,
      Provider<ConfigurationClient> configurationClientProvider,
      Provider<Context> contextProvider) {
    // The configuration client is resolved before the Context, matching the module method's
    // parameter order. Each get() resolves both again and yields a new interceptor from the
    // module.
    return proxyProvideInspirationServiceClientInterceptor(
        module, configurationClientProvider.get(), contextProvider.get());
  }

  public static InspirationClientModule_ProvideInspirationServiceClientInterceptorFactory create(
      InspirationClientModule module,
      Provider<ConfigurationClient> configurationClientProvider,
      Provider<Context> contextProvider) {
    return new InspirationClientModule_ProvideInspirationServiceClientInterceptorFactory(
        module, configurationClientProvider, contextProvider);
  }

  public static InspirationServiceClientInterceptor
      proxyProvideInspirationServiceClientInterceptor(
          InspirationClientModule instance,
          ConfigurationClient configurationClient,
          Context context) {
    // A null from the module leads to a NullPointerException with this message, so get() returns
    // only non-null interceptors.
    return Preconditions.checkNotNull(
        instance.provideInspirationServiceClientInterceptor(configurationClient, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
