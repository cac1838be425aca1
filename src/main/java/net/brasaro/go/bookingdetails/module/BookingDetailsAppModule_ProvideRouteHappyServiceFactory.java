/*
 * Turns a Retrofit instance into a RouteHappyService by passing it to the module's
 * provideRouteHappyService method, along the path get(), then provideInstance, then
 * proxyProvideRouteHappyService. Nothing is cached here, so each get() fetches Retrofit from its
 * provider and calls the module again.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.routehappy.data.service.RouteHappyService;

import retrofit2.Retrofit;

public final class BookingDetailsAppModule_ProvideRouteHappyServiceFactory implements Factory<RouteHappyService> {
  private final BookingDetailsAppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BookingDetailsAppModule_ProvideRouteHappyServiceFactory(
      BookingDetailsAppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RouteHappyService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RouteHappyService provideInstance(BookingDetailsAppModule module,
      Provider<Retrofit> retrofitProvider) {
    // Being static, this lets a caller that already holds the module and provider build the
    // service without a factory instance.
    return proxyProvideRouteHappyService(module, retrofitProvider.get());
  }

  public static BookingDetailsAppModule_ProvideRouteHappyServiceFactory create(
      BookingDetailsAppModule module, Provider<Retrofit> retrofitProvider) {
    return new BookingDetailsAppModule_ProvideRouteHappyServiceFactory(module, retrofitProvider);
  }

  public static RouteHappyService proxyProvideRouteHappyService(BookingDetailsAppModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideRouteHappyService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
