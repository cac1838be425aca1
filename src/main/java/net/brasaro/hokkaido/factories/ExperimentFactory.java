/*
 * Supplies an ExperimentsCookieHeader combining an ExperimentAnalyticsProvider with a
 * VariantsFormatter, both taken from injected Providers. get() resolves the two dependencies and
 * hands them to the static provideExperiment, which passes them to the header constructor in the
 * same order.
 */
package net.brasaro.hokkaido.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.experiment.analytics.VariantsFormatter;
import net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider;

public final class ExperimentFactory implements Factory<ExperimentsCookieHeader> {
  private final Provider<ExperimentAnalyticsProvider> analyticsProvider;

  /**
   * Source of the VariantsFormatter. Whether each get() sees a shared formatter or a new one
   * depends on the Provider wired in.
   */
  private final Provider<VariantsFormatter> stateProvider;

  public ExperimentFactory(Provider<ExperimentAnalyticsProvider> analyticsProvider,
      Provider<VariantsFormatter> stateProvider) {
    this.analyticsProvider = analyticsProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ExperimentsCookieHeader get() {
    return provideExperiment(analyticsProvider.get(), stateProvider.get());
  }

  public static ExperimentFactory create(Provider<ExperimentAnalyticsProvider> analyticsProvider,
      Provider<VariantsFormatter> stateProvider) {
    return new ExperimentFactory(analyticsProvider, stateProvider);
  }

  public static ExperimentsCookieHeader provideExperiment(ExperimentAnalyticsProvider analytics,
      VariantsFormatter state) {
    return new ExperimentsCookieHeader(analytics, state);
  }
}
