/*
 * Builds the Retrofit instance for the rails pricing service by handing the module a
 * Retrofit.Builder and a production flag. Both values come from providers that are read again on
 * every get(), so the module decides on each call how to apply the builder and flag. Nothing is
 * cached here.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RailsBaseModule_ProvideRailsPricingServiceRetrofitFactory implements Factory<Retrofit> {
  private final RailsBaseModule module;

  private final Provider<Retrofit.Builder> baseBuilderProvider;

  private final Provider<Boolean> useProdProvider;

  public RailsBaseModule_ProvideRailsPricingServiceRetrofitFactory(
      RailsBaseModule module,
      Provider<Retrofit.Builder> baseBuilderProvider,
      Provider<Boolean> useProdProvider) {
    this.module = module;
    this.baseBuilderProvider = baseBuilderProvider;
    this.useProdProvider = useProdProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, baseBuilderProvider, useProdProvider);
  }

  public static Retrofit provideInstance(
      RailsBaseModule module,
      Provider<Retrofit.Builder> baseBuilderProvider,
      Provider<Boolean> useProdProvider) {
    // The builder is fetched first, then the flag. useProdProvider.get() is unboxed with
    // booleanValue(), so a provider that yields a null Boolean throws NullPointerException before
    // the module is reached.
    return proxyProvideRailsPricingServiceRetrofit(
        module, baseBuilderProvider.get(), useProdProvider.get().booleanValue());
  }

  public static RailsBaseModule_ProvideRailsPricingServiceRetrofitFactory create(
      RailsBaseModule module,
      Provider<Retrofit.Builder> baseBuilderProvider,
      Provider<Boolean> useProdProvider) {
    return new RailsBaseModule_ProvideRailsPricingServiceRetrofitFactory(
        module, baseBuilderProvider, useProdProvider);
  }

  /**
   * Calls the module with the builder and flag already resolved, and throws NullPointerException
   * if the module returns null.
   */
  public static Retrofit proxyProvideRailsPricingServiceRetrofit(
      RailsBaseModule instance, Retrofit.Builder baseBuilder, boolean useProd) {
    return Preconditions.checkNotNull(
        instance.provideRailsPricingServiceRetrofit(baseBuilder, useProd),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
