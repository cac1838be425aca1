/*
 * Wires a MyTravelDetailsFragment from a MyTravelAppComponent and a MyTravelDetailsFragmentModule.
 * Builder requires both inputs, then initialize wraps seven component getters in small Provider
 * classes and passes them, with the module, to the presenter factory inside a DoubleCheck. Each
 * inject call reads the component's getters directly for the fragment's other fields, but the
 * presenter is made once per component and shared by every fragment injected through it. The only
 * way to get a component is builder() followed by build().
 */
package net.brasaro.app.presentation.mytravel.fragment;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.mytravel.MyTravelDetailsFragmentModule;
import net.brasaro.app.di.mytravel.MyTravelDetailsFragmentModule_ProvideMyTravelDetailsFragmentPresenterFactory;
import net.brasaro.app.di.mytravel.MyTravelErrorEventFactory;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelDetailsDeeplinkGenerator;
import net.brasaro.app.domain.mytravel.interactor.DeleteItem;
import net.brasaro.app.domain.mytravel.interactor.GetItem;
import net.brasaro.app.presentation.mytravel.presenter.MyTravelDetailsFragmentPresenter;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.app.di.mytravel.MyTravelAppComponent;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;

/**
 * Injects MyTravelDetailsFragment from an MyTravelAppComponent plus a MyTravelDetailsFragmentModule. There
 * is one presenter per component instance, so a new component gives a new presenter.
 */
public final class DaggerMyTravelDetailsFragment_MyTravelDetailsFragmentComponent implements MyTravelDetailsFragment.MyTravelDetailsFragmentComponent {
  /**
   * Source of every non-presenter field set in injectMyTravelDetailsFragment; its getters are
   * called anew on each inject call.
   */
  private MyTravelAppComponent appComponent;

  /**
   * Each wrapper field below holds the same MyTravelAppComponent and is used only as an argument
   * to the presenter factory in initialize.
   */
  private GetItemProvider getItemProvider;

  private DeleteItemProvider deleteItemProvider;

  private TravellerIdentityHelperProvider getTravellerIdentityHelperProvider;

  private MyTravelDetailsDeeplinkGeneratorProvider getMyTravelDetailsDeeplinkGeneratorProvider;

  private MyTravelErrorEventFactoryProvider getMyTravelErrorEventFactoryProvider;

  private ContextProvider getContextProvider;

  private DeeplinkPageValidatorProvider getDeeplinkPageValidatorProvider;

  /**
   * Memoized by DoubleCheck: the first get() runs the factory and later get() calls return that
   * same presenter, so two fragments injected by one component share it.
   */
  private Provider<MyTravelDetailsFragmentPresenter> provideMyTravelDetailsFragmentPresenterProvider;

  /**
   * Private, so only Builder.build() creates a component, and only after both required inputs are
   * non-null.
   */
  private DaggerMyTravelDetailsFragment_MyTravelDetailsFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Stores the component first; injectMyTravelDetailsFragment reads appComponent directly, while
   * the presenter path reaches it only through the wrapper objects built below.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    // These wrappers hold only the MyTravelAppComponent. Each getter is called when the presenter is first
    // requested, not here, so build() succeeds even if a getter would later return null.
    this.getDeeplinkPageValidatorProvider = new DeeplinkPageValidatorProvider(builder.appComponent);
    this.getMyTravelDetailsDeeplinkGeneratorProvider =
        new MyTravelDetailsDeeplinkGeneratorProvider(builder.appComponent);
    this.getTravellerIdentityHelperProvider =
        new TravellerIdentityHelperProvider(builder.appComponent);
    this.getContextProvider = new ContextProvider(builder.appComponent);
    this.getItemProvider = new GetItemProvider(builder.appComponent);
    this.deleteItemProvider = new DeleteItemProvider(builder.appComponent);
    this.getMyTravelErrorEventFactoryProvider =
        new MyTravelErrorEventFactoryProvider(builder.appComponent);
    // Combines the module with the seven wrappers; because of DoubleCheck the factory produces at
    // most one presenter per component instance, on the first get().
    this.provideMyTravelDetailsFragmentPresenterProvider =
        DoubleCheck.provider(
            MyTravelDetailsFragmentModule_ProvideMyTravelDetailsFragmentPresenterFactory.create(
                builder.myTravelDetailsFragmentModule,
                this.getDeeplinkPageValidatorProvider,
                this.getMyTravelDetailsDeeplinkGeneratorProvider,
                this.getTravellerIdentityHelperProvider,
                this.getContextProvider,
                this.getItemProvider,
                this.deleteItemProvider,
                this.getMyTravelErrorEventFactoryProvider));
  }

  /**
   * Callers see the result only through the fragment's fields. Calling it twice on one fragment
   * sets every field again, with the same presenter but fresh results from the component getters.
   */
  @Override
  public void inject(MyTravelDetailsFragment myTravelDetailsFragment) {
    injectMyTravelDetailsFragment(myTravelDetailsFragment);
  }

  /**
   * Base-class fields are filled first (GoFragmentBase, then MyTravelBaseFragment), then this
   * fragment's own. Any MyTravelAppComponent getter that returns null throws NullPointerException here and
   * leaves the fragment partly injected.
   */
  private MyTravelDetailsFragment injectMyTravelDetailsFragment(
      MyTravelDetailsFragment instance) {
    // GoFragmentBase fields come first; each getter result is null-checked with a message naming
    // the non-@Nullable contract before it is stored.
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
            appComponent.getRtlManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The first inject call creates the presenter, which calls all seven wrapped MyTravelAppComponent
    // getters at that point.
    MyTravelBaseFragment_MembersInjector.injectPresenter(
        instance, provideMyTravelDetailsFragmentPresenterProvider.get());
    // If this getter returns null, the presenter has already been created and cached, so a retry
    // with the same component reuses it.
    MyTravelDetailsFragment_MembersInjector.injectNavigationHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPageNavigationHelper(),
            "Cannot return null from a non-@Nullable component method"));
    MyTravelDetailsFragment_MembersInjector.injectShieldsUp(
        instance,
        Preconditions.checkNotNull(
            appComponent.getShieldsUp(), "Cannot return null from a non-@Nullable component method"));
    // Last field set; reaching the return means all seven direct getter calls and the presenter
    // creation succeeded.
    MyTravelDetailsFragment_MembersInjector.injectAcgConfigurationRepository(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAcgConfigurationRepository(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs; the setters reject null at once with NullPointerException,
   * while a setter never called is caught only in build().
   */
  public static final class Builder {
    private MyTravelDetailsFragmentModule myTravelDetailsFragmentModule;

    private MyTravelAppComponent appComponent;

    private Builder() {}

    /**
     * Calling a setter again replaces the earlier value; build() uses whatever was set last.
     */
    public Builder myTravelDetailsFragmentModule(
        MyTravelDetailsFragmentModule myTravelDetailsFragmentModule) {
      this.myTravelDetailsFragmentModule =
          Preconditions.checkNotNull(myTravelDetailsFragmentModule);
      return this;
    }

    public Builder appComponent(MyTravelAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the component, so with both missing the message names
     * MyTravelDetailsFragmentModule. Each call makes a new component, and so a separate presenter
     * cache, from the Builder's current values.
     */
    public MyTravelDetailsFragment.MyTravelDetailsFragmentComponent build() {
      if (myTravelDetailsFragmentModule == null) {
        throw new IllegalStateException(
            MyTravelDetailsFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(MyTravelAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyTravelDetailsFragment_MyTravelDetailsFragmentComponent(this);
    }
  }

  /**
   * Each get() calls the MyTravelAppComponent again and caches nothing. Caching happens only in the
   * DoubleCheck wrapper around the presenter factory.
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

  /**
   * Feeds the presenter factory; a null from getDeeplinkPageValidator() surfaces as
   * NullPointerException when the presenter is first requested.
   */
  private static class DeeplinkPageValidatorProvider implements Provider<DeeplinkPageValidator> {
    private final MyTravelAppComponent appComponent;

    DeeplinkPageValidatorProvider(MyTravelAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeeplinkPageValidator get() {
      return Preconditions.checkNotNull(
          appComponent.getDeeplinkPageValidator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the MyTravelAppComponent and delegates to deleteItem() on every get(), with the same
   * null check as the other wrappers.
   */
  private static class DeleteItemProvider implements Provider<DeleteItem> {
    private final MyTravelAppComponent appComponent;

    DeleteItemProvider(MyTravelAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeleteItem get() {
      return Preconditions.checkNotNull(
          appComponent.deleteItem(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to the component's getItem() on every get(); like the other wrappers it stores
   * nothing besides the component reference.
   */
  private static class GetItemProvider implements Provider<GetItem> {
    private final MyTravelAppComponent appComponent;

    GetItemProvider(MyTravelAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetItem get() {
      return Preconditions.checkNotNull(
          appComponent.getItem(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps getMyTravelDetailsDeeplinkGenerator(); the presenter factory receives this Provider
   * rather than a generator instance.
   */
  private static class MyTravelDetailsDeeplinkGeneratorProvider
      implements Provider<MyTravelDetailsDeeplinkGenerator> {
    private final MyTravelAppComponent appComponent;

    MyTravelDetailsDeeplinkGeneratorProvider(MyTravelAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MyTravelDetailsDeeplinkGenerator get() {
      return Preconditions.checkNotNull(
          appComponent.getMyTravelDetailsDeeplinkGenerator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps getMyTravelErrorEventFactory() for the presenter factory, checking for null on each
   * get().
   */
  private static class MyTravelErrorEventFactoryProvider implements Provider<MyTravelErrorEventFactory> {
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

  /**
   * The component method is getTravellerIdentityHelper() but its result type is
   * TravellerIdentityHandler; get() passes that result through after the null check.
   */
  private static class TravellerIdentityHelperProvider implements Provider<TravellerIdentityHandler> {
    private final MyTravelAppComponent appComponent;

    TravellerIdentityHelperProvider(MyTravelAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TravellerIdentityHandler get() {
      return Preconditions.checkNotNull(
          appComponent.getTravellerIdentityHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
