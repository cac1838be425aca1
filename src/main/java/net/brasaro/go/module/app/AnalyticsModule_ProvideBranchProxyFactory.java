/*
 * Supplies a BranchProxy from AnalyticsModule.provideBranchProxy, which takes no arguments, so get
 * reduces to calling the module and rejecting a null result; each call reaches the module again
 * because the factory stores no instance.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.analytics.helper.BranchProxy;

public final class AnalyticsModule_ProvideBranchProxyFactory implements Factory<BranchProxy> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideBranchProxyFactory(AnalyticsModule module) {  
    this.module = module;
  }

  @Override
  public BranchProxy get() {  
    return provideInstance(module);
  }

  public static BranchProxy provideInstance(AnalyticsModule module) {  
    return proxyProvideBranchProxy(module);
  }

  public static AnalyticsModule_ProvideBranchProxyFactory create(AnalyticsModule module) {  
    return new AnalyticsModule_ProvideBranchProxyFactory(module);
  }

  /**
   * A null from provideBranchProxy makes Preconditions.checkNotNull throw a NullPointerException
   * with the given message.
   */
  public static BranchProxy proxyProvideBranchProxy(AnalyticsModule instance) {  
    return Preconditions.checkNotNull(instance.provideBranchProxy(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
