/*
 * MembersInjector that writes a scheduler provider, a MapPresenter and a maps-availability helper
 * into the matching fields of a NearbyMapFragment. The static setters do the actual writes.
 * SearchComponent calls them with values it obtains itself, without holding an injector instance.
 */
package net.brasaro.app.di.search2;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.map.presenter.MapPresenter;
import net.brasaro.shell.di.config.GoogleMapsFeatureAvailability;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class SearchMembersInjector implements MembersInjector<NearbyMapFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<MapPresenter> presenterProvider;

  private final Provider<GoogleMapsFeatureAvailability> routerProvider;

  public SearchMembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<MapPresenter> presenterProvider,
      Provider<GoogleMapsFeatureAvailability> routerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(NearbyMapFragment instance) {
    // Each provider is queried once per call, in scheduler, presenter, router order.
    setSchedulerProvider(instance, schedulerProvider.get());
    setPresenter(instance, presenterProvider.get());
    setRouter(instance, routerProvider.get());
  }

  /**
   * Writes straight into the fragment's googleAvailabilityHelper field. Because the fragment sits
   * in this package, that field must be at least package-visible.
   */
  public static void setRouter(NearbyMapFragment instance, GoogleMapsFeatureAvailability router) {
    instance.googleAvailabilityHelper = router;
  }

  public static void setPresenter(NearbyMapFragment instance, MapPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setSchedulerProvider(NearbyMapFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
