/*
 * Wires an AccountFragment's dependencies from a parent AppComponent and an AccountModule. The
 * Builder must receive both before build(), whose constructor runs initialize once. initialize
 * creates three cached presenter providers from the module's factories, each given a provider that
 * reads the traveller identity from AppComponent. Each inject call then sets the fragment's fields
 * level by level, from its base classes down, mixing services fetched from AppComponent with those
 * cached presenters. As a result, every fragment injected by one component instance shares the
 * same three presenters.
 */
package net.brasaro.go.fragment.identity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.module.identity.AccountModule;
import net.brasaro.go.module.identity.AccountModule_ProvideAuthenticationLoginPresenterFactory;
import net.brasaro.go.module.identity.AccountModule_ProvideFacebookLoginWithThirdPartyPresenterFactory;
import net.brasaro.go.module.identity.AccountModule_ProvideGooglePlusLoginWithThirdPartyPresenterFactory;
import net.brasaro.travellerid.core.TravellerIdentity;
import net.brasaro.travellerid.core.presenters.AuthenticationLoginPresenter;
import net.brasaro.travellerid.core.presenters.LoginWithThirdPartyPresenter;

public final class DaggerAccountFragment_AccountFragmentComponent implements AccountFragment.AccountFragmentComponent {
  /**
   * Set only in initialize, and build() rejects a missing AppComponent, so it is non-null whenever
   * inject runs.
   */
  private AppComponent appComponent;

  /**
   * Handed to all three presenter factories as a Provider rather than a value; it keeps no cache
   * of its own.
   */
  private TravellerIdentityProvider getTravellerIdentityProvider;

  /**
   * DoubleCheck makes the first get() create the presenter and every later get() on this component
   * return that same object.
   */
  private Provider<LoginWithThirdPartyPresenter> provideGooglePlusLoginWithThirdPartyPresenterProvider;

  private Provider<LoginWithThirdPartyPresenter> provideFacebookLoginWithThirdPartyPresenterProvider;

  private Provider<AuthenticationLoginPresenter> provideAuthenticationLoginPresenterProvider;

  private DaggerAccountFragment_AccountFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The identity provider is assigned first because each create call below receives the field as
   * it stands at that moment.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.getTravellerIdentityProvider = new TravellerIdentityProvider(builder.appComponent);
    this.provideGooglePlusLoginWithThirdPartyPresenterProvider = DoubleCheck.provider(AccountModule_ProvideGooglePlusLoginWithThirdPartyPresenterFactory.create(builder.accountModule, getTravellerIdentityProvider));
    this.provideFacebookLoginWithThirdPartyPresenterProvider = DoubleCheck.provider(AccountModule_ProvideFacebookLoginWithThirdPartyPresenterFactory.create(builder.accountModule, getTravellerIdentityProvider));
    this.provideAuthenticationLoginPresenterProvider = DoubleCheck.provider(AccountModule_ProvideAuthenticationLoginPresenterFactory.create(builder.accountModule, getTravellerIdentityProvider));
  }

  /**
   * Delegates and ignores the returned instance; the fragment is updated in place.
   */
  @Override
  public void inject(AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  /**
   * Base-class fields go first, then IdentityWithThirdPartyLoginFragmentBase, then
   * AccountFragment's own. Each AppComponent getter is called afresh on every injection.
   * Preconditions.checkNotNull turns a null result into a NullPointerException, and the fields set
   * before that point stay assigned.
   */
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(appComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    IdentityWithThirdPartyLoginFragmentBase_MembersInjector.injectPlayServicesUtil(instance, Preconditions.checkNotNull(appComponent.getPlayServicesUtil(), "Cannot return null from a non-@Nullable component method"));
    // This field takes getTravellerIdentityHelper(), whereas the presenters were built from
    // getTravellerIdentity() through TravellerIdentityProvider.
    IdentityWithThirdPartyLoginFragmentBase_MembersInjector.injectTravellerIdentity(instance, Preconditions.checkNotNull(appComponent.getTravellerIdentityHelper(), "Cannot return null from a non-@Nullable component method"));
    IdentityWithThirdPartyLoginFragmentBase_MembersInjector.injectFacebookAnalyticsHelper(instance, Preconditions.checkNotNull(appComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
    IdentityWithThirdPartyLoginFragmentBase_MembersInjector.injectAcgConfigurationRepository(instance, Preconditions.checkNotNull(appComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method"));
    IdentityWithThirdPartyLoginFragmentBase_MembersInjector.injectAppsFlyerHelper(instance, Preconditions.checkNotNull(appComponent.getAppsFlyerHelper(), "Cannot return null from a non-@Nullable component method"));
    IdentityWithThirdPartyLoginFragmentBase_MembersInjector.injectGlobalLoginLogoutHandler(instance, Preconditions.checkNotNull(appComponent.getGlobalLoginLogoutHandler(), "Cannot return null from a non-@Nullable component method"));
    // Example: injecting two AccountFragment instances with one component gives both the object
    // created by the first get() here; a component from a new build() creates its own.
    AccountFragment_MembersInjector.injectGooglePlusPresenter(instance, provideGooglePlusLoginWithThirdPartyPresenterProvider.get());
    AccountFragment_MembersInjector.injectFacebookPresenter(instance, provideFacebookLoginWithThirdPartyPresenterProvider.get());
    AccountFragment_MembersInjector.injectAuthenticationPresenter(instance, provideAuthenticationLoginPresenterProvider.get());
    AccountFragment_MembersInjector.injectTravellerIdentityConfigurator(instance, Preconditions.checkNotNull(appComponent.getTravellerIdentityConfigurator(), "Cannot return null from a non-@Nullable component method"));
    // getFacebookAnalytics() is queried again for the subclass field, so this field and the
    // base-class field each take whatever that call returns at its own moment.
    AccountFragment_MembersInjector.injectFacebookAnalyticsHelper(instance, Preconditions.checkNotNull(appComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
    AccountFragment_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(appComponent.getNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts AppComponent.getTravellerIdentity() to the Provider type the module factories accept;
   * each get() asks the component anew and throws NullPointerException on null.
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
   * Setters can run in any order and overwrite earlier values; each build() makes a separate
   * component with its own presenter caches.
   */
  public static final class Builder {
    private AccountModule accountModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so if both inputs are missing the exception names
     * AccountModule.
     */
    public AccountFragment.AccountFragmentComponent build() {
      if (accountModule == null) {
        throw new IllegalStateException(AccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountFragment_AccountFragmentComponent(this);
    }

    /**
     * Null is refused here with NullPointerException, so in build() a null field only means this
     * setter was never called.
     */
    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
