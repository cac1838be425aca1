/*
 * Builds the graph that gives a presenter to a OneWayReturnFragment, with three dependency
 * providers where DayViewComponent uses six. The builder requires a module object and a dependency
 * interface. initialize wraps three dependency methods in forwarding providers and passes them,
 * with the module, to a factory whose result is memoized, so the presenter is made once per
 * component. injectFragment writes that presenter into the fragment.
 */
package net.brasaro.go.dayview.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.legacy.dayview.injection.DayViewDependencies;
import net.brasaro.go.dayview.factories2.DeepLinkUseCaseFactory;
import net.brasaro.go.dayview.factories2.SearchPresenterFactory;
import net.brasaro.go.dayview.presenter.SearchView2;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsDayViewUrlBuilder;

/**
 * Package-private, as are its builder type and injectFragment, so only code in this package can
 * build or use it.
 */
final class DayViewSubComponent extends OneWayReturnFragment.FragmentInjector {
  private Provider<DeeplinkAnalyticsTracker> deepLinkUseCaseProvider;

  private Provider<FlightsDayViewUrlBuilder> deepLinkHandlerProvider;

  private Provider<DeeplinkUtils> deepLinkLoaderProvider;

  private Provider<SearchView2> injectorProvider;

  private DayViewSubComponent(SearchPresenterFactory dayViewModuleParam,
      DayViewDependencies dependencyComponentParam) {

    initialize(dayViewModuleParam, dependencyComponentParam);

  }

  public static DayViewSubComponentBuilder builder() {
    return new DayViewSubComponentBuilder();
  }

  private void initialize(final SearchPresenterFactory dayViewModuleParam,
      final DayViewDependencies dependencyComponentParam) {

    // Field and class names do not line up: deepLinkLoaderProvider receives the class named
    // DeepLinkUseCaseProvider, which supplies DeeplinkUtils.
    this.deepLinkUseCaseProvider = new DeepLinkServiceProvider(dependencyComponentParam);
    this.deepLinkHandlerProvider = new DeepLinkHandlerProvider(dependencyComponentParam);
    this.deepLinkLoaderProvider = new DeepLinkUseCaseProvider(dependencyComponentParam);
    // DoubleCheck keeps the first result, so every fragment injected through this component shares
    // one presenter.
    this.injectorProvider = dagger.internal.DoubleCheck.provider(DeepLinkUseCaseFactory.create(dayViewModuleParam, deepLinkUseCaseProvider, deepLinkHandlerProvider, deepLinkLoaderProvider));

  }

  /**
   * The first call creates the presenter and makes the three dependency lookups; later calls reuse
   * it.
   */
  private OneWayReturnFragment injectMembers(OneWayReturnFragment instance) {
    OneWayReturnFragment_MembersInjector.injectPresenter(instance, injectorProvider.get());
    return instance;
  }

  @Override
  void injectFragment(OneWayReturnFragment activity) {
    injectMembers(activity);
  }

  static final class DayViewSubComponentBuilder {
    private SearchPresenterFactory dayViewModule;

    private DayViewDependencies dependencyComponent;

    private DayViewSubComponentBuilder() {

    }

    /**
     * Throws IllegalStateException if either input was never set; each call makes an independent
     * component.
     */
    public OneWayReturnFragment.FragmentInjector build() {
      Preconditions.checkBuilderRequirement(dayViewModule, SearchPresenterFactory.class);
      Preconditions.checkBuilderRequirement(dependencyComponent, DayViewDependencies.class);
      return new DayViewSubComponent(dayViewModule, dependencyComponent);
    }

    public DayViewSubComponentBuilder dependencyComponent(DayViewDependencies dependencyComponent) {
      // Null is rejected here with NullPointerException, so build only checks for unset values.
      Preconditions.checkNotNull(dependencyComponent);
      this.dependencyComponent = dependencyComponent;
      return this;
    }

    public DayViewSubComponentBuilder dayViewModule(SearchPresenterFactory dayViewModule) {
      Preconditions.checkNotNull(dayViewModule);
      this.dayViewModule = dayViewModule;
      return this;
    }
  }

  /**
   * Unlike the class of the same name in DayViewComponent, this one supplies DeeplinkUtils, from
   * closeDeepLinkUseCase().
   */
  private static class DeepLinkUseCaseProvider implements Provider<DeeplinkUtils> {
    private final DayViewDependencies dependencyComponent;

    DeepLinkUseCaseProvider(DayViewDependencies dependencyComponent) {

      this.dependencyComponent = dependencyComponent;
    }

    @Override
    public DeeplinkUtils get() {

      DeeplinkUtils deeplinkUtils = dependencyComponent.closeDeepLinkUseCase();
      // Throws NullPointerException if the dependency returns null.
      Preconditions.checkNotNullFromComponent(deeplinkUtils);
      return deeplinkUtils;
    }
  }

  /**
   * Supplies the URL builder from deepLinkUseCaseProvider().
   */
  private static class DeepLinkHandlerProvider implements Provider<FlightsDayViewUrlBuilder> {
    private final DayViewDependencies dependencyComponent;

    DeepLinkHandlerProvider(DayViewDependencies dependencyComponent) {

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
   * Supplies the analytics tracker from launchDeepLinkUseCase().
   */
  private static class DeepLinkServiceProvider implements Provider<DeeplinkAnalyticsTracker> {
    private final DayViewDependencies dependencyComponent;

    DeepLinkServiceProvider(DayViewDependencies dependencyComponent) {

      this.dependencyComponent = dependencyComponent;
    }

    @Override
    public DeeplinkAnalyticsTracker get() {

      DeeplinkAnalyticsTracker tracker = dependencyComponent.launchDeepLinkUseCase();
      Preconditions.checkNotNullFromComponent(tracker);
      return tracker;
    }
  }
}
