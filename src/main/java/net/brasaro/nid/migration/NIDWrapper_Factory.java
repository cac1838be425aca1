/*
 * A Dagger Factory for NIDWrapper, which needs an NIDManager, an NIDLogger and an
 * NIDExceptionMapper. The constructor only stores the providers. get() calls the static
 * provideInstance, which asks each provider for a value and builds a new NIDWrapper from them in
 * that order.
 */
package net.brasaro.nid.migration;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.nid.NIDLogger;
import net.brasaro.nid.core.NIDExceptionMapper;
import net.brasaro.nid.core.NIDManager;

public final class NIDWrapper_Factory implements Factory<NIDWrapper> {
  private final Provider<NIDManager> nidManagerProvider;

  private final Provider<NIDLogger> loggerProvider;

  private final Provider<NIDExceptionMapper> excMapperProvider;

  public NIDWrapper_Factory(Provider<NIDManager> nidManagerProvider,
      Provider<NIDLogger> loggerProvider, Provider<NIDExceptionMapper> excMapperProvider) {
    this.nidManagerProvider = nidManagerProvider;
    this.loggerProvider = loggerProvider;
    this.excMapperProvider = excMapperProvider;
  }

  @Override
  public NIDWrapper get() {
    return provideInstance(nidManagerProvider, loggerProvider, excMapperProvider);
  }

  /**
   * Being static, it lets a caller that already holds the providers build an NIDWrapper without a
   * factory instance. Each call resolves all three providers again.
   */
  public static NIDWrapper provideInstance(Provider<NIDManager> nidManagerProvider, Provider<NIDLogger> loggerProvider, Provider<NIDExceptionMapper> excMapperProvider) {

    NIDWrapper instance = new NIDWrapper(
      nidManagerProvider.get(),
      loggerProvider.get(),
      excMapperProvider.get()
       );
    return instance;
  }

  public static NIDWrapper_Factory create(Provider<NIDManager> nidManagerProvider, Provider<NIDLogger> loggerProvider, Provider<NIDExceptionMapper> excMapperProvider) {
    return new NIDWrapper_Factory(nidManagerProvider, loggerProvider, excMapperProvider);
  }
}
