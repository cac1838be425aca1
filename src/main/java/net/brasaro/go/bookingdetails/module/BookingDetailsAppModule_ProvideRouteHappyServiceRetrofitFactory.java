/*
 * Builds the Retrofit for the RouteHappy service from an OkHttpClient and a URL string, both drawn
 * from providers, by calling the module's provideRouteHappyServiceRetrofit. The path is get(),
 * then provideInstance, which resolves both providers, then proxyProvideRouteHappyServiceRetrofit,
 * which calls the module and null-checks the result. No result is kept, so each get() repeats the
 * whole chain.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BookingDetailsAppModule_ProvideRouteHappyServiceRetrofitFactory implements Factory<Retrofit> {
  private final BookingDetailsAppModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * Any Provider<String> can be bound here. This factory only passes its value on as the
   * routeHappyUrl argument.
   */
  private final Provider<String> routeHappyUrlProvider;

  public BookingDetailsAppModule_ProvideRouteHappyServiceRetrofitFactory(
      BookingDetailsAppModule module, Provider<OkHttpClient> httpClientProvider,
      Provider<String> routeHappyUrlProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.routeHappyUrlProvider = routeHappyUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, httpClientProvider, routeHappyUrlProvider);
  }

  public static Retrofit provideInstance(BookingDetailsAppModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<String> routeHappyUrlProvider) {
    // The client is resolved before the URL because arguments are evaluated left to right. If
    // either provider fails, the module is not called.
    return proxyProvideRouteHappyServiceRetrofit(module, httpClientProvider.get(), routeHappyUrlProvider.get());
  }

  public static BookingDetailsAppModule_ProvideRouteHappyServiceRetrofitFactory create(
      BookingDetailsAppModule module, Provider<OkHttpClient> httpClientProvider,
      Provider<String> routeHappyUrlProvider) {
    return new BookingDetailsAppModule_ProvideRouteHappyServiceRetrofitFactory(module, httpClientProvider, routeHappyUrlProvider);
  }

  public static Retrofit proxyProvideRouteHappyServiceRetrofit(BookingDetailsAppModule instance,
      OkHttpClient httpClient, String routeHappyUrl) {
    // A null Retrofit from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRouteHappyServiceRetrofit(httpClient, routeHappyUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
