/*
 * Builds the dependency graph for the ticket restrictions screen and uses it to fill an activity's
 * injected fields. The builder requires a FlightsPlatformComponent and falls back to a default
 * RailsBaseModule. initialize then chains providers: context leads to the config and migration
 * preferences, those plus traveller identity give the utid, and the utid plus app version give the
 * custom header map. DoubleCheck-wrapped providers compute their value once per component and
 * reuse it. inject first sets the base-activity fields from the platform component, then sets the
 * headers and the localization manager.
 */
package net.brasaro.app.presentation.rails.wap.activity;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.HashMap;

import javax.inject.Provider;

import net.brasaro.app.di.rails.RailsBaseModule;
import net.brasaro.app.di.rails.RailsBaseModule_GetUtidFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideConfigSharedPreferencesFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideMigrationSharedPreferencesFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsCustomHeadersFactory;
import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;

public final class DaggerRailsTicketRestrictionsActivity_RailsTicketRestrictionsActivityComponent implements RailsTicketRestrictionsActivity.RailsTicketRestrictionsActivityComponent {
    private Provider<SharedPreferences> provideConfigSharedPreferencesProvider;

    private Provider<HashMap<String, String>> provideRailsCustomHeadersProvider;

    private AppVersionProvider getAppVersionProvider;

    private Provider<String> getUtidProvider;

    private Provider<SharedPreferences> provideMigrationSharedPreferencesProvider;

    private ContextProvider getContextProvider;

    private TravellerIdentityHelperProvider getTravellerIdentityHelperProvider;

    private FlightsPlatformComponent flightsPlatformComponent;

    /**
     * Private, so instances come only from Builder.build, which has already checked that the
     * platform component is set.
     */
    private DaggerRailsTicketRestrictionsActivity_RailsTicketRestrictionsActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before any factory that takes it as an argument; reordering would
     * pass a still-null field into a create call.
     */
    private void initialize(final Builder builder) {
        this.flightsPlatformComponent = builder.flightsPlatformComponent;
        this.getAppVersionProvider = new AppVersionProvider(builder.flightsPlatformComponent);
        this.getContextProvider = new ContextProvider(builder.flightsPlatformComponent);
        // Config and migration preferences are cached per component, so the utid factory and any
        // later lookups share one SharedPreferences each.
        this.provideConfigSharedPreferencesProvider = DoubleCheck.provider(RailsBaseModule_ProvideConfigSharedPreferencesFactory.create(builder.railsBaseModule, getContextProvider));
        this.provideMigrationSharedPreferencesProvider = DoubleCheck.provider(RailsBaseModule_ProvideMigrationSharedPreferencesFactory.create(builder.railsBaseModule, getContextProvider));
        this.getTravellerIdentityHelperProvider = new TravellerIdentityHelperProvider(builder.flightsPlatformComponent);
        // The utid is computed on first demand from both preference stores and the traveller
        // identity handler, then reused for the life of this component.
        this.getUtidProvider = DoubleCheck.provider(RailsBaseModule_GetUtidFactory.create(builder.railsBaseModule, provideConfigSharedPreferencesProvider, provideMigrationSharedPreferencesProvider, getTravellerIdentityHelperProvider));
        // The header map depends on the app version and the utid, so reading it pulls the whole
        // chain above on its first use.
        this.provideRailsCustomHeadersProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsCustomHeadersFactory.create(builder.railsBaseModule, getAppVersionProvider, getUtidProvider));
    }

    @Override
    public void inject(RailsTicketRestrictionsActivity target) {
        injectRailsTicketRestrictionsActivity(target);
    }

    private RailsTicketRestrictionsActivity injectRailsTicketRestrictionsActivity(RailsTicketRestrictionsActivity instance) {
        // Each platform getter is wrapped in checkNotNull, so a null from the platform component
        // throws a NullPointerException with this message during injection instead of failing
        // later in the activity.
        GoActivityBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
        GoActivityBase_MembersInjector.injectActivityStartStopCallback(instance, Preconditions.checkNotNull(flightsPlatformComponent.provideActivityStartStopCallback(), "Cannot return null from a non-@Nullable component method"));
        GoActivityBase_MembersInjector.injectFacebookAnalytics(instance, Preconditions.checkNotNull(flightsPlatformComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
        GoActivityBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
        GoActivityBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
        GoActivityBase_MembersInjector.injectBundleSizeLogger(instance, Preconditions.checkNotNull(flightsPlatformComponent.getBundleSizeLogger(), "Cannot return null from a non-@Nullable component method"));
        GoActivityBase_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(flightsPlatformComponent.getPageNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
        GoActivityBase_MembersInjector.injectAppLaunchMonitoringGateway(instance, Preconditions.checkNotNull(flightsPlatformComponent.getAppLaunchMonitoringGateway(), "Cannot return null from a non-@Nullable component method"));
        // The first get() here builds the header map through the full provider chain; the activity
        // then holds that same cached map instance.
        RailsTicketRestrictionsActivity_MembersInjector.injectHeaders(instance, provideRailsCustomHeadersProvider.get());
        // The localization manager is fetched again for the subclass field; the base-class field
        // set earlier gets its own separate call to the same getter.
        RailsTicketRestrictionsActivity_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Adapts the platform component's traveller identity getter to a Provider; it does no caching,
     * so each get() calls the component again and rejects null.
     */
    private static class TravellerIdentityHelperProvider implements Provider<TravellerIdentityHandler> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        TravellerIdentityHelperProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public TravellerIdentityHandler get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getTravellerIdentityHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Context to the preference factories by calling the platform component on every
     * get(), rejecting null.
     */
    private static class ContextProvider implements Provider<Context> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        ContextProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the app version string for the header map, calling the platform component on every
     * get() and rejecting null.
     */
    private static class AppVersionProvider implements Provider<String> {
        private final FlightsPlatformComponent flightsPlatformComponent;

        AppVersionProvider(FlightsPlatformComponent flightsPlatformComponent) {
            this.flightsPlatformComponent = flightsPlatformComponent;
        }

        @Override
        public String get() {
            return Preconditions.checkNotNull(flightsPlatformComponent.getAppVersion(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two inputs for the component; only the platform component has a setter, so the
     * module always ends up as the default instance.
     */
    public static final class Builder {
        private RailsBaseModule railsBaseModule;

        private FlightsPlatformComponent flightsPlatformComponent;

        private Builder() {
        }

        public RailsTicketRestrictionsActivity.RailsTicketRestrictionsActivityComponent build() {
            // With no module supplied, a new RailsBaseModule is created so the factories in
            // initialize always receive a non-null module.
            if (railsBaseModule == null) {
                this.railsBaseModule = new RailsBaseModule();
            }
            // The platform component has no default; building without it fails with an
            // IllegalStateException naming the missing type.
            if (flightsPlatformComponent == null) {
                throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRailsTicketRestrictionsActivity_RailsTicketRestrictionsActivityComponent(this);
        }

        public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
            // A null argument is rejected here at the setter instead of being stored and only
            // caught in build.
            this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
            return this;
        }
    }
}
