/*
 * Combines a set of LoginLogger instances into a single LoginLogger through
 * LoggingModule.INSTANCE.provideCompositeLogger.
 */
package net.brasaro.login.di;

import java.util.Set;

import javax.inject.Provider;

import net.brasaro.login.factory.LoginLogger;

public final class LoginSetBindingFactory implements dagger.internal.Factory<LoginLogger> {
  private final Provider<Set<LoginLogger>> setProvider;

  public LoginSetBindingFactory(Provider<Set<LoginLogger>> setProvider) {
    this.setProvider = setProvider;
  }

  public static LoginSetBindingFactory create(Provider<Set<LoginLogger>> setProvider) {
    return new LoginSetBindingFactory(setProvider);
  }

  /**
   * provideCompositeLogger decides what an empty set yields. This method only passes the set
   * through and rejects a null result with NullPointerException.
   */
  public static LoginLogger provideInstance(Set<LoginLogger> set) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(LoggingModule.INSTANCE.provideCompositeLogger(set));
  }

  @Override
  public LoginLogger get() {
    return provideInstance(setProvider.get());
  }
}
