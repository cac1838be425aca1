/*
 * Builds the injector for RailsCampaignActivity. The Builder collects a required
 * FlightsPlatformComponent and an optional ReferralModule, and build passes both to the private
 * constructor, which keeps them for the injector's lifetime. Each inject call first runs the
 * shared rails base injection with the platform component, then asks the module for the activity's
 * presenter.
 */
package net.brasaro.app.presentation.rails.referral.activity;

import dagger.internal.Preconditions;

import net.brasaro.app.di.modules.ReferralModule;
import net.brasaro.app.presentation.rails.RailsBaseInjection;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;

/** Wires RailsCampaignActivity from a FlightsPlatformComponent and a ReferralModule. */
public final class DaggerReferralComponent implements RailsCampaignActivity.ActivityComponent {
    private final FlightsPlatformComponent component;
    private final ReferralModule module;

    private DaggerReferralComponent(Builder builder) {
        this.component = builder.coreComponent;
        this.module = builder.referralModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RailsCampaignActivity instance) {
        RailsBaseInjection.injectBase(instance, component);
        // The module is asked again on every inject, so a second inject call requests the
        // presenter a second time.
        instance.presenter = module.provideRailsCampaignPresenter();
    }

    public static final class Builder {
        private ReferralModule referralModule;
        private FlightsPlatformComponent coreComponent;

        private Builder() {
        }

        public Builder referralModule(ReferralModule referralModule) {
            // checkNotNull throws on null, so to get the default module from build the caller must
            // leave this unset rather than pass null.
            this.referralModule = Preconditions.checkNotNull(referralModule);
            return this;
        }

        public Builder coreComponent(FlightsPlatformComponent coreComponent) {
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        public RailsCampaignActivity.ActivityComponent build() {
            // The platform component has no default, so build fails at once with an
            // IllegalStateException naming the class.
            if (coreComponent == null) {
                throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
            }
            if (referralModule == null) {
                // A module that was never set is created here with its no-argument constructor.
                referralModule = new ReferralModule();
            }
            return new DaggerReferralComponent(this);
        }
    }
}
