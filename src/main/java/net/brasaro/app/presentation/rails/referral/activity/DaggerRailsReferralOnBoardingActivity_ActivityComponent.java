/*
 * Fills a RailsReferralOnBoardingActivity. After the shared base injection, inject builds a chain
 * of values. Config and migration shared preferences come from the module and context. A utid is
 * derived from those and the traveller identity helper. Custom headers come from the app version
 * and the utid, and feed a header-adding interceptor. That interceptor, an error interceptor, the
 * HTTP client builder factory, a client decorator and the configuration repository then make a
 * Retrofit builder. The presenter gets that builder, a production-URL flag and the identity
 * helper. This class keeps none of these values, so each inject rebuilds the chain.
 */
package net.brasaro.app.presentation.rails.referral.activity;

import android.content.SharedPreferences;
import dagger.internal.Preconditions;
import net.brasaro.app.di.modules.RailsModule;
import net.brasaro.app.di.rails.RailsBaseModule_GetUtidFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideBaseBuilderFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideConfigSharedPreferencesFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideIsUseingProdUrlFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideMigrationSharedPreferencesFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsAddHeadersInterceptorFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsCustomHeadersFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsErrorInterceptorFactory;
import net.brasaro.app.presentation.rails.RailsBaseInjection;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import retrofit2.Retrofit;

/**
 * Wires RailsReferralOnBoardingActivity from a FlightsPlatformComponent and a RailsModule: the
 * GoActivityBase fields, the custom tabs handler and the ReferralPresenter on the rails base
 * Retrofit builder.
 */
public final class DaggerRailsReferralOnBoardingActivity_ActivityComponent implements RailsReferralOnBoardingActivity.ActivityComponent {
    private final FlightsPlatformComponent component;
    private final RailsModule module;

    private DaggerRailsReferralOnBoardingActivity_ActivityComponent(Builder builder) {
        this.component = builder.flightsPlatformComponent;
        this.module = builder.railsModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RailsReferralOnBoardingActivity instance) {
        RailsBaseInjection.injectBase(instance, component);
        // Both preference sets are read before the utid because getUtid takes them as inputs.
        SharedPreferences config = RailsBaseModule_ProvideConfigSharedPreferencesFactory.proxyProvideConfigSharedPreferences(module, component.getContext());
        SharedPreferences migration = RailsBaseModule_ProvideMigrationSharedPreferencesFactory.proxyProvideMigrationSharedPreferences(module, component.getContext());
        // The utid must exist before the custom headers, which are built from it and the app
        // version.
        String utid = RailsBaseModule_GetUtidFactory.proxyGetUtid(module, config, migration, component.getTravellerIdentityHelper());
        // The interceptors and headers are built inline as arguments, so they are evaluated in the
        // parameter order of the module's base builder method.
        Retrofit.Builder baseBuilder = RailsBaseModule_ProvideBaseBuilderFactory.proxyProvideBaseBuilder(module, component.getHttpClientBuilderFactory(),
                RailsBaseModule_ProvideRailsErrorInterceptorFactory.proxyProvideRailsErrorInterceptor(module),
                RailsBaseModule_ProvideRailsAddHeadersInterceptorFactory.proxyProvideRailsAddHeadersInterceptor(module,
                        RailsBaseModule_ProvideRailsCustomHeadersFactory.proxyProvideRailsCustomHeaders(module, component.getAppVersion(), utid)),
                component.providePerimeterXClientDecorator(), component.getAcgConfigurationRepository());
        // A null custom tabs handler from the component fails here with this message, not later
        // when the activity uses it.
        instance.customTabsHandler = Preconditions.checkNotNull(component.getCustomTabsHandler(), "Cannot return null from a non-@Nullable component method");
        // The production-URL flag is worked out from the configuration repository on this call and
        // passed in with the Retrofit builder.
        instance.presenter = module.provideReferralPresenter(baseBuilder,
                RailsBaseModule_ProvideIsUseingProdUrlFactory.proxyProvideIsUseingProdUrl(module, component.getAcgConfigurationRepository()),
                component.getTravellerIdentityHelper());
    }

    public static final class Builder {
        private FlightsPlatformComponent flightsPlatformComponent;
        private RailsModule railsModule;

        private Builder() {
        }

        public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
            return this;
        }

        public Builder railsModule(RailsModule railsModule) {
            this.railsModule = Preconditions.checkNotNull(railsModule);
            return this;
        }

        public RailsReferralOnBoardingActivity.ActivityComponent build() {
            // The platform component has no default, so building without it stops here.
            if (flightsPlatformComponent == null) {
                throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
            }
            if (railsModule == null) {
                // A missing module is replaced with new RailsModule(false), so callers need set
                // only the platform component.
                railsModule = new RailsModule(false);
            }
            return new DaggerRailsReferralOnBoardingActivity_ActivityComponent(this);
        }
    }
}
