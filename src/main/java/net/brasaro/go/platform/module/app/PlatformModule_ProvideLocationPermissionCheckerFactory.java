/*
 * Supplies a LocationPermissionChecker from PlatformModule.provideLocationPermissionChecker, given
 * a Context resolved from its provider. The constructor and create() only store the module and
 * provider. The context is looked up on each get(), which then calls the module and rejects a null
 * result with a NullPointerException.
 */
package net.brasaro.go.platform.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.location.LocationPermissionChecker;

/**
 * Factory extends javax.inject.Provider, so this object can be passed wherever a
 * Provider<LocationPermissionChecker> is expected, for example into another factory's constructor.
 */
public final class PlatformModule_ProvideLocationPermissionCheckerFactory implements Factory<LocationPermissionChecker> {
  private final PlatformModule module;

  private final Provider<Context> contextProvider;

  public PlatformModule_ProvideLocationPermissionCheckerFactory(PlatformModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationPermissionChecker get() {
    return provideInstance(module, contextProvider);
  }

  public static LocationPermissionChecker provideInstance(PlatformModule module,
      Provider<Context> contextProvider) {
    return proxyProvideLocationPermissionChecker(module, contextProvider.get());
  }

  public static PlatformModule_ProvideLocationPermissionCheckerFactory create(
      PlatformModule module, Provider<Context> contextProvider) {
    return new PlatformModule_ProvideLocationPermissionCheckerFactory(module, contextProvider);
  }

  public static LocationPermissionChecker proxyProvideLocationPermissionChecker(
      PlatformModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideLocationPermissionChecker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
