/*
 * Builds the support component through a builder that needs an AppComponent. Because the
 * constructors are private, builder() is the only route.
 */
package net.brasaro.profile.presentation.support;

import dagger.internal.Preconditions;

import net.brasaro.shell.component.AppComponent;

public final class SupportComponent implements SupportActivity.SupportComponent {

    private SupportComponent(AppComponent dependencies) {
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void accept(SupportActivity supportActivity) {
    }

    public static final class Builder {

        private AppComponent dependencies;

        private Builder() {
        }

        public Builder dependencies(AppComponent appComponent) {
            // A null argument throws NullPointerException immediately.
            this.dependencies = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SupportActivity.SupportComponent build() {
            // Throws IllegalStateException if no AppComponent was set before this call.
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new SupportComponent(dependencies);
        }
    }
}
