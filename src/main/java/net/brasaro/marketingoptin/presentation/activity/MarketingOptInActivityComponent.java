/*
 * Builds the MarketingOptInActivity injector through a builder that requires an AppComponent:
 * builder() starts it, appComponent(...) sets the one required value, and build() returns the
 * component.
 */
package net.brasaro.marketingoptin.presentation.activity;

import dagger.internal.Preconditions;

import net.brasaro.shell.component.AppComponent;

public final class MarketingOptInActivityComponent implements MarketingOptInActivity.MarketingOptInInjector {

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent component) {
            // Rejects null with a NullPointerException as soon as it is passed in.
            Preconditions.checkNotNull(component);
            this.appComponent = component;
            return this;
        }

        public MarketingOptInActivity.MarketingOptInInjector build() {
            // Fails with IllegalStateException when build() runs before appComponent(...) was
            // called.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new MarketingOptInActivityComponent(this.appComponent);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private MarketingOptInActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void accept(MarketingOptInActivity instance) {
    }
}
