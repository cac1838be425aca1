/*
 * Produces the CtripDeviceProfileManager built by PlatformModule.provideCtripDeviceProfileManager
 * from a LocationProvider and a LocationPermissionChecker. Both arrive as providers stored by the
 * constructor. get() passes them to provideInstance, which resolves each and hands the values to
 * the static proxy. The proxy calls the module and throws NullPointerException with a fixed
 * message if the result is null. Nothing is cached, so every get() resolves both providers and
 * calls the module again.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.CtripDeviceProfileManager;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.shell.location.LocationPermissionChecker;

public final class PlatformModule_ProvideCtripDeviceProfileManagerFactory implements Factory<CtripDeviceProfileManager> {
  private final PlatformModule module;

  /**
   * The name doubles "Provider" because this field is a provider of a LocationProvider, and
   * calling get() on it yields the location source itself.
   */
  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<LocationPermissionChecker> locationPermissionCheckerProvider;

  public PlatformModule_ProvideCtripDeviceProfileManagerFactory(PlatformModule module,
      Provider<LocationProvider> locationProviderProvider,
      Provider<LocationPermissionChecker> locationPermissionCheckerProvider) {
    this.module = module;
    this.locationProviderProvider = locationProviderProvider;
    this.locationPermissionCheckerProvider = locationPermissionCheckerProvider;
  }

  @Override
  public CtripDeviceProfileManager get() {
    return provideInstance(module, locationProviderProvider, locationPermissionCheckerProvider);
  }

  public static CtripDeviceProfileManager provideInstance(PlatformModule module,
      Provider<LocationProvider> locationProviderProvider,
      Provider<LocationPermissionChecker> locationPermissionCheckerProvider) {
    // The location provider is resolved before the permission checker, following Java's
    // left-to-right argument order.
    return proxyProvideCtripDeviceProfileManager(module, locationProviderProvider.get(), locationPermissionCheckerProvider.get());
  }

  public static PlatformModule_ProvideCtripDeviceProfileManagerFactory create(
      PlatformModule module, Provider<LocationProvider> locationProviderProvider,
      Provider<LocationPermissionChecker> locationPermissionCheckerProvider) {
    return new PlatformModule_ProvideCtripDeviceProfileManagerFactory(module, locationProviderProvider, locationPermissionCheckerProvider);
  }

  public static CtripDeviceProfileManager proxyProvideCtripDeviceProfileManager(
      PlatformModule instance, LocationProvider locationProvider,
      LocationPermissionChecker locationPermissionChecker) {
    return Preconditions.checkNotNull(
        instance.provideCtripDeviceProfileManager(locationProvider, locationPermissionChecker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
