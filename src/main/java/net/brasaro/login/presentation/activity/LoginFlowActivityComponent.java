/*
 * Builds the injector that LoginFlowActivity.LoginFlowComponent describes, from an AppComponent
 * that must be supplied through the builder before build() is called.
 */
package net.brasaro.login.presentation.activity;

import dagger.internal.Preconditions;

import net.brasaro.shell.component.AppComponent;

public final class LoginFlowActivityComponent implements LoginFlowActivity.LoginFlowComponent {

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent component) {
            // A null component throws NullPointerException here rather than at build time.
            Preconditions.checkNotNull(component);
            this.appComponent = component;
            return this;
        }

        public LoginFlowActivity.LoginFlowComponent build() {
            // Throws IllegalStateException if appComponent was never set.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new LoginFlowActivityComponent(this.appComponent);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private LoginFlowActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void accept(LoginFlowActivity instance) {
    }
}
