/*
 * Builds, from a module object and a dependency interface, the graph that gives a presenter to a
 * MulticityHeaderFragment. The builder rejects missing inputs, then the constructor runs
 * initialize once. initialize wraps six dependency methods in small forwarding Provider classes
 * and passes them, with the module, to a factory whose result is memoized. bindFragment then
 * writes that presenter into the fragment. The Provider fields are assigned only in initialize and
 * are read only there and in injectMembers.
 */
package net.brasaro.go.dayview.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.legacy.dayview.injection.DayViewDependencies;
import net.brasaro.go.dayview.factories2.DeepLinkTextFactory;
import net.brasaro.go.dayview.factories2.MulticityPresenterFactory;
import net.brasaro.go.dayview.presenter.MulticityView;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsDayViewUrlBuilder;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.localization.provider.CommaProvider;

public final class DayViewComponent extends MulticityHeaderFragment.MulticityHeaderBinder {
  /**
   * Each of these is assigned once in initialize; after the presenter provider is built, only
   * injectorProvider is read again.
   */
  private Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private Provider<DeeplinkAnalyticsTracker> deepLinkUseCaseProvider;

  private Provider<FlightsDayViewUrlBuilder> deepLinkTripProvider;

  private Provider<CommaProvider> commaProvider;

  private Provider<StringResources> stringResourcesProvider;

  private Provider<DeeplinkUtils> deepLinkLoaderProvider;

  private Provider<MulticityView> injectorProvider;

  /**
   * Private, so instances come only from DayViewComponentBuilder.build, which has already rejected
   * missing arguments.
   */
  private DayViewComponent(MulticityPresenterFactory dayViewModuleParam,
      DayViewDependencies dependencyComponentParam) {

    initialize(dayViewModuleParam, dependencyComponentParam);

  }

  /**
   * Returns a new builder on each call; builders share no state.
   */
  public static DayViewComponentBuilder builder() {
    return new DayViewComponentBuilder();
  }

  private void initialize(final MulticityPresenterFactory dayViewModuleParam,
      final DayViewDependencies dependencyComponentParam) {

    // These six providers only forward to the dependency interface and cache nothing, so each
    // get() calls the dependency method again.
    this.dateTimeFormatterProvider = new DateTimeFormatterProvider(dependencyComponentParam);
    this.deepLinkUseCaseProvider = new DeepLinkUseCaseProvider(dependencyComponentParam);
    this.deepLinkTripProvider = new DeepLinkTripProvider(dependencyComponentParam);
    this.commaProvider = new CommaProviderProvider(dependencyComponentParam);
    this.stringResourcesProvider = new StringResourcesProvider(dependencyComponentParam);
    this.deepLinkLoaderProvider = new DeepLinkLoaderProvider(dependencyComponentParam);
    // The factory result is wrapped by dagger.internal.DoubleCheck.provider before being stored. injectMembers reads the
    // presenter only through this wrapped provider.
    this.injectorProvider = dagger.internal.DoubleCheck.provider(DeepLinkTextFactory.create(dayViewModuleParam, dateTimeFormatterProvider, deepLinkUseCaseProvider, deepLinkTripProvider, commaProvider, stringResourcesProvider, deepLinkLoaderProvider));

  }

  /**
   * Reads the memoized provider, so every fragment bound through one component gets the same
   * presenter instance; the first call creates it and triggers the dependency lookups. Returns the
   * instance it was given.
   */
  private MulticityHeaderFragment injectMembers(MulticityHeaderFragment instance) {
    MulticityHeaderFragment_MembersInjector.injectPresenter(instance, injectorProvider.get());
    return instance;
  }

  @Override
  public void bindFragment(MulticityHeaderFragment activity) {
    injectMembers(activity);
  }

  /**
   * Supplies DeeplinkUtils by forwarding to closeDeepLinkUseCase(), with no caching.
   */
  private static class DeepLinkLoaderProvider implements Provider<DeeplinkUtils> {
    private final DayViewDependencies dependencyComponent;

    DeepLinkLoaderProvider(DayViewDependencies dependencyComponent) {

      this.dependencyComponent = dependencyComponent;
    }

    @Override
    public DeeplinkUtils get() {

      DeeplinkUtils deeplinkUtils = dependencyComponent.closeDeepLinkUseCase();
      // Throws NullPointerException if the dependency returns null, so a null never reaches the
      // presenter factory.
      Preconditions.checkNotNullFromComponent(deeplinkUtils);
      return deeplinkUtils;
    }
  }

  /**
   * Forwards to stringResources() with the same null check, once per get().
   */
  private static class StringResourcesProvider implements Provider<StringResources> {
    private final DayViewDependencies dependencyComponent;

    StringResourcesProvider(DayViewDependencies dependencyComponent) {

      this.dependencyComponent = dependencyComponent;
    }

    @Override
    public StringResources get() {

      StringResources resources = dependencyComponent.stringResources();
      Preconditions.checkNotNullFromComponent(resources);
      return resources;
    }
  }

  /**
   * Forwards to commaProvider() with the same null check.
   */
  private static class CommaProviderProvider implements Provider<CommaProvider> {
    private final DayViewDependencies dependencyComponent;

    CommaProviderProvider(DayViewDependencies dependencyComponent) {

      this.dependencyComponent = dependencyComponent;
    }

    @Override
    public CommaProvider get() {

      CommaProvider provider = dependencyComponent.commaProvider();
      Preconditions.checkNotNullFromComponent(provider);
      return provider;
    }
  }

  /**
   * Supplies a FlightsDayViewUrlBuilder from deepLinkUseCaseProvider(); the class name does not
   * follow the returned type.
   */
  private static class DeepLinkTripProvider implements Provider<FlightsDayViewUrlBuilder> {
    private final DayViewDependencies dependencyComponent;

    DeepLinkTripProvider(DayViewDependencies dependencyComponent) {

      this.dependencyComponent = dependencyComponent;
    }

    @Override
    public FlightsDayViewUrlBuilder get() {

      FlightsDayViewUrlBuilder urlBuilder = dependencyComponent.deepLinkUseCaseProvider();
      Preconditions.checkNotNullFromComponent(urlBuilder);
      return urlBuilder;
    }
  }

  /**
   * Supplies the DeeplinkAnalyticsTracker from launchDeepLinkUseCase().
   */
  private static class DeepLinkUseCaseProvider implements Provider<DeeplinkAnalyticsTracker> {
    private final DayViewDependencies dependencyComponent;

    DeepLinkUseCaseProvider(DayViewDependencies dependencyComponent) {

      this.dependencyComponent = dependencyComponent;
    }

    @Override
    public DeeplinkAnalyticsTracker get() {

      DeeplinkAnalyticsTracker tracker = dependencyComponent.launchDeepLinkUseCase();
      Preconditions.checkNotNullFromComponent(tracker);
      return tracker;
    }
  }

  /**
   * Supplies the DateTimeFormatter from dateTimeFormatter().
   */
  private static class DateTimeFormatterProvider implements Provider<DateTimeFormatter> {
    private final DayViewDependencies dependencyComponent;

    DateTimeFormatterProvider(DayViewDependencies dependencyComponent) {

      this.dependencyComponent = dependencyComponent;
    }

    @Override
    public DateTimeFormatter get() {

      DateTimeFormatter formatter = dependencyComponent.dateTimeFormatter();
      Preconditions.checkNotNullFromComponent(formatter);
      return formatter;
    }
  }

  /**
   * Collects the two required inputs; the setters may be called in either order, and a later call
   * overwrites an earlier value.
   */
  public static final class DayViewComponentBuilder {
    private MulticityPresenterFactory dayViewModule;

    private DayViewDependencies dependencyComponent;

    private DayViewComponentBuilder() {

    }

    /**
     * Throws IllegalStateException if either setter was never called; each build makes a new
     * component with its own presenter.
     */
    public MulticityHeaderFragment.MulticityHeaderBinder build() {
      Preconditions.checkBuilderRequirement(dayViewModule, MulticityPresenterFactory.class);
      Preconditions.checkBuilderRequirement(dependencyComponent, DayViewDependencies.class);
      return new DayViewComponent(dayViewModule, dependencyComponent);
    }

    public DayViewComponentBuilder dependencyComponent(DayViewDependencies dependencyComponent) {
      // Rejects null at once with NullPointerException, so build only has to check for values that
      // were never set.
      Preconditions.checkNotNull(dependencyComponent);
      this.dependencyComponent = dependencyComponent;
      return this;
    }

    public DayViewComponentBuilder dayViewModule(MulticityPresenterFactory dayViewModule) {
      // Same null rejection as dependencyComponent.
      Preconditions.checkNotNull(dayViewModule);
      this.dayViewModule = dayViewModule;
      return this;
    }
  }
}
