/*
 * Wires a MyTravelErrorFragment. Base-class services and a navigation helper come from a
 * MyTravelAppComponent on each inject call. The presenter comes from a MyTravelFragmentModule
 * through a DoubleCheck provider, so one presenter is created per component and shared by every
 * fragment it injects. Builder must be given the component; build() creates the module itself.
 */
package net.brasaro.app.presentation.mytravel.fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.mytravel.MyTravelFragmentModule;
import net.brasaro.app.di.mytravel.MyTravelFragmentModule_ProvideMyTravelErrorFragmentPresenterFactory;
import net.brasaro.app.presentation.mytravel.presenter.MyTravelErrorFragmentPresenter;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.app.di.mytravel.MyTravelAppComponent;

/**
 * Injects MyTravelErrorFragment. Its presenter depends only on MyTravelFragmentModule, not on
 * MyTravelAppComponent.
 */
public final class DaggerMyTravelErrorFragment_MyTravelErrorFragmentComponent implements MyTravelErrorFragment.MyTravelErrorFragmentComponent {
  private MyTravelAppComponent appComponent;

  /**
   * Set once in initialize; the first get() runs the module factory and later calls return the
   * cached presenter.
   */
  private Provider<MyTravelErrorFragmentPresenter> provideMyTravelErrorFragmentPresenterProvider;

  private DaggerMyTravelErrorFragment_MyTravelErrorFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No component getter runs here; the component is read only during inject.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.provideMyTravelErrorFragmentPresenterProvider =
        DoubleCheck.provider(
            MyTravelFragmentModule_ProvideMyTravelErrorFragmentPresenterFactory.create(
                builder.myTravelFragmentModule));
  }

  @Override
  public void inject(MyTravelErrorFragment myTravelErrorFragment) {
    injectMyTravelErrorFragment(myTravelErrorFragment);
  }

  /**
   * Base-class fields are set before the presenter and the navigation helper. A null from any
   * MyTravelAppComponent getter throws NullPointerException midway.
   */
  private MyTravelErrorFragment injectMyTravelErrorFragment(MyTravelErrorFragment instance) {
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
    // A second fragment injected by this component receives this same presenter instance.
    MyTravelBaseFragment_MembersInjector.injectPresenter(
        instance, provideMyTravelErrorFragmentPresenterProvider.get());
    // If getPageNavigationHelper() returns null, the presenter is already set on the fragment and
    // stays cached in this component.
    MyTravelErrorFragment_MembersInjector.injectNavigationHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPageNavigationHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Has a setter only for the component; Builder offers no setter for MyTravelFragmentModule, so
   * build() always creates one.
   */
  public static final class Builder {
    private MyTravelFragmentModule myTravelFragmentModule;

    private MyTravelAppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null at once with NullPointerException; a later call replaces the earlier component.
     */
    public Builder appComponent(MyTravelAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module check never fails: a missing module is replaced with new MyTravelFragmentModule()
     * and stored in the Builder, so a second build() from the same Builder reuses it. Only a
     * missing component throws IllegalStateException.
     */
    public MyTravelErrorFragment.MyTravelErrorFragmentComponent build() {
      if (myTravelFragmentModule == null) {
        this.myTravelFragmentModule = new MyTravelFragmentModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(MyTravelAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyTravelErrorFragment_MyTravelErrorFragmentComponent(this);
    }
  }
}
