/*
 * Supplies a Calendar to Dagger by calling ExploreHomeModule.provideTodayCalendar, which takes no
 * other dependencies.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

public final class ExploreHomeModule_ProvideTodayCalendarFactory implements Factory<Calendar> {
  private final ExploreHomeModule module;

  public ExploreHomeModule_ProvideTodayCalendarFactory(ExploreHomeModule module) {
    this.module = module;
  }

  /**
   * The factory is unscoped, so every get() calls the module again and each injection point
   * receives whatever Calendar the module returns at that moment.
   */
  @Override
  public Calendar get() {
    return provideInstance(module);
  }

  public static Calendar provideInstance(ExploreHomeModule module) {
    return proxyProvideTodayCalendar(module);
  }

  public static ExploreHomeModule_ProvideTodayCalendarFactory create(ExploreHomeModule module) {
    return new ExploreHomeModule_ProvideTodayCalendarFactory(module);
  }

  public static Calendar proxyProvideTodayCalendar(ExploreHomeModule instance) {
    return Preconditions.checkNotNull(instance.provideTodayCalendar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
