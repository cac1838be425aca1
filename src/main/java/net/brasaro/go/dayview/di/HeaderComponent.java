/*
 * Builds the object graph that injects a FilterFragment from a DayViewDependencies source. The
 * builder requires a PresenterProvider module and the dependencies, and the private constructor
 * then calls initialize once to wire one provider per dependency. Each small provider reads its
 * object from DayViewDependencies on every get and throws if the result is null. The presenter
 * provider is wrapped in DoubleCheck, so one presenter is made per component and reused. inject
 * sets the presenter, the configuration repository and a newly built DayViewVisibilityChecker on
 * the fragment.
 */
package net.brasaro.go.dayview.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.legacy.dayview.injection.DayViewDependencies;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.configuration.DayViewVisibilityChecker;
import net.brasaro.go.dayview.logging.DayViewEventLogger;
import net.brasaro.go.dayview.factories2.DayViewPresenterFactory;
import net.brasaro.go.dayview.factories2.PresenterProvider;
import net.brasaro.go.dayview.presenter.SortFilterPresenter;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

final class HeaderComponent extends FilterFragment.FilterFragmentComponent {
  /**
   * Kept after construction because injectFilterFragment and buildConfiguration read the
   * configuration store and culture preferences from it directly, not through the providers.
   */
  private final DayViewDependencies sourceComponent;

  private Provider<SchedulerProvider> schedulerProvider;

  /**
   * Yields the DayViewEventLogger from ServiceProvider, while serviceProvider yields the
   * configuration repository from ConfigurationProvider; DayViewPresenterFactory.create takes them
   * by position, so their order in that call must be kept.
   */
  private Provider<DayViewEventLogger> configProvider;

  private Provider<DayViewACGConfigurationRepository> serviceProvider;

  private Provider<StringResources> stringResourcesProvider;

  private Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  /**
   * Memoized presenter provider set in initialize: the first get builds the SortFilterPresenter
   * and later calls return that same instance.
   */
  private Provider<SortFilterPresenter> injectorProvider;

  private HeaderComponent(
      PresenterProvider module,
      DayViewDependencies sourceComponent) {
    this.sourceComponent = sourceComponent;
    // initialize runs inside the constructor so every provider field is set before inject can be
    // called.
    initialize(module, sourceComponent);
  }

  public static HeaderComponentBuilder builder() {
    return new HeaderComponentBuilder();
  }

  /**
   * Builds a new checker on each call from the configuration store and culture preferences;
   * checkNotNullFromComponent throws NullPointerException if either dependency method returns
   * null.
   */
  private DayViewVisibilityChecker buildConfiguration() {
    DayViewACGConfigurationRepository configurationRepository = sourceComponent.dayViewConfigurationStore();
    Preconditions.checkNotNullFromComponent(configurationRepository);
    CulturePreferencesRepository culturePreferencesRepository = sourceComponent.culturePreferencesRepository();
    Preconditions.checkNotNullFromComponent(culturePreferencesRepository);
    return new DayViewVisibilityChecker(configurationRepository, culturePreferencesRepository);
  }

  private void initialize(
      final PresenterProvider module,
      final DayViewDependencies sourceComponent) {
    // These providers keep only the dependencies reference and fetch on get, so nothing is read
    // from the source until the presenter is first built.
    this.schedulerProvider = new SchedulerProviderFactory(sourceComponent);
    this.configProvider = new ServiceProvider(sourceComponent);
    this.serviceProvider = new ConfigurationProvider(sourceComponent);
    this.stringResourcesProvider = new StringResourcesProvider(sourceComponent);
    this.analyticsDispatcherProvider = new AnalyticsDispatcherProvider(sourceComponent);
    // DoubleCheck wraps the factory so the presenter is created once, thread-safely, and shared by
    // every inject call on this component instance.
    this.injectorProvider =
        dagger.internal.DoubleCheck.provider(
            DayViewPresenterFactory.create(
                module,
                analyticsDispatcherProvider,
                serviceProvider,
                configProvider,
                schedulerProvider,
                stringResourcesProvider));
  }

  @Override
  void inject(FilterFragment instance) {
    injectFilterFragment(instance);
  }

  private FilterFragment injectFilterFragment(FilterFragment instance) {
    // The presenter goes in first; the configuration repository is then fetched straight from the
    // source rather than through serviceProvider, with the same null check.
    FilterFragmentMembersInjector.injectPresenter(instance, injectorProvider.get());
    DayViewACGConfigurationRepository configurationRepository = sourceComponent.dayViewConfigurationStore();
    Preconditions.checkNotNullFromComponent(configurationRepository);
    FilterFragmentMembersInjector.injectDayViewConfig(instance, configurationRepository);
    // Each injection gets its own DayViewVisibilityChecker because buildConfiguration's result is
    // not cached.
    FilterFragmentMembersInjector.injectFlexTicketConfig(instance, buildConfiguration());
    return instance;
  }

  /**
   * Both setters reject null at once with NullPointerException, and build throws
   * IllegalStateException naming the missing type if either was never set.
   */
  static final class HeaderComponentBuilder {
    private PresenterProvider presenterProvider;

    private DayViewDependencies dayViewDependencies;

    private HeaderComponentBuilder() {}

    public HeaderComponentBuilder module(PresenterProvider module) {
      Preconditions.checkNotNull(module);
      this.presenterProvider = module;
      return this;
    }

    public HeaderComponentBuilder dayViewDependencies(
        DayViewDependencies dayViewDependencies) {
      Preconditions.checkNotNull(dayViewDependencies);
      this.dayViewDependencies = dayViewDependencies;
      return this;
    }

    public FilterFragment.FilterFragmentComponent build() {
      Preconditions.checkBuilderRequirement(presenterProvider, PresenterProvider.class);
      Preconditions.checkBuilderRequirement(dayViewDependencies, DayViewDependencies.class);
      return new HeaderComponent(presenterProvider, dayViewDependencies);
    }
  }

  /**
   * All five nested providers share this shape: they keep the dependencies, and on get they return
   * one dependency method's result or throw NullPointerException when it is null.
   */
  private static class SchedulerProviderFactory implements Provider<SchedulerProvider> {
    private final DayViewDependencies dayViewDependencies;

    SchedulerProviderFactory(DayViewDependencies dayViewDependencies) {
      this.dayViewDependencies = dayViewDependencies;
    }

    @Override
    public SchedulerProvider get() {
      SchedulerProvider provider = dayViewDependencies.schedulerProvider();
      Preconditions.checkNotNullFromComponent(provider);
      return provider;
    }
  }

  private static class ServiceProvider implements Provider<DayViewEventLogger> {
    private final DayViewDependencies dayViewDependencies;

    ServiceProvider(DayViewDependencies dayViewDependencies) {
      this.dayViewDependencies = dayViewDependencies;
    }

    @Override
    public DayViewEventLogger get() {
      DayViewEventLogger logger = dayViewDependencies.dayViewDependencyProvider();
      Preconditions.checkNotNullFromComponent(logger);
      return logger;
    }
  }

  /**
   * Reads dayViewConfigurationStore(), the same store that injectFilterFragment and
   * buildConfiguration read directly.
   */
  private static class ConfigurationProvider implements Provider<DayViewACGConfigurationRepository> {
    private final DayViewDependencies dayViewDependencies;

    ConfigurationProvider(DayViewDependencies dayViewDependencies) {
      this.dayViewDependencies = dayViewDependencies;
    }

    @Override
    public DayViewACGConfigurationRepository get() {
      DayViewACGConfigurationRepository repository = dayViewDependencies.dayViewConfigurationStore();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  private static class StringResourcesProvider implements Provider<StringResources> {
    private final DayViewDependencies dayViewDependencies;

    StringResourcesProvider(DayViewDependencies dayViewDependencies) {
      this.dayViewDependencies = dayViewDependencies;
    }

    @Override
    public StringResources get() {
      StringResources resources = dayViewDependencies.stringResources();
      Preconditions.checkNotNullFromComponent(resources);
      return resources;
    }
  }

  private static class AnalyticsDispatcherProvider implements Provider<AnalyticsDispatcher> {
    private final DayViewDependencies dayViewDependencies;

    AnalyticsDispatcherProvider(DayViewDependencies dayViewDependencies) {
      this.dayViewDependencies = dayViewDependencies;
    }

    @Override
    public AnalyticsDispatcher get() {
      AnalyticsDispatcher dispatcher = dayViewDependencies.analyticsDispatcher();
      Preconditions.checkNotNullFromComponent(dispatcher);
      return dispatcher;
    }
  }
}
