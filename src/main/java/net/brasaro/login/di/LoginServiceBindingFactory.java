/*
 * Provides a LoginLogger backed by the MiniEventsLoginLogger taken from the held provider.
 */
package net.brasaro.login.di;

import javax.inject.Provider;

import net.brasaro.login.factory.LoginLogger;
import net.brasaro.login.factory.MiniEventsLoginLogger;

public final class LoginServiceBindingFactory implements dagger.internal.Factory<LoginLogger> {
  private final Provider<MiniEventsLoginLogger> delegateProvider;

  public LoginServiceBindingFactory(Provider<MiniEventsLoginLogger> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static LoginServiceBindingFactory create(
      Provider<MiniEventsLoginLogger> delegateProvider) {
    return new LoginServiceBindingFactory(delegateProvider);
  }

  /**
   * provideAlternateLogger is called with the delegate, but its return value is ignored. The
   * returned LoginLogger is the delegate object itself after the null check. This binding and the
   * AnalyticsLoginLogger one differ only in which concrete logger they pass through.
   */
  public static LoginLogger provideInstance(MiniEventsLoginLogger delegate) {
    LoggingModule.INSTANCE.provideAlternateLogger(delegate);
    return dagger.internal.Preconditions.checkNotNullFromProvides(delegate);
  }

  @Override
  public LoginLogger get() {
    return provideInstance(delegateProvider.get());
  }
}
