/*
 * Builds the Dagger component that injects a MyTravelConfirmationFragment. The Builder needs both
 * a MyTravelConfirmationFragmentModule and a MyTravelAppComponent. build() then runs initialize()
 * once, wrapping four MyTravelAppComponent getters as providers and handing them, with the module,
 * to the presenter factory behind a DoubleCheck. Each inject() reads the base-class fields and the
 * navigation helper from MyTravelAppComponent and takes the presenter from that cached provider,
 * so one component instance yields one presenter.
 */
package net.brasaro.app.presentation.mytravel.fragment;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.mytravel.MyTravelConfirmationFragmentModule;
import net.brasaro.app.di.mytravel.MyTravelConfirmationFragmentModule_ProvideMyTravelConfirmationFragmentPresenterFactory;
import net.brasaro.app.di.mytravel.MyTravelErrorEventFactory;
import net.brasaro.app.domain.mytravel.interactor.AddFlightSegment;
import net.brasaro.app.presentation.mytravel.presenter.MyTravelConfirmationFragmentPresenter;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.app.di.mytravel.MyTravelAppComponent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class DaggerMyTravelConfirmationFragment_MyTravelConfirmationFragmentComponent implements MyTravelConfirmationFragment.MyTravelConfirmationFragmentComponent {
  /**
   * Kept because injectMyTravelConfirmationFragment calls its getters on every inject().
   */
  private MyTravelAppComponent appComponent;

  /**
   * DoubleCheck keeps the first presenter built and uses locking, so concurrent first calls still
   * produce only one.
   */
  private Provider<MyTravelConfirmationFragmentPresenter> provideMyTravelConfirmationFragmentPresenterProvider;

  private ContextProvider getContextProvider;

  private AddFlightSegmentProvider addFlightSegmentProvider;

  private MyTravelErrorEventFactoryProvider getMyTravelErrorEventFactoryProvider;

  private AnalyticsDispatcherProvider getAnalyticsDispatcherProvider;

  /**
   * Private, so instances come only from Builder.build() after both inputs have been checked.
   */
  private DaggerMyTravelConfirmationFragment_MyTravelConfirmationFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the presenter is memoised. The other providers call MyTravelAppComponent again on every get().
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    // The four adapters are assigned before the factory call below, which takes their current
    // values as arguments.
    this.getContextProvider = new ContextProvider(builder.appComponent);
    this.addFlightSegmentProvider = new AddFlightSegmentProvider(builder.appComponent);
    this.getMyTravelErrorEventFactoryProvider = new MyTravelErrorEventFactoryProvider(builder.appComponent);
    this.getAnalyticsDispatcherProvider = new AnalyticsDispatcherProvider(builder.appComponent);
    // The order is module, Context, AddFlightSegment, error event factory, then analytics
    // dispatcher. This differs from the Add component's order, so each wiring has to follow its
    // own factory's parameters.
    this.provideMyTravelConfirmationFragmentPresenterProvider = DoubleCheck.provider(MyTravelConfirmationFragmentModule_ProvideMyTravelConfirmationFragmentPresenterFactory.create(builder.myTravelConfirmationFragmentModule, getContextProvider, addFlightSegmentProvider, getMyTravelErrorEventFactoryProvider, getAnalyticsDispatcherProvider));
  }

  @Override
  public void inject(MyTravelConfirmationFragment myTravelConfirmationFragment) {
    // The helper returns the instance, but the result is ignored here.
    injectMyTravelConfirmationFragment(myTravelConfirmationFragment);
  }

  /**
   * Fields are set base class first, then the presenter, then the navigation helper. No ShieldsUp
   * is injected here. A null from any MyTravelAppComponent getter throws NullPointerException.
   */
  private MyTravelConfirmationFragment injectMyTravelConfirmationFragment(MyTravelConfirmationFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(appComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    // The first inject() on this component builds the presenter and resolves the four adapters.
    // Later inject() calls reuse the same presenter.
    MyTravelBaseFragment_MembersInjector.injectPresenter(instance, provideMyTravelConfirmationFragmentPresenterProvider.get());
    // If building the presenter above throws, this navigation helper is never set.
    MyTravelConfirmationFragment_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(appComponent.getPageNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both inputs are required. Unlike the Add component's builder, this one creates no default
   * module.
   */
  public static final class Builder {
    private MyTravelConfirmationFragmentModule myTravelConfirmationFragmentModule;

    private MyTravelAppComponent appComponent;

    private Builder() {
    }

    public MyTravelConfirmationFragment.MyTravelConfirmationFragmentComponent build() {
      // A missing module is rejected with IllegalStateException rather than replaced by a new one.
      if (myTravelConfirmationFragmentModule == null) {
        throw new IllegalStateException(MyTravelConfirmationFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(MyTravelAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyTravelConfirmationFragment_MyTravelConfirmationFragmentComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build() only sees null when this setter
     * was never called.
     */
    public Builder myTravelConfirmationFragmentModule(
        MyTravelConfirmationFragmentModule myTravelConfirmationFragmentModule) {
      this.myTravelConfirmationFragmentModule = Preconditions.checkNotNull(myTravelConfirmationFragmentModule);
      return this;
    }

    /**
     * Returns this builder for chaining. A later call replaces the earlier component.
     */
    public Builder appComponent(MyTravelAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider re-queries MyTravelAppComponent on every get() and throws NullPointerException on
   * a null result, so the presenter never receives a null dependency.
   */
  private static class ContextProvider implements Provider<Context> {
    /**
     * Only the reference is held; getContext() is not called until get().
     */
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
   * Calls addFlightSegment(), which has no get prefix, on each get(), with no caching.
   */
  private static class AddFlightSegmentProvider implements Provider<AddFlightSegment> {
    private final MyTravelAppComponent appComponent;

    AddFlightSegmentProvider(MyTravelAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AddFlightSegment get() {
      return Preconditions.checkNotNull(appComponent.addFlightSegment(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getMyTravelErrorEventFactory() fresh on each get().
   */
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
   * Reads getAnalyticsDispatcher() fresh on each get().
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
}
