/*
 * Builds a CalendarPresenter for Dagger by resolving nine providers and handing their values,
 * together with the CalendarModule instance, to the module's provideCalendarPresenter method. The
 * graph obtains a factory through create(), and each later get() call resolves every provider
 * afresh before delegating to the static provideCalendarPresenter helper. That helper calls the
 * module and rejects a null result. The factory itself keeps no state beyond the module and
 * providers captured at construction.
 */
package net.brasaro.go.platform.flights.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.datahandler.dateselection.DateSelectionStorage;
import net.brasaro.go.platform.flights.presenter.search.CalendarPresenter;
import net.brasaro.go.platform.flights.presenter.search.controller.CalendarBorderController;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.CurrencyFormatter;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.localization.rtl.RtlManager;

/**
 * Exposes the module's presenter method as a Factory, so the graph can ask for a new presenter
 * whenever a CalendarPresenter is injected.
 */
public final class CalendarModule_ProvideCalendarPresenterFactory implements Factory<CalendarPresenter> {
    /**
     * Module instance whose provideCalendarPresenter method does the actual construction; it is
     * passed as the receiver on every get().
     */
    private final CalendarModule module;

    /**
     * Each provider below is held unresolved and asked for its value only inside get(), so a
     * provider's own scoping decides whether the presenter receives a shared or a fresh
     * dependency.
     */
    private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

    private final Provider<DateSelectionStorage> dateSelectionDateStorageProvider;

    private final Provider<CalendarBorderController> calendarBorderControllerProvider;

    private final Provider<RtlManager> rtlManagerProvider;

    private final Provider<StringResources> stringResourcesProvider;

    private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

    private final Provider<CurrencyFormatter> currencyFormatterProvider;

    private final Provider<ResourceLocaleProvider> resourceLocaleProvider;

    /**
     * Only stores the module and providers; nothing is resolved here, so building the factory has
     * no side effects on the dependencies.
     */
    public CalendarModule_ProvideCalendarPresenterFactory(
            CalendarModule module,
            Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
            Provider<DateSelectionStorage> dateSelectionDateStorageProvider,
            Provider<CalendarBorderController> calendarBorderControllerProvider,
            Provider<RtlManager> rtlManagerProvider,
            Provider<StringResources> stringResourcesProvider,
            Provider<DateTimeFormatter> dateTimeFormatterProvider,
            Provider<CurrencyFormatter> currencyFormatterProvider,
            Provider<ResourceLocaleProvider> resourceLocaleProvider) {
        this.module = module;
        this.analyticsDispatcherProvider = analyticsDispatcherProvider;
        this.dateSelectionDateStorageProvider = dateSelectionDateStorageProvider;
        this.calendarBorderControllerProvider = calendarBorderControllerProvider;
        this.rtlManagerProvider = rtlManagerProvider;
        this.stringResourcesProvider = stringResourcesProvider;
        this.dateTimeFormatterProvider = dateTimeFormatterProvider;
        this.currencyFormatterProvider = currencyFormatterProvider;
        this.resourceLocaleProvider = resourceLocaleProvider;
    }

    /**
     * Resolves all eight providers on each call, in the same order as the module method's
     * parameters, and returns whatever that method builds; no presenter is cached here.
     */
    @Override
    public CalendarPresenter get() {
        return provideCalendarPresenter(
                module,
                analyticsDispatcherProvider.get(),
                dateSelectionDateStorageProvider.get(),
                calendarBorderControllerProvider.get(),
                rtlManagerProvider.get(),
                stringResourcesProvider.get(),
                dateTimeFormatterProvider.get(),
                currencyFormatterProvider.get(),
                resourceLocaleProvider.get());
    }

    /**
     * Static entry point used to obtain the factory; it simply forwards all arguments to the
     * constructor in the same order.
     */
    public static CalendarModule_ProvideCalendarPresenterFactory create(
            CalendarModule module,
            Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
            Provider<DateSelectionStorage> dateSelectionDateStorageProvider,
            Provider<CalendarBorderController> calendarBorderControllerProvider,
            Provider<RtlManager> rtlManagerProvider,
            Provider<StringResources> stringResourcesProvider,
            Provider<DateTimeFormatter> dateTimeFormatterProvider,
            Provider<CurrencyFormatter> currencyFormatterProvider,
            Provider<ResourceLocaleProvider> resourceLocaleProvider) {
        return new CalendarModule_ProvideCalendarPresenterFactory(
                module,
                analyticsDispatcherProvider,
                dateSelectionDateStorageProvider,
                calendarBorderControllerProvider,
                rtlManagerProvider,
                stringResourcesProvider,
                dateTimeFormatterProvider,
                currencyFormatterProvider,
                resourceLocaleProvider);
    }

    /**
     * Lets callers that already hold resolved dependencies build a presenter without going through
     * providers; get() also routes through here.
     */
    public static CalendarPresenter provideCalendarPresenter(
            CalendarModule instance,
            AnalyticsDispatcher analyticsDispatcher,
            DateSelectionStorage dateStorage,
            CalendarBorderController calendarBorderController,
            RtlManager rtlManager,
            StringResources stringResources,
            DateTimeFormatter dateTimeFormatter,
            CurrencyFormatter currencyFormatter,
            ResourceLocaleProvider resourceLocaleProvider) {
        // The module method decides how the presenter is assembled; this helper adds nothing but
        // the null check below.
        CalendarPresenter presenter = instance.provideCalendarPresenter(
                analyticsDispatcher,
                dateStorage,
                calendarBorderController,
                rtlManager,
                stringResources,
                dateTimeFormatter,
                currencyFormatter,
                resourceLocaleProvider);
        // A null return from the module method fails here with an exception instead of injecting
        // null into the caller.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
