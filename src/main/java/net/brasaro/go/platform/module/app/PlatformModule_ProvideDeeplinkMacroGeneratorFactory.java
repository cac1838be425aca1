/*
 * Supplies a DeeplinkMacroGenerator from PlatformModule.provideDeeplinkMacroGenerator, feeding it
 * the places database, the location permission checker, the location provider, localization,
 * schedulers and a calendar. get() forwards to provideInstance, which pulls one value from each of
 * the six providers and passes them to proxyProvideDeeplinkMacroGenerator. That method calls the
 * module and refuses a null result. Its only state is the module and the six providers fixed at
 * construction, so one factory can be reused for any number of get() calls.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.shell.location.LocationPermissionChecker;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class PlatformModule_ProvideDeeplinkMacroGeneratorFactory implements Factory<DeeplinkMacroGenerator> {
  private final PlatformModule module;
  private final Provider<GoPlacesDatabase> goPlacesDatabaseProvider;
  private final Provider<LocationPermissionChecker> locationPermissionCheckerProvider;
  /**
   * This field holds a Provider, not a LocationProvider itself. Calling get() on it yields the
   * value handed to the module, and that happens again on every get() of this factory.
   */
  private final Provider<LocationProvider> locationProvider;
  private final Provider<LocalizationManager> localizationManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<GoCalendar> goCalendarProvider;

  public PlatformModule_ProvideDeeplinkMacroGeneratorFactory(PlatformModule module,
      Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<LocationPermissionChecker> locationPermissionCheckerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<GoCalendar> goCalendarProvider) {
    this.module = module;
    this.goPlacesDatabaseProvider = goPlacesDatabaseProvider;
    this.locationPermissionCheckerProvider = locationPermissionCheckerProvider;
    this.locationProvider = locationProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.goCalendarProvider = goCalendarProvider;
  }

  @Override
  public DeeplinkMacroGenerator get() {
    // The instance path and the static path share one body. get() supplies the stored fields,
    // while code holding its own providers can call provideInstance directly without building a
    // factory.
    return provideInstance(module, goPlacesDatabaseProvider, locationPermissionCheckerProvider, locationProvider, localizationManagerProvider, schedulerProvider, goCalendarProvider);
  }

  public static DeeplinkMacroGenerator provideInstance(PlatformModule module,
      Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<LocationPermissionChecker> locationPermissionCheckerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<GoCalendar> goCalendarProvider) {
    // The six providers are resolved left to right in parameter order, database first and calendar
    // last. Each call resolves all of them afresh, and an exception from any one of them skips the
    // later ones and the module call.
    return proxyProvideDeeplinkMacroGenerator(module, goPlacesDatabaseProvider.get(), locationPermissionCheckerProvider.get(), locationProvider.get(), localizationManagerProvider.get(), schedulerProvider.get(), goCalendarProvider.get());
  }

  public static PlatformModule_ProvideDeeplinkMacroGeneratorFactory create(PlatformModule module,
      Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<LocationPermissionChecker> locationPermissionCheckerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<GoCalendar> goCalendarProvider) {
    // Adds nothing beyond the constructor. It is a static entry point that takes the same
    // parameters in the same order as provideInstance.
    return new PlatformModule_ProvideDeeplinkMacroGeneratorFactory(module, goPlacesDatabaseProvider, locationPermissionCheckerProvider, locationProvider, localizationManagerProvider, schedulerProvider, goCalendarProvider);
  }

  public static DeeplinkMacroGenerator proxyProvideDeeplinkMacroGenerator(PlatformModule instance,
      GoPlacesDatabase goPlacesDatabase, LocationPermissionChecker locationPermissionChecker,
      LocationProvider locationProvider, LocalizationManager localizationManager,
      SchedulerProvider schedulerProvider, GoCalendar goCalendar) {
    // If the module returns null, this throws NullPointerException with the message below rather
    // than handing null to the caller.
    return Preconditions.checkNotNull(instance.provideDeeplinkMacroGenerator(goPlacesDatabase, locationPermissionChecker, locationProvider, localizationManager, schedulerProvider, goCalendar), "Cannot return null from a non-@Nullable @Provides method");
  }
}
