/*
 * Creates the third party component through a builder that requires an AppComponent. The private
 * constructors make builder() the only entry point.
 */
package net.brasaro.profile.presentation.thirdparty;

import dagger.internal.Preconditions;

import net.brasaro.shell.component.AppComponent;

public final class ThirdPartyComponent implements ThirdPartyActivity.ThirdPartyComponent {

    private ThirdPartyComponent(AppComponent dependencies) {
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void accept(ThirdPartyActivity thirdPartyActivity) {
    }

    public static final class Builder {

        private AppComponent dependencies;

        private Builder() {
        }

        public Builder dependencies(AppComponent appComponent) {
            // Null is rejected at once with a NullPointerException.
            this.dependencies = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ThirdPartyActivity.ThirdPartyComponent build() {
            // Throws IllegalStateException when dependencies() was never called, so no component
            // is built without an AppComponent.
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new ThirdPartyComponent(dependencies);
        }
    }
}
