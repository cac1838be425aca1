/*
 * Supplies the ExploreHomeAutosuggestResultAnalyticsLogger from
 * ExploreHomeModule.provideExploreHomeAutosuggestResultAnalyticsLogger. get() forwards to the
 * static provideInstance, which forwards to the proxy method that calls the module and null-checks
 * the result.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.explorehome.analytics.ExploreHomeAutosuggestResultAnalyticsLogger;

public final class ExploreHomeModule_ProvideExploreHomeAutosuggestResultAnalyticsLoggerFactory
    implements Factory<ExploreHomeAutosuggestResultAnalyticsLogger> {
  /**
   * Each get() invokes the module method again. Whether callers share one logger therefore depends
   * on the module or an outer scope, not on this class.
   */
  private final ExploreHomeModule module;

  public ExploreHomeModule_ProvideExploreHomeAutosuggestResultAnalyticsLoggerFactory(
      ExploreHomeModule module) {
    this.module = module;
  }

  @Override
  public ExploreHomeAutosuggestResultAnalyticsLogger get() {
    return provideInstance(module);
  }

  public static ExploreHomeAutosuggestResultAnalyticsLogger provideInstance(
      ExploreHomeModule module) {
    return proxyProvideExploreHomeAutosuggestResultAnalyticsLogger(module);
  }

  public static ExploreHomeModule_ProvideExploreHomeAutosuggestResultAnalyticsLoggerFactory create(
      ExploreHomeModule module) {
    return new ExploreHomeModule_ProvideExploreHomeAutosuggestResultAnalyticsLoggerFactory(module);
  }

  public static ExploreHomeAutosuggestResultAnalyticsLogger proxyProvideExploreHomeAutosuggestResultAnalyticsLogger(
      ExploreHomeModule instance) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideExploreHomeAutosuggestResultAnalyticsLogger(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
