/*
 * Supplies the HttpNetworkLogger by calling InspirationClientModule.provideNetworkLogger, which
 * needs no inputs. get() goes through provideInstance to the proxy method, which checks the result
 * for null.
 */
package net.brasaro.go.inspiration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.util.network.HttpNetworkLogger;

public final class InspirationClientModule_ProvideNetworkLoggerFactory
    implements Factory<HttpNetworkLogger> {
  private final InspirationClientModule module;

  public InspirationClientModule_ProvideNetworkLoggerFactory(InspirationClientModule module) {
    this.module = module;
  }

  @Override
  public HttpNetworkLogger get() {
    // Each call reaches the module again, which builds a new logger with a new ObjectMapper, so
    // repeated get() calls don't share one logger.
    return provideInstance(module);
  }

  public static HttpNetworkLogger provideInstance(InspirationClientModule module) {
    return proxyProvideNetworkLogger(module);
  }

  public static InspirationClientModule_ProvideNetworkLoggerFactory create(
      InspirationClientModule module) {
    return new InspirationClientModule_ProvideNetworkLoggerFactory(module);
  }

  public static HttpNetworkLogger proxyProvideNetworkLogger(InspirationClientModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNetworkLogger(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
