/*
 * Supplies a LocationProvider from PlatformModule.provideLocationProvider, which needs a Context,
 * a SchedulerProvider and a LocationHelper. On each get(), the three providers are resolved in
 * that order and handed to the module through provideInstance and the static proxy; a null result
 * raises a NullPointerException. The LocationHelper arrives through a Provider, so it can come
 * from another factory such as the one that calls provideLocationHelper. In that case each get()
 * here also builds a new LocationHelper unless that provider reuses one.
 */
package net.brasaro.go.platform.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.location.LocationHelper;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class PlatformModule_ProvideLocationProviderFactory implements Factory<LocationProvider> {
  private final PlatformModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public PlatformModule_ProvideLocationProviderFactory(PlatformModule module,
      Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public LocationProvider get() {
    return provideInstance(module, contextProvider, schedulerProvider, locationHelperProvider);
  }

  public static LocationProvider provideInstance(PlatformModule module,
      Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<LocationHelper> locationHelperProvider) {
    // Java evaluates arguments left to right, so the context is resolved first and the location
    // helper last; if an earlier provider fails, the later ones are never called.
    return proxyProvideLocationProvider(module, contextProvider.get(), schedulerProvider.get(), locationHelperProvider.get());
  }

  public static PlatformModule_ProvideLocationProviderFactory create(PlatformModule module,
      Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new PlatformModule_ProvideLocationProviderFactory(module, contextProvider, schedulerProvider, locationHelperProvider);
  }

  public static LocationProvider proxyProvideLocationProvider(PlatformModule instance,
      Context context, SchedulerProvider schedulerProvider, LocationHelper locationHelper) {
    return Preconditions.checkNotNull(instance.provideLocationProvider(context, schedulerProvider, locationHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
