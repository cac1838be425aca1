/*
 * Supplies a LocationHelper by passing the Context from its provider to
 * PlatformModule.provideLocationHelper. The context is fetched when get() runs, not when the
 * factory is created. Each get() makes a fresh module call, and a null result ends in a
 * NullPointerException.
 */
package net.brasaro.go.platform.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.location.LocationHelper;

public final class PlatformModule_ProvideLocationHelperFactory implements Factory<LocationHelper> {
  private final PlatformModule module;

  private final Provider<Context> contextProvider;

  public PlatformModule_ProvideLocationHelperFactory(PlatformModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationHelper get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * contextProvider.get() is evaluated before the module method runs, so an exception from
   * resolving the context stops the call before the module is reached.
   */
  public static LocationHelper provideInstance(PlatformModule module,
      Provider<Context> contextProvider) {
    return proxyProvideLocationHelper(module, contextProvider.get());
  }

  public static PlatformModule_ProvideLocationHelperFactory create(PlatformModule module,
      Provider<Context> contextProvider) {
    return new PlatformModule_ProvideLocationHelperFactory(module, contextProvider);
  }

  public static LocationHelper proxyProvideLocationHelper(PlatformModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideLocationHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
