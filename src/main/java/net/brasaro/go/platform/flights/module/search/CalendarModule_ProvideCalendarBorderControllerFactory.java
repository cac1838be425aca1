/*
 * Dagger factory for CalendarBorderController. get() calls the module, which creates a new
 * controller each time, and checkNotNullFromProvides throws a NullPointerException on null.
 */
package net.brasaro.go.platform.flights.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.presenter.search.controller.CalendarBorderController;

public final class CalendarModule_ProvideCalendarBorderControllerFactory implements Factory<CalendarBorderController> {
    private final CalendarModule module;

    public CalendarModule_ProvideCalendarBorderControllerFactory(CalendarModule calendarModule) {
        this.module = calendarModule;
    }

    public static CalendarModule_ProvideCalendarBorderControllerFactory create(CalendarModule calendarModule) {
        return new CalendarModule_ProvideCalendarBorderControllerFactory(calendarModule);
    }

    public static CalendarBorderController provideCalendarBorderController(CalendarModule calendarModule) {
        // Needs no other dependencies, so the module alone is enough to build the controller.
        return (CalendarBorderController) Preconditions.checkNotNullFromProvides(calendarModule.provideCalendarBorderController());
    }

    @Override
    public CalendarBorderController get() {
        return provideCalendarBorderController(this.module);
    }
}
