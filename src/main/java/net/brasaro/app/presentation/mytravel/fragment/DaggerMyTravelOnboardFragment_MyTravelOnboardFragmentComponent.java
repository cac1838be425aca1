/*
 * Builds the injector for MyTravelOnboardFragment, drawing every dependency from a
 * MyTravelAppComponent. The Builder supplies that component plus a default MyTravelFragmentModule.
 * initialize wraps four app-component getters in small Provider adapters and hands them to the
 * presenter factory, whose result DoubleCheck memoizes. inject fills the base-class fields, then
 * the presenter, then the fragment's own navigation helper and ShieldsUp, rejecting any null.
 * build must run before inject; the presenter is created on the first inject and reused by every
 * later call on the same component.
 */
package net.brasaro.app.presentation.mytravel.fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.mytravel.MyTravelErrorEventFactory;
import net.brasaro.app.di.mytravel.MyTravelFragmentModule;
import net.brasaro.app.di.mytravel.MyTravelFragmentModule_ProvideMyTravelOnboardFragmentPresenterFactory;
import net.brasaro.app.domain.mytravel.interactor.GetTimeline;
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;
import net.brasaro.app.presentation.mytravel.presenter.MyTravelOnboardFragmentPresenter;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.app.di.mytravel.MyTravelAppComponent;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;

/**
 * Fills a MyTravelOnboardFragment's fields from an MyTravelAppComponent and a MyTravelFragmentModule. It
 * is created only through Builder, which requires an MyTravelAppComponent.
 */
public final class DaggerMyTravelOnboardFragment_MyTravelOnboardFragmentComponent implements MyTravelOnboardFragment.MyTravelOnboardFragmentComponent {
  /**
   * Kept so inject can call the app component's getters directly; these non-presenter values are
   * fetched again on every inject, not cached.
   */
  private MyTravelAppComponent appComponent;

  /**
   * This and the next three providers ask appComponent afresh on each get() and are used only as
   * inputs to the presenter factory built in initialize.
   */
  private TimelineProvider getTimelineProvider;

  private MyTravelPersistentStatesProvider getMyTravelPersistentStatesProvider;

  private TravellerIdentityHelperProvider getTravellerIdentityHelperProvider;

  private MyTravelErrorEventFactoryProvider getMyTravelErrorEventFactoryProvider;

  /**
   * Holds the DoubleCheck wrapper, so one presenter instance per component is shared by every
   * fragment injected through it.
   */
  private Provider<MyTravelOnboardFragmentPresenter> provideMyTravelOnboardFragmentPresenterProvider;

  private DaggerMyTravelOnboardFragment_MyTravelOnboardFragmentComponent(Builder builder) {
    // builder.appComponent is non-null here because build rejects a missing one before calling
    // this constructor.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.getTimelineProvider = new TimelineProvider(builder.appComponent);
    this.getMyTravelPersistentStatesProvider = new MyTravelPersistentStatesProvider(builder.appComponent);
    this.getTravellerIdentityHelperProvider = new TravellerIdentityHelperProvider(builder.appComponent);
    this.getMyTravelErrorEventFactoryProvider = new MyTravelErrorEventFactoryProvider(builder.appComponent);
    // Must follow the four assignments above, since it passes those fields' current values; moved
    // earlier it would hand nulls to the factory. DoubleCheck defers the factory until the first
    // get() and then returns that same presenter every time.
    this.provideMyTravelOnboardFragmentPresenterProvider = DoubleCheck.provider(MyTravelFragmentModule_ProvideMyTravelOnboardFragmentPresenterFactory.create(builder.myTravelFragmentModule, getTimelineProvider, getMyTravelPersistentStatesProvider, getTravellerIdentityHelperProvider, getMyTravelErrorEventFactoryProvider));
  }

  @Override
  public void inject(MyTravelOnboardFragment fragment) {
    injectMyTravelOnboardFragment(fragment);
  }

  private MyTravelOnboardFragment injectMyTravelOnboardFragment(MyTravelOnboardFragment instance) {
    // Base-class fields go first. Each checkNotNull throws NullPointerException with the quoted
    // message when the getter returns null, and fields set before that point stay set.
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(appComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    // The first inject on this component triggers presenter creation here; any later inject, even
    // of another fragment, receives the same object.
    MyTravelBaseFragment_MembersInjector.injectPresenter(instance, provideMyTravelOnboardFragmentPresenterProvider.get());
    // Fields declared on MyTravelOnboardFragment itself are filled last, after the base and
    // presenter fields.
    MyTravelOnboardFragment_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(appComponent.getPageNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    MyTravelOnboardFragment_MembersInjector.injectShieldsUp(instance, Preconditions.checkNotNull(appComponent.getShieldsUp(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts appComponent.getTimeline() to Provider; a null result throws NullPointerException at
   * get() time, not at construction.
   */
  private static class TimelineProvider implements Provider<GetTimeline> {
    private final MyTravelAppComponent appComponent;

    TimelineProvider(MyTravelAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetTimeline get() {
      return Preconditions.checkNotNull(appComponent.getTimeline(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MyTravelPersistentStatesProvider implements Provider<MyTravelPersistentStates> {
    private final MyTravelAppComponent appComponent;

    MyTravelPersistentStatesProvider(MyTravelAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MyTravelPersistentStates get() {
      return Preconditions.checkNotNull(appComponent.getMyTravelPersistentStates(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Yields the TravellerIdentityHandler returned by getTravellerIdentityHelper(), null-checked on
   * every call.
   */
  private static class TravellerIdentityHelperProvider implements Provider<TravellerIdentityHandler> {
    private final MyTravelAppComponent appComponent;

    TravellerIdentityHelperProvider(MyTravelAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TravellerIdentityHandler get() {
      return Preconditions.checkNotNull(appComponent.getTravellerIdentityHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MyTravelErrorEventFactoryProvider implements Provider<MyTravelErrorEventFactory> {
    private final MyTravelAppComponent appComponent;

    MyTravelErrorEventFactoryProvider(MyTravelAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MyTravelErrorEventFactory get() {
      return Preconditions.checkNotNull(appComponent.getMyTravelErrorEventFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its constructor is private, so instances come only from builder().
   */
  public static final class Builder {
    /**
     * Stays null until build, which fills it before the app-component check runs, so even a build
     * that then throws has allocated a module.
     */
    private MyTravelFragmentModule myTravelFragmentModule;

    private MyTravelAppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is optional and defaults to a new instance. No setter exists here, so it is
     * always that default. A missing MyTravelAppComponent throws IllegalStateException.
     */
    public MyTravelOnboardFragment.MyTravelOnboardFragmentComponent build() {
      if(myTravelFragmentModule == null) {
        this.myTravelFragmentModule = new MyTravelFragmentModule();
      }
      if(appComponent == null) {
        throw new IllegalStateException(MyTravelAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyTravelOnboardFragment_MyTravelOnboardFragmentComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException rather than deferring to build; a second call
     * overwrites the first, and returning this allows chaining such as
     * builder().appComponent(c).build().
     */
    public Builder appComponent(MyTravelAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
