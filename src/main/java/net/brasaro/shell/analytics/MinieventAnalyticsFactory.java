/*
 * Supplies AppGatewayTimer instances for Dagger. It holds providers for an AnalyticsDispatcher and
 * a MinieventLogger, and on each get() it resolves both and passes them to the AppGatewayTimer
 * constructor.
 */
package net.brasaro.shell.analytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import net.brasaro.minievents.contract.MinieventLogger;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class MinieventAnalyticsFactory implements Factory<AppGatewayTimer> {
  private final Provider<AnalyticsDispatcher> dispatcher;

  private final Provider<MinieventLogger> logger;

  public MinieventAnalyticsFactory(Provider<AnalyticsDispatcher> dispatcher, Provider<MinieventLogger> logger) {
    this.dispatcher = dispatcher;
    this.logger = logger;
  }

  public static MinieventAnalyticsFactory create(Provider<AnalyticsDispatcher> dispatcher, Provider<MinieventLogger> logger) {
    return new MinieventAnalyticsFactory(dispatcher, logger);
  }

  public static AppGatewayTimer newInstance(AnalyticsDispatcher dispatcher, MinieventLogger logger) {
    return new AppGatewayTimer(dispatcher, logger);
  }

  @Override
  public AppGatewayTimer get() {
    // Each call resolves both providers again and builds a new timer, because nothing is cached
    // here.
    return newInstance(dispatcher.get(), logger.get());
  }
}
