/*
 * Supplies a MobileHeader configured by a boolean taken from the injected Boolean Provider, via
 * either get() or the static provideFeatureFlag.
 */
package net.brasaro.hokkaido.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagFactory implements Factory<MobileHeader> {
  private final Provider<Boolean> flagProvider;

  public FeatureFlagFactory(Provider<Boolean> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public MobileHeader get() {
    // A null Boolean from the provider makes booleanValue() throw a NullPointerException.
    return provideFeatureFlag(flagProvider.get().booleanValue());
  }

  public static FeatureFlagFactory create(Provider<Boolean> flagProvider) {
    return new FeatureFlagFactory(flagProvider);
  }

  public static MobileHeader provideFeatureFlag(boolean flag) {
    return new MobileHeader(flag);
  }
}
