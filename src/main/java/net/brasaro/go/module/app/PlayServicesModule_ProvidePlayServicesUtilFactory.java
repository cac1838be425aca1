/*
 * Supplies a PlayServicesUtil by resolving the Context provider and passing the context to the
 * module's providePlayServicesUtil. get forwards to provideInstance and then to the proxy, which
 * throws a NullPointerException if the module returns null. Nothing is cached, so each get
 * resolves the context and calls the module again.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.util.PlayServicesUtil;

public final class PlayServicesModule_ProvidePlayServicesUtilFactory
    implements Factory<PlayServicesUtil> {
  private final PlayServicesModule module;

  private final Provider<Context> contextProvider;

  public PlayServicesModule_ProvidePlayServicesUtilFactory(
      PlayServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayServicesUtil get() {
    return provideInstance(module, contextProvider);
  }

  public static PlayServicesUtil provideInstance(
      PlayServicesModule module, Provider<Context> contextProvider) {
    // The context is resolved only here, at get time, and never in the constructor.
    return proxyProvidePlayServicesUtil(module, contextProvider.get());
  }

  public static PlayServicesModule_ProvidePlayServicesUtilFactory create(
      PlayServicesModule module, Provider<Context> contextProvider) {
    return new PlayServicesModule_ProvidePlayServicesUtilFactory(module, contextProvider);
  }

  /** Proxies {@link PlayServicesModule#providePlayServicesUtil} */
  public static PlayServicesUtil proxyProvidePlayServicesUtil(
      PlayServicesModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providePlayServicesUtil(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
