/*
 * Builds a TravelInsightsActivity component through a builder that requires an AppComponent before
 * build.
 */
package net.brasaro.profile.presentation.travelinsights;

import dagger.internal.Preconditions;

import net.brasaro.shell.component.AppComponent;

public final class TravelInsightsComponent implements TravelInsightsActivity.TravelInsightsActivityComponent {
    @SuppressWarnings("unchecked")
    public static TravelInsightsComponentBuilder builder() {
        return new TravelInsightsComponentBuilder();
    }

    public static final class TravelInsightsComponentBuilder {
        private AppComponent shellDependencies;

        private TravelInsightsComponentBuilder() {
        }


        public TravelInsightsComponentBuilder shellDependencies(AppComponent shellDependencies) {
            // checkNotNull throws NullPointerException at once on a null argument, so the error
            // appears at this call rather than later.
            this.shellDependencies = Preconditions.checkNotNull(shellDependencies);
            return this;
        }

        public TravelInsightsActivity.TravelInsightsActivityComponent build() {
            // Throws IllegalStateException if shellDependencies was never set, so no component is
            // created without an AppComponent.
            Preconditions.checkBuilderRequirement(shellDependencies, AppComponent.class);
            return new TravelInsightsComponent(shellDependencies);
        }
    }

    @SuppressWarnings("unchecked")
    private TravelInsightsComponent(AppComponent shellDependencies) {

    }


    @Override
    public void accept(TravelInsightsActivity mainActivity) {
    }


}
