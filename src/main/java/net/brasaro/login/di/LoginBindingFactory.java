/*
 * Provides the LoginLogger binding using the AnalyticsLoginLogger taken from the held provider.
 */
package net.brasaro.login.di;

import javax.inject.Provider;

import net.brasaro.login.factory.AnalyticsLoginLogger;
import net.brasaro.login.factory.LoginLogger;

public final class LoginBindingFactory implements dagger.internal.Factory<LoginLogger> {
  private final Provider<AnalyticsLoginLogger> delegateProvider;

  public LoginBindingFactory(Provider<AnalyticsLoginLogger> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static LoginBindingFactory create(Provider<AnalyticsLoginLogger> delegateProvider) {
    return new LoginBindingFactory(delegateProvider);
  }

  /**
   * The return value of provideLogger is not used. The object handed back is the delegate itself
   * after the null check, so the bound LoginLogger is that same AnalyticsLoginLogger instance.
   */
  public static LoginLogger provideInstance(AnalyticsLoginLogger delegate) {
    LoggingModule.INSTANCE.provideLogger(delegate);
    return dagger.internal.Preconditions.checkNotNullFromProvides(delegate);
  }

  @Override
  public LoginLogger get() {
    return provideInstance(delegateProvider.get());
  }
}
