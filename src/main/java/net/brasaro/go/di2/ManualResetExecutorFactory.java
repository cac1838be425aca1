/*
 * Supplies a ManualResetExecutor to Dagger: get() goes through the static
 * provideManualResetExecutor to AnalyticsModule.createManualResetExecutor, and throws if the
 * module returns null.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.ManualResetExecutor;

public final class ManualResetExecutorFactory implements Factory<ManualResetExecutor> {
  private final AnalyticsModule module;

  public ManualResetExecutorFactory(AnalyticsModule module) {
    this.module = module;
  }

  public static ManualResetExecutorFactory create(AnalyticsModule module) {
    return new ManualResetExecutorFactory(module);
  }

  public static ManualResetExecutor provideManualResetExecutor(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createManualResetExecutor());
  }

  @Override
  public ManualResetExecutor get() {
    // Nothing is cached here, so each get() yields a new executor.
    return provideManualResetExecutor(module);
  }
}
