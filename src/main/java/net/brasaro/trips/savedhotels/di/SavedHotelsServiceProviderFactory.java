/*
 * Supplies a VoyagerSavedHotelsService by giving a Retrofit instance from its provider to
 * SavedHotelsModule2. The module is held directly. The module result goes through a null check
 * before it is returned.
 */
package net.brasaro.trips.savedhotels.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.trips.savedhotels.data.network.VoyagerSavedHotelsService;

import retrofit2.Retrofit;

/**
 * Obtains the VoyagerSavedHotelsService from SavedHotelsModule2, calling the module again on every
 * get().
 */
public final class SavedHotelsServiceProviderFactory implements Factory<VoyagerSavedHotelsService> {
  private final SavedHotelsModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  public SavedHotelsServiceProviderFactory(
      SavedHotelsModule2 module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoyagerSavedHotelsService get() {
    // The Retrofit provider is read on every call, and then the module method runs again.
    return provideService(module, retrofitProvider.get());
  }

  public static SavedHotelsServiceProviderFactory create(
      SavedHotelsModule2 module,
      Provider<Retrofit> retrofitProvider) {
    return new SavedHotelsServiceProviderFactory(module, retrofitProvider);
  }

  /** Proxies {@link SavedHotelsModule2#provideVoyagerSavedHotelsService(Retrofit)}. */
  public static VoyagerSavedHotelsService provideService(SavedHotelsModule2 instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null, so a missing service fails here
    // and not at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideVoyagerSavedHotelsService(retrofit));
  }
}
