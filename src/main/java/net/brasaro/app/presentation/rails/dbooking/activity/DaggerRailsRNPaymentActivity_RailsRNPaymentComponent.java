/*
 * Fills a RailsRNPaymentActivity's injected fields from two sources: a FlightsPlatformComponent,
 * which must be supplied, and an ActivityModule, which build() creates when none is given. Callers
 * get a Builder from builder(), set the component and optionally the module, call build(), then
 * call inject on each activity. inject first runs the shared base injection, then assigns the
 * presenter, navigation helper, configuration repository, custom tabs handler and analytics
 * helper.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import dagger.internal.Preconditions;

import net.brasaro.app.di.modules.ActivityModule;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory;
import net.brasaro.app.presentation.rails.RailsBaseInjection;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;

/** Wires RailsRNPaymentActivity from a FlightsPlatformComponent and an ActivityModule. */
public final class DaggerRailsRNPaymentActivity_RailsRNPaymentComponent
        implements RailsRNPaymentActivity.RailsRNPaymentComponent {
    private final FlightsPlatformComponent component;
    private final ActivityModule module;

    private DaggerRailsRNPaymentActivity_RailsRNPaymentComponent(Builder builder) {
        this.component = builder.flightsPlatformComponent;
        this.module = builder.activityModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RailsRNPaymentActivity instance) {
        RailsBaseInjection.injectBase(instance, component);
        // The presenter comes from a fresh call to the module on every inject, not from a field
        // this component holds.
        instance.presenter = module.provideRailsRNPaymentPresenter();
        instance.navigationHelper = component.getNavigationHelper();
        instance.acgConfigurationRepository = component.getAcgConfigurationRepository();
        instance.customTabsHandler = component.getCustomTabsHandler();
        // The analytics helper is obtained through a factory created over the same module on each
        // inject.
        instance.analyticsHelper = RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory.create(module).get();
    }

    public static final class Builder {
        private FlightsPlatformComponent flightsPlatformComponent;
        private ActivityModule activityModule;

        private Builder() {
        }

        public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
            // checkNotNull throws at once on a null argument, so a null passed here fails now,
            // while a component never set fails later in build().
            this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public RailsRNPaymentActivity.RailsRNPaymentComponent build() {
            if (flightsPlatformComponent == null) {
                throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
            }
            // An unset module is replaced by a default ActivityModule, so only the platform
            // component is required.
            if (activityModule == null) {
                activityModule = new ActivityModule();
            }
            return new DaggerRailsRNPaymentActivity_RailsRNPaymentComponent(this);
        }
    }
}
