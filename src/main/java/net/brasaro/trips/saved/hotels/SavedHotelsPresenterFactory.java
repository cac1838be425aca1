/*
 * Builds a SavedHotelsRepositoryImpl from a scheduler provider, a saved-hotels service provider
 * and a cache provider. get() reads all three providers on each call and hands the values to
 * newInstance, so every call yields a new repository. Whether the service and cache are shared
 * across repositories depends on how their providers are scoped.
 */
package net.brasaro.trips.saved.hotels;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.trips.savedhotels.data.network.VoyagerSavedHotelsService;

public final class SavedHotelsPresenterFactory implements Factory<SavedHotelsRepositoryImpl> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<VoyagerSavedHotelsService> serviceProvider;

  /**
   * presenterRouterProvider supplies the SavedHotelsCache, the third constructor argument.
   */
  private final Provider<SavedHotelsCache> presenterRouterProvider;

  public SavedHotelsPresenterFactory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<VoyagerSavedHotelsService> serviceProvider,
      Provider<SavedHotelsCache> presenterRouterProvider) {
    this.schedulerProvider = schedulerProvider;
    this.serviceProvider = serviceProvider;
    this.presenterRouterProvider = presenterRouterProvider;
  }

  @Override
  public SavedHotelsRepositoryImpl get() {
    // Providers are read in constructor order: scheduler, service, cache.
    return newInstance(schedulerProvider.get(), serviceProvider.get(), presenterRouterProvider.get());
  }

  public static SavedHotelsPresenterFactory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<VoyagerSavedHotelsService> serviceProvider,
      Provider<SavedHotelsCache> presenterRouterProvider) {
    return new SavedHotelsPresenterFactory(schedulerProvider, serviceProvider, presenterRouterProvider);
  }

  /**
   * Each parameter holds a resolved value, not a Provider. The values are passed to the
   * constructor in the same order.
   */
  public static SavedHotelsRepositoryImpl newInstance(SchedulerProvider schedulerProvider, VoyagerSavedHotelsService serviceProvider, SavedHotelsCache presenterRouterProvider) {
    return new SavedHotelsRepositoryImpl(schedulerProvider, serviceProvider, presenterRouterProvider);
  }
}
