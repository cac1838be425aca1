/*
 * Supplies a PerimeterXHeaderProvider by resolving an Android Context and passing it to
 * PlatformModule.providePerimeterXHeaderProvider. Each get() resolves the Context again and
 * rejects a null result.
 */
package net.brasaro.go.platform.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.common.perimeterx.PerimeterXHeaderProvider;

public final class PlatformModule_ProvidePerimeterXHeaderProviderFactory implements Factory<PerimeterXHeaderProvider> {
  private final PlatformModule module;

  private final Provider<Context> contextProvider;

  public PlatformModule_ProvidePerimeterXHeaderProviderFactory(PlatformModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PerimeterXHeaderProvider get() {
    return provideInstance(module, contextProvider);
  }

  public static PerimeterXHeaderProvider provideInstance(PlatformModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched on every call, so the module receives whatever the Context Provider
    // returns at that moment.
    return proxyProvidePerimeterXHeaderProvider(module, contextProvider.get());
  }

  public static PlatformModule_ProvidePerimeterXHeaderProviderFactory create(PlatformModule module,
      Provider<Context> contextProvider) {
    return new PlatformModule_ProvidePerimeterXHeaderProviderFactory(module, contextProvider);
  }

  public static PerimeterXHeaderProvider proxyProvidePerimeterXHeaderProvider(PlatformModule instance,
      Context context) {
    // Throws a NullPointerException with the quoted message if the module returns null.
    return Preconditions.checkNotNull(instance.providePerimeterXHeaderProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
