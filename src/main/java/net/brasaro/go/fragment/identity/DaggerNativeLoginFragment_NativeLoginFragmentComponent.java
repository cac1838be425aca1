/*
 * Wires a NativeLoginFragment's dependencies from a parent AppComponent and a NativeLoginModule.
 * build() requires both, and initialize then creates one cached AuthenticationLoginPresenter
 * provider from the module's factory. That provider is fed by another that reads the traveller
 * identity from AppComponent. Each inject call fills fields from the base fragment down through
 * IdentityWithThirdPartyLoginFragmentBase to NativeLoginFragment itself. As a result, every
 * fragment injected by one component instance shares the same presenter.
 */
package net.brasaro.go.fragment.identity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.module.identity.NativeLoginModule;
import net.brasaro.go.module.identity.NativeLoginModule_ProvideAuthenticationLoginPresenterFactory;
import net.brasaro.travellerid.core.TravellerIdentity;
import net.brasaro.travellerid.core.presenters.AuthenticationLoginPresenter;

public final class DaggerNativeLoginFragment_NativeLoginFragmentComponent implements NativeLoginFragment.NativeLoginFragmentComponent {
  private AppComponent appComponent;

  /**
   * Passed to the presenter factory as a Provider; it holds no cached identity of its own.
   */
  private TravellerIdentityProvider getTravellerIdentityProvider;

  /**
   * Through DoubleCheck, the first get() builds the presenter and each later get() on this
   * component returns that same object.
   */
  private Provider<AuthenticationLoginPresenter> provideAuthenticationLoginPresenterProvider;

  private DaggerNativeLoginFragment_NativeLoginFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The identity provider is assigned before the factory call because that call receives the
   * field's current value.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.getTravellerIdentityProvider = new TravellerIdentityProvider(builder.appComponent);
    this.provideAuthenticationLoginPresenterProvider = DoubleCheck.provider(NativeLoginModule_ProvideAuthenticationLoginPresenterFactory.create(builder.nativeLoginModule, getTravellerIdentityProvider));
  }

  @Override
  public void inject(NativeLoginFragment fragment) {
    injectNativeLoginFragment(fragment);
  }

  /**
   * Order follows the class levels, base first. Each AppComponent getter is called on every
   * injection, and a null result throws NullPointerException from Preconditions.checkNotNull,
   * leaving earlier fields assigned.
   */
  private NativeLoginFragment injectNativeLoginFragment(NativeLoginFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(appComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    IdentityWithThirdPartyLoginFragmentBase_MembersInjector.injectPlayServicesUtil(instance, Preconditions.checkNotNull(appComponent.getPlayServicesUtil(), "Cannot return null from a non-@Nullable component method"));
    // This field uses getTravellerIdentityHelper(), while the presenter's dependency comes from
    // getTravellerIdentity().
    IdentityWithThirdPartyLoginFragmentBase_MembersInjector.injectTravellerIdentity(instance, Preconditions.checkNotNull(appComponent.getTravellerIdentityHelper(), "Cannot return null from a non-@Nullable component method"));
    IdentityWithThirdPartyLoginFragmentBase_MembersInjector.injectFacebookAnalyticsHelper(instance, Preconditions.checkNotNull(appComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
    IdentityWithThirdPartyLoginFragmentBase_MembersInjector.injectAcgConfigurationRepository(instance, Preconditions.checkNotNull(appComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method"));
    IdentityWithThirdPartyLoginFragmentBase_MembersInjector.injectAppsFlyerHelper(instance, Preconditions.checkNotNull(appComponent.getAppsFlyerHelper(), "Cannot return null from a non-@Nullable component method"));
    IdentityWithThirdPartyLoginFragmentBase_MembersInjector.injectGlobalLoginLogoutHandler(instance, Preconditions.checkNotNull(appComponent.getGlobalLoginLogoutHandler(), "Cannot return null from a non-@Nullable component method"));
    // Example: two NativeLoginFragment instances injected by one component receive the same
    // presenter, created on the first get() here.
    NativeLoginFragment_MembersInjector.injectPresenter(instance, provideAuthenticationLoginPresenterProvider.get());
    // getAppsFlyerHelper() and then getGlobalLoginLogoutHandler() are queried a second time for
    // NativeLoginFragment's own fields. Those fields therefore take what the calls return now,
    // separately from the base-class copies.
    NativeLoginFragment_MembersInjector.injectAppsFlyerHelper(instance, Preconditions.checkNotNull(appComponent.getAppsFlyerHelper(), "Cannot return null from a non-@Nullable component method"));
    NativeLoginFragment_MembersInjector.injectGlobalLoginLogoutHandler(instance, Preconditions.checkNotNull(appComponent.getGlobalLoginLogoutHandler(), "Cannot return null from a non-@Nullable component method"));
    NativeLoginFragment_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(appComponent.getNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts AppComponent.getTravellerIdentity() to a Provider for the module factory; every get()
   * asks the component anew and rejects null.
   */
  private static class TravellerIdentityProvider implements Provider<TravellerIdentity> {
    private final AppComponent appComponent;

    TravellerIdentityProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TravellerIdentity get() {
      return Preconditions.checkNotNull(appComponent.getTravellerIdentity(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters accept values in any order and reject null at once; each build() creates an
   * independent component with its own presenter cache.
   */
  public static final class Builder {
    private NativeLoginModule nativeLoginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * NativeLoginModule is checked before AppComponent, so with both unset the exception names the
     * module.
     */
    public NativeLoginFragment.NativeLoginFragmentComponent build() {
      if (nativeLoginModule == null) {
        throw new IllegalStateException(NativeLoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNativeLoginFragment_NativeLoginFragmentComponent(this);
    }

    public Builder nativeLoginModule(NativeLoginModule nativeLoginModule) {
      this.nativeLoginModule = Preconditions.checkNotNull(nativeLoginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
