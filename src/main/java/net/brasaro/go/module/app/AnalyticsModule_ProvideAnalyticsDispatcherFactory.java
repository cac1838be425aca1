/*
 * Implements Dagger's Factory for AnalyticsDispatcher with no dependencies beyond the module.
 * get() passes through provideInstance to proxyProvideAnalyticsDispatcher, which calls the
 * module's provideAnalyticsDispatcher and throws NullPointerException if it returns null.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class AnalyticsModule_ProvideAnalyticsDispatcherFactory
    implements Factory<AnalyticsDispatcher> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideAnalyticsDispatcherFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsDispatcher get() {
    return provideInstance(module);
  }

  public static AnalyticsDispatcher provideInstance(AnalyticsModule module) {
    return proxyProvideAnalyticsDispatcher(module);
  }

  public static AnalyticsModule_ProvideAnalyticsDispatcherFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideAnalyticsDispatcherFactory(module);
  }

  /**
   * The module returns AnalyticsDispatcher.getInstance(), so every get() yields whatever that
   * static accessor returns, with nothing cached in this factory.
   */
  public static AnalyticsDispatcher proxyProvideAnalyticsDispatcher(AnalyticsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAnalyticsDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
