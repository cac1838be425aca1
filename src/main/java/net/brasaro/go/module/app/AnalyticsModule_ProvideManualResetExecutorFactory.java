/*
 * Supplies a ManualResetExecutor from the module's provideManualResetExecutor, forwarding get
 * through provideInstance to the proxy method. The factory holds only the module and keeps no
 * executor. Each get returns whatever the module hands back on that call.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.ManualResetExecutor;

public final class AnalyticsModule_ProvideManualResetExecutorFactory implements Factory<ManualResetExecutor> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideManualResetExecutorFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public ManualResetExecutor get() {
    return provideInstance(module);
  }

  public static ManualResetExecutor provideInstance(AnalyticsModule module) {
    return proxyProvideManualResetExecutor(module);
  }

  public static AnalyticsModule_ProvideManualResetExecutorFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideManualResetExecutorFactory(module);
  }

  public static ManualResetExecutor proxyProvideManualResetExecutor(AnalyticsModule instance) {
    // A null executor from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideManualResetExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
