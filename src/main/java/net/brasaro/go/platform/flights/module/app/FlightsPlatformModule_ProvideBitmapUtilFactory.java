/*
 * Dagger Factory that produces a ScreenShareUtil by calling
 * FlightsPlatformModule.provideBitmapUtil with an Android Context, a SchedulerProvider and an
 * RtlManager. get() passes the stored module and providers to provideInstance. That method
 * resolves the three providers in argument order (context, scheduler, RTL manager) and calls
 * proxyProvideBitmapUtil. No result is cached, so each get() triggers a fresh module call.
 * create() is the static entry point for building the factory from the module and its three
 * providers.
 */
package net.brasaro.go.platform.flights.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.go.platform.flights.screenshare.ScreenShareUtil;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class FlightsPlatformModule_ProvideBitmapUtilFactory implements Factory<ScreenShareUtil> {
  private final FlightsPlatformModule module;

  private final Provider<Context> contextProvider;

  /**
   * A Provider of SchedulerProvider. Its get() yields the SchedulerProvider object itself, not a
   * scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RtlManager> rtlManagerProvider;

  public FlightsPlatformModule_ProvideBitmapUtilFactory(
      FlightsPlatformModule module,
      Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RtlManager> rtlManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.rtlManagerProvider = rtlManagerProvider;
  }

  @Override
  public ScreenShareUtil get() {
    return provideInstance(module, contextProvider, schedulerProvider, rtlManagerProvider);
  }

  public static ScreenShareUtil provideInstance(
      FlightsPlatformModule module,
      Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RtlManager> rtlManagerProvider) {
    return proxyProvideBitmapUtil(
        module, contextProvider.get(), schedulerProvider.get(), rtlManagerProvider.get());
  }

  public static FlightsPlatformModule_ProvideBitmapUtilFactory create(
      FlightsPlatformModule module,
      Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RtlManager> rtlManagerProvider) {
    return new FlightsPlatformModule_ProvideBitmapUtilFactory(
        module, contextProvider, schedulerProvider, rtlManagerProvider);
  }

  /**
   * Proxies {@link FlightsPlatformModule#provideBitmapUtil(Context, SchedulerProvider, RtlManager)}.
   */
  public static ScreenShareUtil proxyProvideBitmapUtil(
      FlightsPlatformModule instance,
      Context context,
      SchedulerProvider schedulerProvider,
      RtlManager rtlManager) {
    // A null return from provideBitmapUtil raises a NullPointerException with the message below,
    // so callers never receive a null ScreenShareUtil.
    return Preconditions.checkNotNull(
        instance.provideBitmapUtil(context, schedulerProvider, rtlManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
