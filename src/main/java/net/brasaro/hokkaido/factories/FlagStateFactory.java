package net.brasaro.hokkaido.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlagStateFactory implements Factory<ChannelIdHeader> {
  private final Provider<Boolean> booleanProvider;

  public FlagStateFactory(Provider<Boolean> booleanProvider) {
    this.booleanProvider = booleanProvider;
  }

  @Override
  public ChannelIdHeader get() {
    // Unboxing throws NullPointerException if the provider yields a null Boolean; each call builds
    // a new ChannelIdHeader.
    return provideFlagState(booleanProvider.get().booleanValue());
  }

  public static FlagStateFactory create(Provider<Boolean> booleanProvider) {
    return new FlagStateFactory(booleanProvider);
  }

  public static ChannelIdHeader provideFlagState(boolean aBoolean) {
    return new ChannelIdHeader(aBoolean);
  }
}
