/*
 * Produces a FlightsFactory by resolving a TimeZoneTranslator, a CurrentTime and an
 * InterceptorFactory and passing them to AppModule.provideFlightsFactory. get() fetches them in
 * that order, and provideInstance rejects a null factory with a NullPointerException. A new lookup
 * and module call happen on every get().
 */
package net.brasaro.go.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.go.sdk.flightssdk.internal.factory.FlightsFactory;
import net.brasaro.go.sdk.flightssdk.internal.util.TimeZoneTranslator;
import net.brasaro.shell.networking.analytics.InterceptorFactory;
import net.brasaro.shell.util.datetime.CurrentTime;

public final class FlightsFactoryProvider implements Factory<FlightsFactory> {
  private final AppModule module;

  private final javax.inject.Provider<TimeZoneTranslator> translatorProvider;

  /**
   * Supplies the CurrentTime source, handed to the module as currentTime.
   */
  private final javax.inject.Provider<CurrentTime> timeProvider;

  /**
   * Despite its name, this provider yields the InterceptorFactory that provideInstance receives as
   * configuration.
   */
  private final javax.inject.Provider<InterceptorFactory> configProvider;

  public FlightsFactoryProvider(AppModule module,
      javax.inject.Provider<TimeZoneTranslator> translatorProvider,
      javax.inject.Provider<CurrentTime> timeProvider,
      javax.inject.Provider<InterceptorFactory> configProvider) {
    this.module = module;
    this.translatorProvider = translatorProvider;
    this.timeProvider = timeProvider;
    this.configProvider = configProvider;
  }

  public static FlightsFactoryProvider create(AppModule module,
      javax.inject.Provider<TimeZoneTranslator> translatorProvider,
      javax.inject.Provider<CurrentTime> timeProvider,
      javax.inject.Provider<InterceptorFactory> configProvider) {
    return new FlightsFactoryProvider(module, translatorProvider, timeProvider, configProvider);
  }

  public static FlightsFactory provideInstance(AppModule module, TimeZoneTranslator translator,
      CurrentTime currentTime, InterceptorFactory configuration) {
    // The module receives the translator, the time source and the interceptor factory by position,
    // in the same order get() resolves them.
    FlightsFactory factory = module.provideFlightsFactory(translator, currentTime, configuration);
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  @Override
  public FlightsFactory get() {
    return provideInstance(module, translatorProvider.get(), timeProvider.get(), configProvider.get());
  }
}
