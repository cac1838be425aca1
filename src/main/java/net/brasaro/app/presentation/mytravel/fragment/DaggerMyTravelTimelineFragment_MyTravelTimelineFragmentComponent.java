/*
 * Builds the injector for MyTravelTimelineFragment from a MyTravelAppComponent and a
 * caller-supplied MyTravelTimelineFragmentModule, both required by build. initialize wraps six
 * app-component getters, among them the Context and AnalyticsDispatcher, in Provider adapters and
 * passes them with the module to the presenter factory, memoized by DoubleCheck. inject then fills
 * the base-class fields, the presenter and the timeline fragment's own navigation helper and
 * ShieldsUp in that order, each null-checked. The presenter appears on the first inject and is
 * shared by all later ones on this component.
 */
package net.brasaro.app.presentation.mytravel.fragment;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.mytravel.MyTravelTimelineFragmentModule;
import net.brasaro.app.di.mytravel.MyTravelTimelineFragmentModule_ProvideMyTravelTimelineFragmentPresenterFactory;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelTimelineDeeplinkGenerator;
import net.brasaro.app.domain.mytravel.interactor.GetTimeline;
import net.brasaro.app.presentation.mytravel.presenter.MyTravelTimelineFragmentPresenter;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.app.di.mytravel.MyTravelAppComponent;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

/**
 * Fills a MyTravelTimelineFragment's fields. Unlike the onboard component, its Builder demands
 * both the MyTravelAppComponent and the MyTravelTimelineFragmentModule.
 */
public final class DaggerMyTravelTimelineFragment_MyTravelTimelineFragmentComponent implements MyTravelTimelineFragment.MyTravelTimelineFragmentComponent {
  /**
   * Used directly at inject time for the fields that do not go through a Provider.
   */
  private MyTravelAppComponent appComponent;

  /**
   * These six providers read appComponent on each get() and are used only as presenter-factory
   * inputs.
   */
  private DeeplinkPageValidatorProvider getDeeplinkPageValidatorProvider;

  private MyTravelTimelineDeeplinkGeneratorProvider getMyTravelTimelineDeeplinkGeneratorProvider;

  private TravellerIdentityHelperProvider getTravellerIdentityHelperProvider;

  private TimelineProvider getTimelineProvider;

  private ContextProvider getContextProvider;

  private AnalyticsDispatcherProvider getAnalyticsDispatcherProvider;

  /**
   * Memoized presenter source: one MyTravelTimelineFragmentPresenter per component instance.
   */
  private Provider<MyTravelTimelineFragmentPresenter> provideMyTravelTimelineFragmentPresenterProvider;

  private DaggerMyTravelTimelineFragment_MyTravelTimelineFragmentComponent(Builder builder) {
    // builder.appComponent and builder.myTravelTimelineFragmentModule are both non-null here,
    // since build checks each before calling this constructor.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.getDeeplinkPageValidatorProvider = new DeeplinkPageValidatorProvider(builder.appComponent);
    this.getMyTravelTimelineDeeplinkGeneratorProvider = new MyTravelTimelineDeeplinkGeneratorProvider(builder.appComponent);
    this.getTravellerIdentityHelperProvider = new TravellerIdentityHelperProvider(builder.appComponent);
    this.getTimelineProvider = new TimelineProvider(builder.appComponent);
    this.getContextProvider = new ContextProvider(builder.appComponent);
    this.getAnalyticsDispatcherProvider = new AnalyticsDispatcherProvider(builder.appComponent);
    // Depends on all six assignments above being done first. The arguments are positional, so
    // their order must match the factory's create signature: module, then validator, generator,
    // identity, timeline, context and analytics.
    this.provideMyTravelTimelineFragmentPresenterProvider = DoubleCheck.provider(MyTravelTimelineFragmentModule_ProvideMyTravelTimelineFragmentPresenterFactory.create(builder.myTravelTimelineFragmentModule, getDeeplinkPageValidatorProvider, getMyTravelTimelineDeeplinkGeneratorProvider, getTravellerIdentityHelperProvider, getTimelineProvider, getContextProvider, getAnalyticsDispatcherProvider));
  }

  @Override
  public void inject(MyTravelTimelineFragment fragment) {
    // Delegates to the private helper, whose returned fragment is ignored.
    injectMyTravelTimelineFragment(fragment);
  }

  private MyTravelTimelineFragment injectMyTravelTimelineFragment(MyTravelTimelineFragment instance) {
    // Base-class fields first; a null from any getter throws NullPointerException with the quoted
    // message and leaves the earlier fields assigned.
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(appComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    // The first inject builds the presenter through the factory; later injects reuse it, so two
    // timeline fragments injected through one component share a presenter.
    MyTravelBaseFragment_MembersInjector.injectPresenter(instance, provideMyTravelTimelineFragmentPresenterProvider.get());
    // Timeline-fragment fields come last and use the same app-component getters as the onboard
    // component.
    MyTravelTimelineFragment_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(appComponent.getPageNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    MyTravelTimelineFragment_MembersInjector.injectShieldsUp(instance, Preconditions.checkNotNull(appComponent.getShieldsUp(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts getDeeplinkPageValidator(); a null result fails at get(), not when the adapter is
   * constructed.
   */
  private static class DeeplinkPageValidatorProvider implements Provider<DeeplinkPageValidator> {
    private final MyTravelAppComponent appComponent;

    DeeplinkPageValidatorProvider(MyTravelAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeeplinkPageValidator get() {
      return Preconditions.checkNotNull(appComponent.getDeeplinkPageValidator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for getMyTravelTimelineDeeplinkGenerator().
   */
  private static class MyTravelTimelineDeeplinkGeneratorProvider implements Provider<MyTravelTimelineDeeplinkGenerator> {
    private final MyTravelAppComponent appComponent;

    MyTravelTimelineDeeplinkGeneratorProvider(MyTravelAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MyTravelTimelineDeeplinkGenerator get() {
      return Preconditions.checkNotNull(appComponent.getMyTravelTimelineDeeplinkGenerator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the TravellerIdentityHandler from getTravellerIdentityHelper(), null-checked per call.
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

  /**
   * Same adapter for getTimeline().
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

  /**
   * Supplies whatever Context the app component returns, asking again on each get() rather than
   * holding it.
   */
  private static class ContextProvider implements Provider<Context> {
    private final MyTravelAppComponent appComponent;

    ContextProvider(MyTravelAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for getAnalyticsDispatcher().
   */
  private static class AnalyticsDispatcherProvider implements Provider<AnalyticsDispatcher> {
    private final MyTravelAppComponent appComponent;

    AnalyticsDispatcherProvider(MyTravelAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsDispatcher get() {
      return Preconditions.checkNotNull(appComponent.getAnalyticsDispatcher(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects both required inputs; its private constructor leaves builder() as the only way in.
   */
  public static final class Builder {
    private MyTravelTimelineFragmentModule myTravelTimelineFragmentModule;

    private MyTravelAppComponent appComponent;

    private Builder() {
    }

    public MyTravelTimelineFragment.MyTravelTimelineFragmentComponent build() {
      // The module is checked first, so with neither input set the exception names
      // MyTravelTimelineFragmentModule, not the app component.
      if(myTravelTimelineFragmentModule == null) {
        throw new IllegalStateException(MyTravelTimelineFragmentModule.class.getCanonicalName() + " must be set");
      }
      // Reached only when the module is present; for example
      // builder().myTravelTimelineFragmentModule(m).build() fails here.
      if(appComponent == null) {
        throw new IllegalStateException(MyTravelAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyTravelTimelineFragment_MyTravelTimelineFragmentComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException; the last call wins, and this is
     * returned for chaining.
     */
    public Builder myTravelTimelineFragmentModule(MyTravelTimelineFragmentModule myTravelTimelineFragmentModule) {
      this.myTravelTimelineFragmentModule = Preconditions.checkNotNull(myTravelTimelineFragmentModule);
      return this;
    }

    /**
     * Same contract as the module setter, for the app component.
     */
    public Builder appComponent(MyTravelAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
