/*
 * Produces the Retrofit for the rails dbooking service by giving the module a Retrofit.Builder
 * from one provider and a Boolean flag from another. The module's
 * provideRailsDbookingServiceRetrofit decides what to build from these two values. This factory
 * only resolves them, in builder-then-flag order, and enforces a non-null result.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RailsBaseModule_ProvideRailsDbookingServiceRetrofitFactory implements Factory<Retrofit> {
  private final RailsBaseModule module;

  private final Provider<Retrofit.Builder> baseBuilderProvider;

  private final Provider<Boolean> useProdProvider;

  public RailsBaseModule_ProvideRailsDbookingServiceRetrofitFactory(RailsBaseModule module,
      Provider<Retrofit.Builder> baseBuilderProvider, Provider<Boolean> useProdProvider) {
    this.module = module;
    this.baseBuilderProvider = baseBuilderProvider;
    this.useProdProvider = useProdProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, baseBuilderProvider, useProdProvider);
  }

  public static Retrofit provideInstance(RailsBaseModule module,
      Provider<Retrofit.Builder> baseBuilderProvider, Provider<Boolean> useProdProvider) {
    // useProdProvider.get() yields a Boolean that is unboxed into the proxy's boolean parameter. A
    // null from that provider therefore throws a NullPointerException before the module is called.
    return proxyProvideRailsDbookingServiceRetrofit(module, baseBuilderProvider.get(), useProdProvider.get());
  }

  public static RailsBaseModule_ProvideRailsDbookingServiceRetrofitFactory create(
      RailsBaseModule module, Provider<Retrofit.Builder> baseBuilderProvider,
      Provider<Boolean> useProdProvider) {
    return new RailsBaseModule_ProvideRailsDbookingServiceRetrofitFactory(module, baseBuilderProvider, useProdProvider);
  }

  public static Retrofit proxyProvideRailsDbookingServiceRetrofit(RailsBaseModule instance,
      Retrofit.Builder baseBuilder, boolean useProd) {
    // A null Retrofit from the module is rejected here with this message.
    return Preconditions.checkNotNull(instance.provideRailsDbookingServiceRetrofit(baseBuilder, useProd), "Cannot return null from a non-@Nullable @Provides method");
  }
}
