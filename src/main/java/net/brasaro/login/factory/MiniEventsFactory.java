/*
 * Builds MiniEventsLoginLogger objects from a MiniEventsLogger and a LoginEntryPoint. get()
 * resolves both providers and passes the results to newInstance. create wraps the two providers in
 * a factory, and newInstance lets a caller construct a logger from values it already has.
 */
package net.brasaro.login.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.nid.entity.LoginEntryPoint;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class MiniEventsFactory implements Factory<MiniEventsLoginLogger> {
  private final Provider<MiniEventsLogger> loggerProvider;

  private final Provider<LoginEntryPoint> nidUserProvider;

  public MiniEventsFactory(Provider<MiniEventsLogger> loggerProvider, Provider<LoginEntryPoint> nidUserProvider) {
    this.loggerProvider = loggerProvider;
    this.nidUserProvider = nidUserProvider;
  }

  /**
   * Resolves both providers on every call and builds a new MiniEventsLoginLogger each time.
   */
  @Override
  public MiniEventsLoginLogger get() {
    return newInstance(loggerProvider.get(), nidUserProvider.get());
  }

  public static MiniEventsFactory create(Provider<MiniEventsLogger> loggerProvider, Provider<LoginEntryPoint> nidUserProvider) {
    return new MiniEventsFactory(loggerProvider, nidUserProvider);
  }

  public static MiniEventsLoginLogger newInstance(MiniEventsLogger logger, LoginEntryPoint nidUser) {
    return new MiniEventsLoginLogger(logger, nidUser);
  }
}
