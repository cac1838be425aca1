/*
 * Builds the login info component through a builder that needs an AppComponent. The private
 * constructors leave builder() as the only entry point.
 */
package net.brasaro.profile.presentation.logininfo;

import dagger.internal.Preconditions;

import net.brasaro.shell.component.AppComponent;

public final class LoginInfoComponent implements LoginInfoActivity.Component {
    private LoginInfoComponent(AppComponent dependencies) {
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void accept(LoginInfoActivity loginInfoActivity) {
    }

    public static final class Builder {

        private AppComponent dependencies;

        private Builder() {
        }

        public Builder dependencies(AppComponent appComponent) {
            // Rejects null straight away with a NullPointerException.
            this.dependencies = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public LoginInfoActivity.Component build() {
            // Stops with IllegalStateException when no AppComponent was supplied beforehand.
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new LoginInfoComponent(dependencies);
        }
    }
}
