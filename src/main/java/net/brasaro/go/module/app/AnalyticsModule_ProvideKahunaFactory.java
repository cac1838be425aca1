/*
 * Supplies the IKahuna instance returned by the module's provideKahuna, forwarding get through
 * provideInstance to the proxy method. No instance is kept here, so every get calls the module
 * again.
 */
package net.brasaro.go.module.app;

import com.kahuna.sdk.IKahuna;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideKahunaFactory implements Factory<IKahuna> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideKahunaFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public IKahuna get() {
    return provideInstance(module);
  }

  public static IKahuna provideInstance(AnalyticsModule module) {
    return proxyProvideKahuna(module);
  }

  public static AnalyticsModule_ProvideKahunaFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideKahunaFactory(module);
  }

  public static IKahuna proxyProvideKahuna(AnalyticsModule instance) {
    // Rejects a null from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideKahuna(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
