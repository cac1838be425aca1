/*
 * Wires the onboarding screen's dependencies from an AppComponent into an OnboardingFragment.
 * Builder.build() requires an AppComponent, always creates a fresh OnboardingFragmentModule, and
 * passes both to the constructor, whose initialize() stores the component and builds the presenter
 * provider. inject() then sets the GoFragmentBase fields first and the fragment's own fields
 * second. Each value except the presenter is read from the AppComponent on every call; the
 * presenter comes from a memoized provider, so every fragment injected through one component
 * instance receives the same presenter.
 */
package net.brasaro.go.fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.module.onboarding.OnboardingFragmentModule;
import net.brasaro.go.module.onboarding.OnboardingFragmentModule_ProvideOnboardingPresenterFactory;
import net.brasaro.go.presenter.OnboardingPresenter;
import net.brasaro.nid.entity.NIDRelogin;

public final class DaggerOnboardingFragment_OnboardingFragmentComponent
    implements OnboardingFragment.OnboardingFragmentComponent {
  /**
   * DoubleCheck caches the first object returned by the factory, so later get() calls on this
   * component return that same presenter.
   */
  private Provider<OnboardingPresenter> provideOnboardingPresenterProvider;

  /**
   * Not cached per dependency: injectOnboardingFragment calls its getters again on every inject.
   */
  private AppComponent appComponent;

  /**
   * Hands the presenter factory a Provider, not a value, so the NIDRelogin lookup on the
   * AppComponent happens inside get() rather than here.
   */
  private NIDReloginProvider getNIDReloginProvider;

  private DaggerOnboardingFragment_OnboardingFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.getNIDReloginProvider = new NIDReloginProvider(builder.appComponent);
    this.provideOnboardingPresenterProvider =
        DoubleCheck.provider(
            OnboardingFragmentModule_ProvideOnboardingPresenterFactory.create(
                builder.onboardingFragmentModule, getNIDReloginProvider));
  }

  @Override
  public void inject(OnboardingFragment onboardingExperimentFragment) {
    injectOnboardingFragment(onboardingExperimentFragment);
  }

  /**
   * Null results from the AppComponent fail here with a NullPointerException carrying the given
   * message, not later inside the fragment.
   */
  private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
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
    // Unlike the other fields, this value comes from the memoized provider, so injecting a second
    // fragment through this component reuses the first presenter.
    OnboardingFragment_MembersInjector.injectPresenter(
        instance, provideOnboardingPresenterProvider.get());
    OnboardingFragment_MembersInjector.injectColorInterpolator(
        instance,
        Preconditions.checkNotNull(
            appComponent.getColorInterpolator(),
            "Cannot return null from a non-@Nullable component method"));
    OnboardingFragment_MembersInjector.injectNavigationHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.getNavigationHelper(),
            "Cannot return null from a non-@Nullable component method"));
    OnboardingFragment_MembersInjector.injectAcgConfigurationRepository(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAcgConfigurationRepository(),
            "Cannot return null from a non-@Nullable component method"));
    OnboardingFragment_MembersInjector.injectCustomOnboardingUseCase(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCustomOnboardingUseCase(),
            "Cannot return null from a non-@Nullable component method"));
    OnboardingFragment_MembersInjector.injectSchedulerProvider(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSchedulerProvider(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    /**
     * The Builder has no setter for this field, so build() always fills it with a new default
     * module.
     */
    private OnboardingFragmentModule onboardingFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public OnboardingFragment.OnboardingFragmentComponent build() {
      if (onboardingFragmentModule == null) {
        this.onboardingFragmentModule = new OnboardingFragmentModule();
      }
      if (appComponent == null) {
        // Reached only when appComponent(...) was never called, because that setter already
        // rejects null.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnboardingFragment_OnboardingFragmentComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent getter to Provider so it can be passed to the presenter factory; each
   * get() asks the component again.
   */
  private static class NIDReloginProvider implements Provider<NIDRelogin> {
    private final AppComponent appComponent;

    NIDReloginProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NIDRelogin get() {
      return Preconditions.checkNotNull(
          appComponent.getNIDRelogin(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
