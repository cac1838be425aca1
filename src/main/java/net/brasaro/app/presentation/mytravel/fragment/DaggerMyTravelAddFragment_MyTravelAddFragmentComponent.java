/*
 * Builds the Dagger component that fills a MyTravelAddFragment's injected fields. A caller gets a
 * Builder, supplies a MyTravelAppComponent and calls build(). The constructor then runs
 * initialize() once, which wraps five MyTravelAppComponent getters as providers and feeds them to
 * the module's presenter factory behind a DoubleCheck. Each inject() call reads the remaining
 * fields from MyTravelAppComponent and takes the presenter from that cached provider, so all
 * fragments injected through one component instance share one presenter.
 */
package net.brasaro.app.presentation.mytravel.fragment;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.mytravel.MyTravelErrorEventFactory;
import net.brasaro.app.di.mytravel.MyTravelFragmentModule;
import net.brasaro.app.di.mytravel.MyTravelFragmentModule_ProvideMyTravelAddFragmentPresenterFactory;
import net.brasaro.app.domain.mytravel.interactor.SearchFlightByCode;
import net.brasaro.app.presentation.mytravel.presenter.MyTravelAddFragmentPresenter;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.app.di.mytravel.MyTravelAppComponent;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

/**
 * Wires MyTravelAddFragment. Apart from the presenter, every dependency is read from MyTravelAppComponent
 * at the moment it is needed, not held here.
 */
public final class DaggerMyTravelAddFragment_MyTravelAddFragmentComponent implements MyTravelAddFragment.MyTravelAddFragmentComponent {
  /**
   * Kept after initialize() because injectMyTravelAddFragment calls its getters again on every
   * inject().
   */
  private MyTravelAppComponent appComponent;

  /**
   * DoubleCheck memoises the first presenter the factory builds and uses double-checked locking,
   * so concurrent first calls still create only one.
   */
  private Provider<MyTravelAddFragmentPresenter> provideMyTravelAddFragmentPresenterProvider;

  private AcgConfigurationRepositoryProvider getAcgConfigurationRepositoryProvider;

  private AnalyticsDispatcherProvider getAnalyticsDispatcherProvider;

  private ContextProvider getContextProvider;

  private MyTravelErrorEventFactoryProvider getMyTravelErrorEventFactoryProvider;

  private SearchFlightByCodeProvider getSearchFlightByCodeProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that
   * appComponent is set.
   */
  private DaggerMyTravelAddFragment_MyTravelAddFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The MyTravelAppComponent-backed providers do no caching: each get() calls MyTravelAppComponent again. Only the
   * presenter provider below is memoised.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    // The five adapters are assigned before the factory call below because their current field
    // values are passed to it as arguments.
    this.getSearchFlightByCodeProvider =
        new SearchFlightByCodeProvider(builder.appComponent);
    this.getMyTravelErrorEventFactoryProvider =
        new MyTravelErrorEventFactoryProvider(builder.appComponent);
    this.getAnalyticsDispatcherProvider = new AnalyticsDispatcherProvider(builder.appComponent);
    this.getContextProvider = new ContextProvider(builder.appComponent);
    this.getAcgConfigurationRepositoryProvider =
        new AcgConfigurationRepositoryProvider(builder.appComponent);
    // The module comes first, followed by the five adapters in this order. create() takes them by
    // position, so any reordering has to match the factory's parameter list.
    this.provideMyTravelAddFragmentPresenterProvider =
        DoubleCheck.provider(
            MyTravelFragmentModule_ProvideMyTravelAddFragmentPresenterFactory.create(
                builder.myTravelFragmentModule,
                getSearchFlightByCodeProvider,
                getMyTravelErrorEventFactoryProvider,
                getAnalyticsDispatcherProvider,
                getContextProvider,
                getAcgConfigurationRepositoryProvider));
  }

  @Override
  public void inject(MyTravelAddFragment myTravelAddFragment) {
    // The helper returns the instance, but the result is dropped here.
    injectMyTravelAddFragment(myTravelAddFragment);
  }

  /**
   * Fields are set base class first: GoFragmentBase, then MyTravelBaseFragment's presenter, then
   * this fragment's own fields. A null from any MyTravelAppComponent getter throws NullPointerException
   * before the fragment is used.
   */
  private MyTravelAddFragment injectMyTravelAddFragment(MyTravelAddFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.getInstrumentationEventBus(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getNavigationAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    // The first inject call creates the presenter. This also resolves the five MyTravelAppComponent
    // providers, and any of them can throw at this point.
    MyTravelBaseFragment_MembersInjector.injectPresenter(instance, provideMyTravelAddFragmentPresenterProvider.get());
    // These are set after the presenter, so if building the presenter throws, the navigation
    // helper and ShieldsUp stay unset on the fragment.
    MyTravelAddFragment_MembersInjector.injectNavigationHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPageNavigationHelper(),
            "Cannot return null from a non-@Nullable component method"));
    MyTravelAddFragment_MembersInjector.injectShieldsUp(
        instance,
        Preconditions.checkNotNull(
            appComponent.getShieldsUp(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each build() call makes a separate component with its own presenter cache, so two components
   * built from the same builder do not share a presenter.
   */
  public static final class Builder {
    private MyTravelFragmentModule myTravelFragmentModule;

    private MyTravelAppComponent appComponent;

    /**
     * Private, so builders are obtained only through the static builder() method.
     */
    private Builder() {}

    public MyTravelAddFragment.MyTravelAddFragmentComponent build() {
      // The builder has no setter for this module, so build() always uses a fresh default module
      // here. MyTravelAppComponent has no default and must be supplied.
      if (myTravelFragmentModule == null) {
        this.myTravelFragmentModule = new MyTravelFragmentModule();
      }
      // Reached only when the setter was never called, because appComponent(null) is already
      // rejected with NullPointerException.
      if (appComponent == null) {
        throw new IllegalStateException(MyTravelAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyTravelAddFragment_MyTravelAddFragmentComponent(this);
    }

    /**
     * Returns this builder for chaining. A second call replaces the earlier value.
     */
    public Builder appComponent(MyTravelAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider adapts one MyTravelAppComponent getter to Provider so the presenter factory can
   * take it lazily. Each one throws NullPointerException if the getter returns null.
   */
  private static class AcgConfigurationRepositoryProvider
      implements Provider<ACGConfigurationRepository> {
    /**
     * Only the reference is held; getAcgConfigurationRepository() is not called until get().
     */
    private final MyTravelAppComponent appComponent;

    AcgConfigurationRepositoryProvider(MyTravelAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ACGConfigurationRepository get() {
      return Preconditions.checkNotNull(
          appComponent.getAcgConfigurationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Asks MyTravelAppComponent for the Context on each get(), so nothing is cached here.
   */
  private static class ContextProvider implements Provider<Context> {
    private final MyTravelAppComponent appComponent;

    ContextProvider(MyTravelAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsDispatcherProvider
      implements Provider<AnalyticsDispatcher> {
    private final MyTravelAppComponent appComponent;

    AnalyticsDispatcherProvider(MyTravelAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsDispatcher get() {
      return Preconditions.checkNotNull(
          appComponent.getAnalyticsDispatcher(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MyTravelErrorEventFactoryProvider
      implements Provider<MyTravelErrorEventFactory> {
    private final MyTravelAppComponent appComponent;

    MyTravelErrorEventFactoryProvider(MyTravelAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MyTravelErrorEventFactory get() {
      return Preconditions.checkNotNull(
          appComponent.getMyTravelErrorEventFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SearchFlightByCodeProvider
      implements Provider<SearchFlightByCode> {
    private final MyTravelAppComponent appComponent;

    SearchFlightByCodeProvider(MyTravelAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchFlightByCode get() {
      return Preconditions.checkNotNull(
          appComponent.getSearchFlightByCode(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
