/*
 * Builds a YourDetailsActivity injector component from a builder that must receive an AppComponent
 * before build.
 */
package net.brasaro.profile.presentation.yourdetails;

import dagger.internal.Preconditions;

import net.brasaro.shell.component.AppComponent;

public final class YourDetailsComponent implements YourDetailsActivity.YourDetailsInjector {
    @SuppressWarnings("unchecked")
    public static YourDetailsComponentBuilder builder() {
        return new YourDetailsComponentBuilder();
    }

    public static final class YourDetailsComponentBuilder {
        private AppComponent shellDependencies;

        private YourDetailsComponentBuilder() {
        }


        public YourDetailsComponentBuilder shellDependencies(AppComponent shellDependencies) {
            // A null argument fails here with NullPointerException instead of surfacing later.
            this.shellDependencies = Preconditions.checkNotNull(shellDependencies);
            return this;
        }

        public YourDetailsActivity.YourDetailsInjector build() {
            // If shellDependencies was never supplied, checkBuilderRequirement throws
            // IllegalStateException naming AppComponent, and no component is created.
            Preconditions.checkBuilderRequirement(shellDependencies, AppComponent.class);
            return new YourDetailsComponent(shellDependencies);
        }
    }

    @SuppressWarnings("unchecked")
    private YourDetailsComponent(AppComponent shellDependencies) {

    }


    @Override
    public void accept(YourDetailsActivity mainActivity) {
    }


}
