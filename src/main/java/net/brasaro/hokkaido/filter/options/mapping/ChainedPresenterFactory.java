/*
 * Supplies a StopPricesToStopsStateMapper for Dagger, built around a StopInfoMapper that comes
 * from a provider. get asks the provider on every call and hands the result to newInstance, so
 * each call returns a new mapper.
 */
package net.brasaro.hokkaido.filter.options.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChainedPresenterFactory implements Factory<StopPricesToStopsStateMapper> {
  private final Provider<StopInfoMapper> upstreamProvider;

  public ChainedPresenterFactory(Provider<StopInfoMapper> upstreamProvider) {
    this.upstreamProvider = upstreamProvider;
  }

  @Override
  public StopPricesToStopsStateMapper get() {
    return newInstance(upstreamProvider.get());
  }

  public static ChainedPresenterFactory create(Provider<StopInfoMapper> upstreamProvider) {
    return new ChainedPresenterFactory(upstreamProvider);
  }

  public static StopPricesToStopsStateMapper newInstance(StopInfoMapper upstream) {
    return new StopPricesToStopsStateMapper(upstream);
  }
}
