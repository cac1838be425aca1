/*
 * Builds the injector for RegistrationFragment. The Builder collects a RegistrationModule and an
 * AppComponent, and build() refuses to continue until both are set. The constructor then creates
 * the presenter provider once for this component. inject() fills fields in class-hierarchy order:
 * GoFragmentBase fields first, then IdentityWithThirdPartyLoginFragmentBase fields, then
 * RegistrationFragment's own presenter and configuration repository. Every value except the
 * presenter comes from an AppComponent getter and passes a null check before it is assigned.
 */
package net.brasaro.go.fragment.identity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.module.identity.RegistrationModule;
import net.brasaro.go.module.identity.RegistrationModule_ProvideSocialAuthenticationLoginPresenterFactory;
import net.brasaro.travellerid.core.TravellerIdentity;
import net.brasaro.travellerid.core.presenters.AuthenticationRegistrationPresenter;

public final class DaggerRegistrationFragment_RegistrationFragmentComponent implements RegistrationFragment.RegistrationFragmentComponent {
    private AppComponent appComponent;
    /**
     * Adapts AppComponent.getTravellerIdentity() to a Provider so the module factory can take it
     * as a dependency; each get() asks the AppComponent again.
     */
    private TravellerIdentityProvider getTravellerIdentityProvider;
    private Provider<AuthenticationRegistrationPresenter> provideSocialAuthenticationLoginPresenterProvider;

    private DaggerRegistrationFragment_RegistrationFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;
        this.getTravellerIdentityProvider = new TravellerIdentityProvider(builder.appComponent);
        // DoubleCheck memoizes the factory. The first get() builds the presenter from the module
        // and the traveller identity provider, and later calls return that same instance. Every
        // fragment injected through one component therefore shares one presenter.
        this.provideSocialAuthenticationLoginPresenterProvider = DoubleCheck.provider(RegistrationModule_ProvideSocialAuthenticationLoginPresenterFactory.create(builder.registrationModule, this.getTravellerIdentityProvider));
    }

    @Override
    public void inject(RegistrationFragment registrationFragment) {
        injectRegistrationFragment(registrationFragment);
    }

    private RegistrationFragment injectRegistrationFragment(RegistrationFragment registrationFragment) {
        // Each checkNotNull throws NullPointerException with this message if the AppComponent
        // getter returns null, so injection stops at the first missing dependency.
        GoFragmentBase_MembersInjector.injectLocalizationManager(registrationFragment, Preconditions.checkNotNull(this.appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectInstrumentationEventBus(registrationFragment, Preconditions.checkNotNull(this.appComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(registrationFragment, Preconditions.checkNotNull(this.appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectRtlManager(registrationFragment, Preconditions.checkNotNull(this.appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
        IdentityWithThirdPartyLoginFragmentBase_MembersInjector.injectPlayServicesUtil(registrationFragment, Preconditions.checkNotNull(this.appComponent.getPlayServicesUtil(), "Cannot return null from a non-@Nullable component method"));
        // The field named travellerIdentity receives getTravellerIdentityHelper(), not the
        // getTravellerIdentity() value that the presenter provider uses.
        IdentityWithThirdPartyLoginFragmentBase_MembersInjector.injectTravellerIdentity(registrationFragment, Preconditions.checkNotNull(this.appComponent.getTravellerIdentityHelper(), "Cannot return null from a non-@Nullable component method"));
        IdentityWithThirdPartyLoginFragmentBase_MembersInjector.injectFacebookAnalyticsHelper(registrationFragment, Preconditions.checkNotNull(this.appComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
        IdentityWithThirdPartyLoginFragmentBase_MembersInjector.injectAcgConfigurationRepository(registrationFragment, Preconditions.checkNotNull(this.appComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method"));
        IdentityWithThirdPartyLoginFragmentBase_MembersInjector.injectAppsFlyerHelper(registrationFragment, Preconditions.checkNotNull(this.appComponent.getAppsFlyerHelper(), "Cannot return null from a non-@Nullable component method"));
        IdentityWithThirdPartyLoginFragmentBase_MembersInjector.injectGlobalLoginLogoutHandler(registrationFragment, Preconditions.checkNotNull(this.appComponent.getGlobalLoginLogoutHandler(), "Cannot return null from a non-@Nullable component method"));
        // The first injection through this component creates the presenter here; later injections
        // reuse it.
        RegistrationFragment_MembersInjector.injectRegistrationPresenter(registrationFragment, this.provideSocialAuthenticationLoginPresenterProvider.get());
        // The same repository getter is called again to fill the subclass's own field, separate
        // from the base-class field set above.
        RegistrationFragment_MembersInjector.injectAcgConfigurationRepository(registrationFragment, Preconditions.checkNotNull(this.appComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method"));
        return registrationFragment;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RegistrationModule registrationModule;

        private Builder() {
        }

        /**
         * registrationModule is checked first, so with neither value set the exception names
         * RegistrationModule.
         */
        public RegistrationFragment.RegistrationFragmentComponent build() {
            if (this.registrationModule == null) {
                throw new IllegalStateException(RegistrationModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerRegistrationFragment_RegistrationFragmentComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder registrationModule(RegistrationModule registrationModule) {
            // Null is rejected at the setter, so build() only ever sees a missing value, never an
            // explicit null.
            this.registrationModule = Preconditions.checkNotNull(registrationModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class TravellerIdentityProvider implements Provider<TravellerIdentity> {
        private final AppComponent appComponent;

        TravellerIdentityProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TravellerIdentity get() {
            return Preconditions.checkNotNull(this.appComponent.getTravellerIdentity(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
