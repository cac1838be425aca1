/*
 * Fills the injectable fields of DayViewHeaderCommonFragment from eleven Providers passed to the
 * constructor. Each injectMembers call runs get() once on every provider. It hands each result to
 * a matching static inject method, and that method writes one package-visible field of the
 * fragment. The static methods can also be called on their own to set a single field. Provider
 * names and target field names often differ: appConfigProvider, for example, supplies the
 * ExploreHomeNavigator stored in exploreFunnelNavigator, so the inject method shows which field
 * each provider feeds.
 */
package net.brasaro.go.dayview.di;

import dagger.MembersInjector;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

import net.brasaro.app.di.navigation.ExploreHomeNavigator;
import net.brasaro.flights.legacy.dayview.switchmaps.SearchConfigToHotelsMapper;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.logging.DayViewEventLogger;
import net.brasaro.go.dayview.presenter.DayViewHeaderCommonPresenter;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.localization.PlaceNameTranslatorGateway;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.tripplanning.contract.DestinationSelectionScreenFactory;

/**
 * The fragment is in this same package, so the static methods can assign its package-private
 * fields directly; moving either class to another package would break those assignments unless the
 * fields became public.
 */
public final class BaseFilterFragmentMembersInjector implements MembersInjector<DayViewHeaderCommonFragment> {
    /**
     * Each provider is kept rather than its value, so every injectMembers call asks it again;
     * whether that yields a new or a shared object depends on how the provider is bound.
     */
    private final Provider<DayViewHeaderCommonPresenter> presenterProvider;
    private final Provider<BehaviorSubject<Integer>> stopCountSubjectProvider;
    private final Provider<ExploreHomeNavigator> appConfigProvider;
    private final Provider<PlaceNameTranslatorGateway> placeNameTranslatorProvider;
    private final Provider<DayViewACGConfigurationRepository> filterConfigProvider;
    private final Provider<NavigationRouter> sortFilterProvider;
    private final Provider<SearchConfigToHotelsMapper> legacyDayViewProvider;
    private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;
    private final Provider<DayViewEventLogger> eventHandlerProvider;
    private final Provider<DestinationSelectionScreenFactory> tripPlanningProvider;
    private final Provider<SchedulerProvider> schedulersProvider;

    /**
     * Arguments are stored as given with no null check; a null provider only fails later, when
     * injectMembers calls get() on it.
     */
    public BaseFilterFragmentMembersInjector(
        Provider<DayViewHeaderCommonPresenter> presenterProvider,
        Provider<BehaviorSubject<Integer>> stopCountSubjectProvider,
        Provider<ExploreHomeNavigator> appConfigProvider,
        Provider<PlaceNameTranslatorGateway> placeNameTranslatorProvider,
        Provider<DayViewACGConfigurationRepository> filterConfigProvider,
        Provider<NavigationRouter> sortFilterProvider,
        Provider<SearchConfigToHotelsMapper> legacyDayViewProvider,
        Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
        Provider<DayViewEventLogger> eventHandlerProvider,
        Provider<DestinationSelectionScreenFactory> tripPlanningProvider,
        Provider<SchedulerProvider> schedulersProvider) {
        this.presenterProvider = presenterProvider;
        this.stopCountSubjectProvider = stopCountSubjectProvider;
        this.appConfigProvider = appConfigProvider;
        this.placeNameTranslatorProvider = placeNameTranslatorProvider;
        this.filterConfigProvider = filterConfigProvider;
        this.sortFilterProvider = sortFilterProvider;
        this.legacyDayViewProvider = legacyDayViewProvider;
        this.analyticsDispatcherProvider = analyticsDispatcherProvider;
        this.eventHandlerProvider = eventHandlerProvider;
        this.tripPlanningProvider = tripPlanningProvider;
        this.schedulersProvider = schedulersProvider;
    }


    /**
     * Each static inject method is one unchecked field assignment, so a null value is stored as is
     * and replaces whatever the field held.
     */
    public static void injectAnalyticsDispatcher(DayViewHeaderCommonFragment instance,
        AnalyticsDispatcher analyticsDispatcher) {
        instance.analyticsDispatcher = analyticsDispatcher;
    }

    public static void injectEventHandler(DayViewHeaderCommonFragment instance,
        DayViewEventLogger eventLogger) {
        // The DayViewEventLogger is written into the field analyticsLogsCoordinator.
        instance.analyticsLogsCoordinator = eventLogger;
    }

    public static void injectFilterConfig(DayViewHeaderCommonFragment instance,
        DayViewACGConfigurationRepository dayViewACGConfigurationRepository) {
        instance.dayViewACGConfigurationRepository = dayViewACGConfigurationRepository;
    }

    public static void injectTripPlanning(DayViewHeaderCommonFragment instance,
        DestinationSelectionScreenFactory tripPlanningContract) {
        instance.tripPlanningContract = tripPlanningContract;
    }

    public static void injectAppConfig(DayViewHeaderCommonFragment instance,
        ExploreHomeNavigator exploreFunnelNavigator) {
        instance.exploreFunnelNavigator = exploreFunnelNavigator;
    }

    public static void injectLegacyDayView(DayViewHeaderCommonFragment instance,
        SearchConfigToHotelsMapper searchConfigToHotelsMapper) {
        // The SearchConfigToHotelsMapper from legacyDayViewProvider is stored in the field mapper.
        instance.mapper = searchConfigToHotelsMapper;
    }

    public static void injectPlaceNameTranslator(DayViewHeaderCommonFragment instance,
        PlaceNameTranslatorGateway placeNameTranslatorGateway) {
        instance.placeNameTranslatorGateway = placeNameTranslatorGateway;
    }

    public static void injectPresenter(DayViewHeaderCommonFragment instance,
        DayViewHeaderCommonPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSchedulers(DayViewHeaderCommonFragment instance,
                                        SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    public static void injectSortFilter(DayViewHeaderCommonFragment instance,
        NavigationRouter shellNavigationHelper) {
        // The NavigationRouter from sortFilterProvider goes into shellNavigationHelper.
        instance.shellNavigationHelper = shellNavigationHelper;
    }

    public static void injectStopCountSubject(DayViewHeaderCommonFragment instance,
        BehaviorSubject<Integer> behaviorSubject) {
        // The BehaviorSubject<Integer> from stopCountSubjectProvider is stored as
        // showHideBehaviour.
        instance.showHideBehaviour = behaviorSubject;
    }

    @Override
    public void injectMembers(DayViewHeaderCommonFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectStopCountSubject(instance, stopCountSubjectProvider.get());
        injectAppConfig(instance, appConfigProvider.get());
        injectPlaceNameTranslator(instance, placeNameTranslatorProvider.get());
        injectFilterConfig(instance, filterConfigProvider.get());
        injectSortFilter(instance, sortFilterProvider.get());
        injectLegacyDayView(instance, legacyDayViewProvider.get());
        injectAnalyticsDispatcher(instance, analyticsDispatcherProvider.get());
        injectEventHandler(instance, eventHandlerProvider.get());
        injectTripPlanning(instance, tripPlanningProvider.get());
        injectSchedulers(instance, schedulersProvider.get());
    }
}
