/*
 * Supplies a UserAgentHeader built from three Strings, each taken from its own injected Provider.
 * get() resolves them, and the static provideTriple passes them to the constructor by position.
 */
package net.brasaro.hokkaido.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripleStringFactory implements Factory<UserAgentHeader> {
  private final Provider<String> firstProvider;

  private final Provider<String> secondProvider;

  private final Provider<String> thirdProvider;

  public TripleStringFactory(Provider<String> firstProvider, Provider<String> secondProvider,
      Provider<String> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public UserAgentHeader get() {
    // The providers are resolved first, second, third, and that order must match the constructor's
    // parameters. All three are String, so a swap would still compile and silently misplace the
    // values.
    return provideTriple(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static TripleStringFactory create(Provider<String> firstProvider,
      Provider<String> secondProvider, Provider<String> thirdProvider) {
    return new TripleStringFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static UserAgentHeader provideTriple(String first, String second, String third) {
    return new UserAgentHeader(first, second, third);
  }
}
