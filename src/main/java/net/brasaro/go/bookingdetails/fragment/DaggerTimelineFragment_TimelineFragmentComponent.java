/*
 * Builds the object graph for TimelineFragment. A Builder takes a TimelineModule and a
 * BookingDetailsComponent, and build() rejects either one being unset. initialize feeds three
 * parent-backed adapter providers into a DoubleCheck-cached DetailsPresenter provider.
 * inject(TimelineFragment) fills the base-fragment fields from parent getters, then sets the
 * cached presenter.
 */
package net.brasaro.go.bookingdetails.fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.dagger.BookingDetailsComponent;
import net.brasaro.go.bookingdetails.module.TimelineModule;
import net.brasaro.go.bookingdetails.module.TimelineModule_ProvideDetailsPresenterFactory;
import net.brasaro.go.bookingdetails.presenter.DetailsPresenter;
import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyClient;
import net.brasaro.go.bookingdetails.view.timeline.TimelineDetailedFlightViewLarge;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class DaggerTimelineFragment_TimelineFragmentComponent implements TimelineFragment.TimelineFragmentComponent {
  /**
   * Kept so that injectTimelineFragment can call the parent's getters each time it injects.
   */
  private BookingDetailsComponent bookingDetailsComponent;

  private GetSchedulerProvider getSchedulerProvider;

  private GetRouteHappyClientProvider getRouteHappyClientProvider;

  private GetAcgConfigurationRepositoryProvider getAcgConfigurationRepositoryProvider;

  /**
   * The first get() calls the module factory with the scheduler, RouteHappy client and
   * configuration-repository providers. Every later fragment injected by this component gets that
   * same presenter.
   */
  private Provider<DetailsPresenter> provideDetailsPresenterProvider;

  private DaggerTimelineFragment_TimelineFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wiring calls no parent getter; the adapters query the parent only when their get() runs. All
   * three adapters must exist before the presenter factory is created, because it stores them.
   */
  private void initialize(final Builder builder) {

    this.bookingDetailsComponent = builder.bookingDetailsComponent;
    this.getSchedulerProvider = new GetSchedulerProvider(builder.bookingDetailsComponent);
    this.getRouteHappyClientProvider =
        new GetRouteHappyClientProvider(builder.bookingDetailsComponent);
    this.getAcgConfigurationRepositoryProvider =
        new GetAcgConfigurationRepositoryProvider(builder.bookingDetailsComponent);
    this.provideDetailsPresenterProvider =
        DoubleCheck.provider(TimelineModule_ProvideDetailsPresenterFactory
          .create(
            builder.timelineModule,
            getSchedulerProvider,
            getRouteHappyClientProvider,
            getAcgConfigurationRepositoryProvider));
  }

  @Override
  public void inject(TimelineFragment fragment) {
    injectTimelineFragment(fragment);
  }

  @Override
  public void inject(TimelineDetailedFlightViewLarge view) {
  }

  /**
   * Base-fragment fields come first, then the presenter. A null from any of the four base getters
   * throws NullPointerException before the presenter provider is asked for an instance.
   */
  private TimelineFragment injectTimelineFragment(TimelineFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            bookingDetailsComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(
        instance,
        Preconditions.checkNotNull(
            bookingDetailsComponent.getInstrumentationEventBus(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            bookingDetailsComponent.getNavigationAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(
        instance,
        Preconditions.checkNotNull(
            bookingDetailsComponent.getRtlManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The provider is cached, so a second TimelineFragment injected by this component receives the
    // presenter the first one got.
    TimelineFragment_MembersInjector.injectPresenter(instance, provideDetailsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TimelineModule timelineModule;

    private BookingDetailsComponent bookingDetailsComponent;

    private Builder() {}

    /**
     * Setters reject null, so these checks catch only a module or parent that was never supplied.
     */
    public TimelineFragment.TimelineFragmentComponent build() {
      if (timelineModule == null) {
        throw new IllegalStateException(
            TimelineModule.class.getCanonicalName() + " must be set");
      }
      if (bookingDetailsComponent == null) {
        throw new IllegalStateException(
            BookingDetailsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTimelineFragment_TimelineFragmentComponent(this);
    }

    public Builder timelineModule(TimelineModule timelineModule) {
      // A null argument throws NullPointerException at once.
      this.timelineModule = Preconditions.checkNotNull(timelineModule);
      return this;
    }

    public Builder bookingDetailsComponent(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = Preconditions.checkNotNull(bookingDetailsComponent);
      return this;
    }
  }

  /**
   * Each get() asks the parent again; nothing is cached in this adapter.
   */
  private static class GetSchedulerProvider implements Provider<SchedulerProvider> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetSchedulerProvider(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(
          bookingDetailsComponent.getSchedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the other adapters: a lazy, uncached lookup that fails on null.
   */
  private static class GetRouteHappyClientProvider implements Provider<RouteHappyClient> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetRouteHappyClientProvider(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public RouteHappyClient get() {
      return Preconditions.checkNotNull(
          bookingDetailsComponent.getRouteHappyClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetAcgConfigurationRepositoryProvider
      implements Provider<ACGConfigurationRepository> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetAcgConfigurationRepositoryProvider(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public ACGConfigurationRepository get() {
      return Preconditions.checkNotNull(
          bookingDetailsComponent.getAcgConfigurationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
