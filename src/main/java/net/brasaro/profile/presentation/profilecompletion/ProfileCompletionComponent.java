/*
 * Builds the profile completion component through a builder that needs an AppComponent. Both
 * constructors are private, so a component can only come from builder(), then dependencies(), then
 * build().
 */
package net.brasaro.profile.presentation.profilecompletion;

import dagger.internal.Preconditions;

import net.brasaro.shell.component.AppComponent;

public final class ProfileCompletionComponent implements ProfileCompletionActivity.ProfileCompletionComponent {
    private ProfileCompletionComponent(AppComponent dependencies) {
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void accept(ProfileCompletionActivity profileCompletionActivity) {

    }

    public static final class Builder {

        private AppComponent dependencies;

        private Builder() {
        }

        public Builder dependencies(AppComponent appComponent) {
            // Null is refused at once with a NullPointerException, so build() never sees a null
            // here.
            this.dependencies = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ProfileCompletionActivity.ProfileCompletionComponent build() {
            // Throws IllegalStateException if dependencies() was skipped, naming AppComponent as
            // the missing requirement.
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new ProfileCompletionComponent(dependencies);
        }
    }
}
