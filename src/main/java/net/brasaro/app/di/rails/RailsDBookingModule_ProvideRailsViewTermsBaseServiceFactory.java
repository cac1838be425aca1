/*
 * Supplies a RailsViewTermsBaseService by resolving a Retrofit instance and passing it to the
 * module's provideRailsViewTermsBaseService. get() runs provideInstance(), which runs the proxy
 * method. The Retrofit Provider is resolved on every get(), so whether one Retrofit is reused
 * depends on that Provider's binding.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dbooking.service.RailsViewTermsBaseService;

import retrofit2.Retrofit;

public final class RailsDBookingModule_ProvideRailsViewTermsBaseServiceFactory implements Factory<RailsViewTermsBaseService> {
  private final RailsDBookingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RailsDBookingModule_ProvideRailsViewTermsBaseServiceFactory(RailsDBookingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RailsViewTermsBaseService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RailsViewTermsBaseService provideInstance(RailsDBookingModule module,
      Provider<Retrofit> retrofitProvider) {
    // A failure in retrofitProvider.get() propagates before the module is called, so no service is
    // built.
    return proxyProvideRailsViewTermsBaseService(module, retrofitProvider.get());
  }

  public static RailsDBookingModule_ProvideRailsViewTermsBaseServiceFactory create(
      RailsDBookingModule module, Provider<Retrofit> retrofitProvider) {
    // Stores the module and Provider only; no Retrofit is resolved when the factory is created.
    return new RailsDBookingModule_ProvideRailsViewTermsBaseServiceFactory(module, retrofitProvider);
  }

  public static RailsViewTermsBaseService proxyProvideRailsViewTermsBaseService(
      RailsDBookingModule instance, Retrofit retrofit) {
    // A null service from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRailsViewTermsBaseService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
