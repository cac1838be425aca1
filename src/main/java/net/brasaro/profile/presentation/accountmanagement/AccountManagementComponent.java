/*
 * Creates the account management component through a builder that demands an AppComponent before
 * it will build. Both constructors are private, so builder() is the only way in.
 */
package net.brasaro.profile.presentation.accountmanagement;

import dagger.internal.Preconditions;

import net.brasaro.shell.component.AppComponent;

public final class AccountManagementComponent implements AccountManagementActivity.AccountManagementComponent {

    private AccountManagementComponent(AppComponent dependencies) {
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void accept(AccountManagementActivity accountManagementActivity) {

    }

    public static final class Builder {

        private AppComponent dependencies;

        private Builder() {
        }

        public Builder dependencies(AppComponent appComponent) {
            // A null AppComponent fails here with a NullPointerException, not later at build time.
            this.dependencies = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public AccountManagementActivity.AccountManagementComponent build() {
            // Throws IllegalStateException if dependencies() was never called, so no component is
            // made without an AppComponent.
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new AccountManagementComponent(dependencies);
        }
    }
}
