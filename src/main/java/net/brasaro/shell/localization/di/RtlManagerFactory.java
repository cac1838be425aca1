/*
 * Supplies the RtlManager binding by handing the injected Context to LocalizationModule's
 * provideRtlManager and rejecting a null result.
 */
package net.brasaro.shell.localization.di;

import android.content.Context;

import javax.inject.Provider;

import net.brasaro.shell.localization.rtl.RtlManager;

public final class RtlManagerFactory implements dagger.internal.Factory<RtlManager> {
  private final LocalizationModule module;
  private final Provider<Context> contextProvider;

  public RtlManagerFactory(LocalizationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RtlManagerFactory create(LocalizationModule module, Provider<Context> contextProvider) {
    return new RtlManagerFactory(module, contextProvider);
  }

  /**
   * Static entry point that makes the module call and runs the null check; get() only resolves the
   * Context and delegates here.
   */
  public static RtlManager provideRtlManager(LocalizationModule module, Context context) {
    RtlManager manager = module.provideRtlManager(context);
    dagger.internal.Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  @Override
  public RtlManager get() {
    return provideRtlManager(module, contextProvider.get());
  }
}
