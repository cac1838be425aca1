/*
 * Holds only the module and no providers, since createBranchProxy takes no arguments. Both get()
 * and the static provideBranchProxy end in the same null check.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.analytics.helper.BranchProxy;

/**
 * Factory for the BranchProxy that AnalyticsModule.createBranchProxy builds; a new one on every
 * get().
 */
public final class BranchProxyFactory implements Factory<BranchProxy> {
  private final AnalyticsModule module;

  public BranchProxyFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public BranchProxy get() {
    return provideBranchProxy(module);
  }

  public static BranchProxyFactory create(AnalyticsModule module) {
    return new BranchProxyFactory(module);
  }

  public static BranchProxy provideBranchProxy(AnalyticsModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createBranchProxy());
  }
}
