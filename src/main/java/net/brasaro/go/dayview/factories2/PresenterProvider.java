/*
 * Holds a SortFilterViewModel and builds SortFilterPresenterImpl from it. The presenter also
 * receives analytics dispatch, configuration, event logging and schedulers, plus a result count
 * formatter built from string resources. The view model is fixed at construction and shared by
 * every presenter this class creates.
 */
package net.brasaro.go.dayview.factories2;

import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.logging.DayViewEventLogger;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.presenter.SortFilterPresenter;
import net.brasaro.go.dayview.presenter.SortFilterPresenterImpl;
import net.brasaro.go.text.ResultCountFormatter;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public class PresenterProvider {
    private final SortFilterViewModel sortFilterConfig;

    public PresenterProvider(SortFilterViewModel sortFilterConfig) {
        this.sortFilterConfig = sortFilterConfig;
    }

    /**
     * A new ResultCountFormatter is created on every call. stringResources is used only to build
     * that formatter and is not given to the presenter directly.
     */
    SortFilterPresenter createPresenter(AnalyticsDispatcher analyticsDispatcher, DayViewACGConfigurationRepository configurationRepository, DayViewEventLogger eventLogger, SchedulerProvider schedulerProvider, StringResources stringResources) {
        return new SortFilterPresenterImpl(analyticsDispatcher, sortFilterConfig, new ResultCountFormatter(stringResources), configurationRepository, eventLogger, schedulerProvider);
    }
}
