/*
 * Supplies a CalendarFragment with its dependencies. The nested builder takes a CalendarModule and
 * a DayViewDependencies, and build refuses to finish until both are set. Each accept call then
 * assembles a new CalendarPresenter from the module and the dependency getters. It writes that
 * presenter, the configuration repository and the byte size logger onto the fragment through
 * CalendarViewMembersInjector's static setters. Nothing is cached between calls, so injecting the
 * same fragment twice gives it two different presenters.
 */
package net.brasaro.go.autosuggest.view;

import dagger.internal.Preconditions;

import net.brasaro.go.feature.flights.component.DayViewDependencies;
import net.brasaro.go.platform.flights.module.search.CalendarModule;
import net.brasaro.go.platform.flights.module.search.CalendarModule_ProvideCalendarBorderControllerFactory;
import net.brasaro.go.platform.flights.module.search.CalendarModule_ProvideCalendarPresenterFactory;
import net.brasaro.go.platform.flights.presenter.search.CalendarPresenter;

final class CalendarComponentImpl implements CalendarFragment.CalendarComponent {
  private final DayViewDependencies appComponent;
  private final CalendarModule calendarModule;

  private CalendarComponentImpl(CalendarModule calendarModuleParam,
      DayViewDependencies appComponentParam) {
    this.appComponent = appComponentParam;
    this.calendarModule = calendarModuleParam;
  }

  /**
   * Returns a new builder for {@link CalendarComponentImpl}.
   */
  public static CalendarComponentBuilder builder() {
    return new CalendarComponentBuilder();
  }

  @Override
  public void accept(CalendarFragment instance) {
    injectCalendarView(instance);
  }

  private CalendarPresenter createCalendarPresenter() {
    // Builds a fresh border controller and presenter on every call. Each dependency getter is
    // passed through checkNotNullFromComponent, so a getter returning null aborts with a
    // NullPointerException before the presenter exists.
    return CalendarModule_ProvideCalendarPresenterFactory.provideCalendarPresenter(calendarModule, Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getDateSelectionStorage()), CalendarModule_ProvideCalendarBorderControllerFactory.provideCalendarBorderController(calendarModule), Preconditions.checkNotNullFromComponent(appComponent.getRtlManager()), Preconditions.checkNotNullFromComponent(appComponent.getStringResources()), Preconditions.checkNotNullFromComponent(appComponent.getDateTimeFormatter()), Preconditions.checkNotNullFromComponent(appComponent.getCurrencyFormatter()), Preconditions.checkNotNullFromComponent(appComponent.getLocaleProvider()));
  }

  /**
   * Returns the same fragment it was given, and accept ignores that return value. Every getter is
   * read anew on each injection.
   */
  private CalendarFragment injectCalendarView(CalendarFragment instance) {
    CalendarViewMembersInjector.injectCalendarPresenter(instance, createCalendarPresenter());
    CalendarViewMembersInjector.injectAcgConfigurationRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getConfigurationRepository()));
    CalendarViewMembersInjector.injectByteSizeLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.getByteSizeLogger()));
    return instance;
  }

  /**
   * A builder for {@link CalendarComponentImpl}.
   */
  static final class CalendarComponentBuilder {
    private CalendarModule calendarModule;

    private DayViewDependencies appComponent;

    private CalendarComponentBuilder() {
    }

    public CalendarComponentBuilder calendarModule(CalendarModule calendarModule) {
      // Null is rejected here with a NullPointerException, so build only has to detect a setter
      // that was never called.
      this.calendarModule = Preconditions.checkNotNull(calendarModule);
      return this;
    }

    public CalendarComponentBuilder appComponent(DayViewDependencies appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns a new {@link CalendarFragment.CalendarComponent} built from the 
     * component builder parameters set so far.
     */
    public CalendarFragment.CalendarComponent build() {
      // Each check throws IllegalStateException naming the missing class when its setter was not
      // called.
      Preconditions.checkBuilderRequirement(calendarModule, CalendarModule.class);
      Preconditions.checkBuilderRequirement(appComponent, DayViewDependencies.class);

      return new CalendarComponentImpl(calendarModule, appComponent);
    }
  }
}
