/*
 * Supplies RtlManager to the Dagger graph by asking the context provider on every get() and
 * passing that context to CoreModule.provideRtl. This yields a new RtlManagerImpl bound to that
 * context each time. The static methods allow construction without a factory object.
 */
package net.brasaro.go.core.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.localization.RtlManager;

public final class CoreModule_ProvideRtlFactory implements Factory<RtlManager> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public CoreModule_ProvideRtlFactory(CoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RtlManager get() {
    return provideInstance(module, contextProvider);
  }

  public static RtlManager provideInstance(
      CoreModule module, Provider<Context> contextProvider) {
    // The context is resolved at call time, so each manager is tied to whatever context the
    // provider returns then.
    return proxyProvideRtl(module, contextProvider.get());
  }

  public static CoreModule_ProvideRtlFactory create(
      CoreModule module, Provider<Context> contextProvider) {
    return new CoreModule_ProvideRtlFactory(module, contextProvider);
  }

  public static RtlManager proxyProvideRtl(CoreModule instance, Context context) {
    // A null from provideRtl throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRtl(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
