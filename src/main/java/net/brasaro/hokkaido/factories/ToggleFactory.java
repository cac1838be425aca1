/*
 * Supplies a ClientUserAgentHeader configured by a boolean from the injected Boolean Provider, via
 * either get() or the static provideToggle.
 */
package net.brasaro.hokkaido.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleFactory implements Factory<ClientUserAgentHeader> {
  private final Provider<Boolean> flagProvider;

  public ToggleFactory(Provider<Boolean> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ClientUserAgentHeader get() {
    // A null Boolean from the provider makes booleanValue() throw a NullPointerException.
    return provideToggle(flagProvider.get().booleanValue());
  }

  public static ToggleFactory create(Provider<Boolean> flagProvider) {
    return new ToggleFactory(flagProvider);
  }

  public static ClientUserAgentHeader provideToggle(boolean flag) {
    return new ClientUserAgentHeader(flag);
  }
}
