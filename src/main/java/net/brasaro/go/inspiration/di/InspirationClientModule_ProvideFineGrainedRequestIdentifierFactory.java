/*
 * Supplies the logging interceptor's request identifier by calling
 * InspirationClientModule.provideFineGrainedRequestIdentifier. It needs no other inputs, so the
 * module is its only state.
 */
package net.brasaro.go.inspiration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.util.network.HttpNetworkLoggingInterceptor;

public final class InspirationClientModule_ProvideFineGrainedRequestIdentifierFactory
    implements Factory<HttpNetworkLoggingInterceptor.FineGrainedRequestIdentifier> {
  private final InspirationClientModule module;

  public InspirationClientModule_ProvideFineGrainedRequestIdentifierFactory(
      InspirationClientModule module) {
    this.module = module;
  }

  @Override
  public HttpNetworkLoggingInterceptor.FineGrainedRequestIdentifier get() {
    // Each call asks the module again, and the module builds a new anonymous identifier every
    // time, so repeated calls don't share one instance.
    return provideInstance(module);
  }

  public static HttpNetworkLoggingInterceptor.FineGrainedRequestIdentifier provideInstance(
      InspirationClientModule module) {
    return proxyProvideFineGrainedRequestIdentifier(module);
  }

  public static InspirationClientModule_ProvideFineGrainedRequestIdentifierFactory create(
      InspirationClientModule module) {
    return new InspirationClientModule_ProvideFineGrainedRequestIdentifierFactory(module);
  }

  public static HttpNetworkLoggingInterceptor.FineGrainedRequestIdentifier
      proxyProvideFineGrainedRequestIdentifier(InspirationClientModule instance) {
    // A null from the module raises a NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideFineGrainedRequestIdentifier(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
