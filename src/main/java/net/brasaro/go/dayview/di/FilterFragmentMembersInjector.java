/*
 * Assigns FilterFragment's three injectable fields from Providers kept since construction.
 * injectMembers calls get() on each provider and writes, in order, the presenter, then the
 * configuration repository into ecoFilterConfig, then the visibility checker into
 * flexTicketConfig. Each write goes through a static method that can also be called on its own.
 * The fragment reads all three from onCreateView on, so they must be assigned before its view is
 * created.
 */
package net.brasaro.go.dayview.di;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.configuration.DayViewVisibilityChecker;
import net.brasaro.go.dayview.presenter.SortFilterPresenter;

public final class FilterFragmentMembersInjector implements MembersInjector<FilterFragment> {
    private final Provider<SortFilterPresenter> presenterProvider;
    private final Provider<DayViewACGConfigurationRepository> dayViewConfigProvider;
    private final Provider<DayViewVisibilityChecker> flexTicketConfigProvider;

    public FilterFragmentMembersInjector(
        Provider<SortFilterPresenter> presenterProvider,
        Provider<DayViewACGConfigurationRepository> dayViewConfigProvider,
        Provider<DayViewVisibilityChecker> flexTicketConfigProvider) {
        this.presenterProvider = presenterProvider;
        this.dayViewConfigProvider = dayViewConfigProvider;
        this.flexTicketConfigProvider = flexTicketConfigProvider;
    }

    public static void injectDayViewConfig(FilterFragment instance,
        DayViewACGConfigurationRepository dayViewACGConfigurationRepository) {
        // The repository is stored as ecoFilterConfig, which isEcoFilterAvailable reads on every
        // call.
        instance.ecoFilterConfig = dayViewACGConfigurationRepository;
    }

    public static void injectFlexTicketConfig(FilterFragment instance,
        DayViewVisibilityChecker dayViewVisibilityChecker) {
        // Stored as flexTicketConfig, which isFlexTicketAvailable reads on every call.
        instance.flexTicketConfig = dayViewVisibilityChecker;
    }

    public static void injectPresenter(FilterFragment instance, SortFilterPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(FilterFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectDayViewConfig(instance, dayViewConfigProvider.get());
        injectFlexTicketConfig(instance, flexTicketConfigProvider.get());
    }
}
