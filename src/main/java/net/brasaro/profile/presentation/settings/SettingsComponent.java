/*
 * Creates the settings component via a builder that needs an AppComponent first. Both constructors
 * are private, so builder() is the entry point.
 */
package net.brasaro.profile.presentation.settings;

import dagger.internal.Preconditions;

import net.brasaro.shell.component.AppComponent;

public final class SettingsComponent implements SettingsActivity.SettingsActivityComponent {

    private SettingsComponent(AppComponent dependencies) {
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void accept(SettingsActivity settingsActivity) {
    }

    public static final class Builder {

        private AppComponent dependencies;

        private Builder() {
        }

        public Builder dependencies(AppComponent appComponent) {
            // Throws NullPointerException right here on a null AppComponent.
            this.dependencies = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SettingsActivity.SettingsActivityComponent build() {
            // Refuses to build, with IllegalStateException, until dependencies() has supplied an
            // AppComponent.
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new SettingsComponent(dependencies);
        }
    }
}
