/*
 * Supplies a ParameterResolver built by the deeplink module's provideDeeplinkSchemaUseCase from a
 * GoCalendar. The factory stores only the module and the calendar provider. Each get() fetches a
 * calendar, passes it to the module, and rejects a null resolver through checkNotNullFromProvides.
 */
package net.brasaro.shell.deeplinking.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.util.datetime.GoCalendar;

public final class DeeplinkCalendarUseCaseFactory implements Factory<ParameterResolver> {
  private final DeeplinkModule module;

  private final Provider<GoCalendar> goCalendarProvider;

  public DeeplinkCalendarUseCaseFactory(
      DeeplinkModule module, Provider<GoCalendar> goCalendarProvider) {
    this.module = module;
    this.goCalendarProvider = goCalendarProvider;
  }

  public static DeeplinkCalendarUseCaseFactory create(
      DeeplinkModule module, Provider<GoCalendar> goCalendarProvider) {
    return new DeeplinkCalendarUseCaseFactory(module, goCalendarProvider);
  }

  public static ParameterResolver provideDeeplinkSchemaUseCase(
      DeeplinkModule instance, GoCalendar goCalendar) {
    ParameterResolver resolver = instance.provideDeeplinkSchemaUseCase(goCalendar);
    Preconditions.checkNotNullFromProvides(resolver);
    return resolver;
  }

  @Override
  public ParameterResolver get() {
    // A new module call happens on every get(), with the calendar object the provider returns at
    // that moment.
    return provideDeeplinkSchemaUseCase(module, goCalendarProvider.get());
  }
}
