/*
 * Hands out Retrofit.Builder objects by calling NetworkModule.createRetrofitBuilder on every
 * get(), with no caching.
 */
package net.brasaro.shell.networking.client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  public NetworkModule_ProvideRetrofitBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule instance) {
    // A null builder from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createRetrofitBuilder());
  }
}
