/*
 * Wires a MyTravelForceUpdateFragment. On each inject the four GoFragmentBase services and the
 * navigation helper are read from a MyTravelAppComponent. The presenter is built from a
 * MyTravelFragmentModule behind a DoubleCheck, once per component. The Builder takes only the
 * component and creates the module during build().
 */
package net.brasaro.app.presentation.mytravel.fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.mytravel.MyTravelFragmentModule;
import net.brasaro.app.di.mytravel.MyTravelFragmentModule_ProvideMyTravelForceUpdateFragmentPresenterFactory;
import net.brasaro.app.presentation.mytravel.presenter.MyTravelForceUpdateFragmentPresenter;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.app.di.mytravel.MyTravelAppComponent;

/**
 * Injects MyTravelForceUpdateFragment. The presenter factory receives only MyTravelFragmentModule,
 * so the MyTravelAppComponent supplies the fragment's fields but not the presenter.
 */
public final class DaggerMyTravelForceUpdateFragment_MyTravelForceUpdateFragmentComponent implements MyTravelForceUpdateFragment.MyTravelForceUpdateFragmentComponent {
  /**
   * Read on every inject call for the four GoFragmentBase fields and the navigation helper; never
   * handed to the presenter factory.
   */
  private MyTravelAppComponent appComponent;

  /**
   * DoubleCheck-wrapped, so the presenter is built on the first get() and the same instance is
   * returned afterwards, including to other fragments injected through this component.
   */
  private Provider<MyTravelForceUpdateFragmentPresenter>
      provideMyTravelForceUpdateFragmentPresenterProvider;

  private DaggerMyTravelForceUpdateFragment_MyTravelForceUpdateFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Stores the component and sets up the lazy presenter provider; no getter result or presenter is
   * requested here.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.provideMyTravelForceUpdateFragmentPresenterProvider =
        DoubleCheck.provider(
            MyTravelFragmentModule_ProvideMyTravelForceUpdateFragmentPresenterFactory.create(
                builder.myTravelFragmentModule));
  }

  /**
   * Each call reads the component getters again, so a fragment injected twice gets fresh service
   * objects but the same presenter.
   */
  @Override
  public void inject(MyTravelForceUpdateFragment myTravelForceUpdateFragment) {
    injectMyTravelForceUpdateFragment(myTravelForceUpdateFragment);
  }

  /**
   * Order is GoFragmentBase fields, then the MyTravelBaseFragment presenter, then the navigation
   * helper. A null from any MyTravelAppComponent getter throws NullPointerException and stops injection
   * partway.
   */
  private MyTravelForceUpdateFragment injectMyTravelForceUpdateFragment(
      MyTravelForceUpdateFragment instance) {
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
    // Forces creation of the presenter on the first inject; if creation throws, the four base
    // fields are already set.
    MyTravelBaseFragment_MembersInjector.injectPresenter(
        instance, provideMyTravelForceUpdateFragmentPresenterProvider.get());
    // A null from getPageNavigationHelper() throws after the presenter has been stored on the
    // fragment.
    MyTravelForceUpdateFragment_MembersInjector.injectNavigationHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPageNavigationHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the component can be supplied; myTravelFragmentModule stays null until build() fills it.
   */
  public static final class Builder {
    private MyTravelFragmentModule myTravelFragmentModule;

    private MyTravelAppComponent appComponent;

    private Builder() {}

    public Builder appComponent(MyTravelAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Creates the module with its no-argument constructor when absent and keeps it in the Builder,
     * so repeated build() calls share one module but get separate presenter caches. Throws
     * IllegalStateException naming MyTravelAppComponent if appComponent() was never called.
     */
    public MyTravelForceUpdateFragment.MyTravelForceUpdateFragmentComponent build() {
      if (myTravelFragmentModule == null) {
        this.myTravelFragmentModule = new MyTravelFragmentModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(MyTravelAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyTravelForceUpdateFragment_MyTravelForceUpdateFragmentComponent(this);
    }
  }
}
