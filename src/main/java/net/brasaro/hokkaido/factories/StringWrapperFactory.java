/*
 * Supplies a ClientVersionHeader holding the String from the injected Provider, through either
 * get() or the static provideStringWrapper.
 */
package net.brasaro.hokkaido.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringWrapperFactory implements Factory<ClientVersionHeader> {
  private final Provider<String> stringProvider;

  public StringWrapperFactory(Provider<String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public ClientVersionHeader get() {
    // No null check is made here, so whatever string the provider yields goes straight to the
    // header constructor.
    return provideStringWrapper(stringProvider.get());
  }

  public static StringWrapperFactory create(Provider<String> stringProvider) {
    return new StringWrapperFactory(stringProvider);
  }

  public static ClientVersionHeader provideStringWrapper(String string) {
    return new ClientVersionHeader(string);
  }
}
