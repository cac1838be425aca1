/*
 * Supplies the object that SurveyThankYouFragment.SurveyThankYouComponent requires; its Builder
 * insists on an AppComponent before building.
 */
package net.brasaro.go.bookingdetails.fragment;

import dagger.internal.Preconditions;

import net.brasaro.shell.component.AppComponent;

final class SurveyThankYouComponent implements SurveyThankYouFragment.SurveyThankYouComponent {
    private SurveyThankYouComponent(AppComponent appComponent) {

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void accept(SurveyThankYouFragment arg0) {

    }

    static final class Builder {
        private AppComponent component;

        public Builder setComponent(AppComponent arg0) {
            Preconditions.checkNotNull(arg0);
            this.component = arg0;
            return this;
        }

        /**
         * Throws IllegalStateException naming AppComponent if setComponent was never called. A
         * null argument is already rejected by setComponent with NullPointerException.
         */
        public SurveyThankYouFragment.SurveyThankYouComponent build() {
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new SurveyThankYouComponent(component);
        }

        private Builder() {
        }
    }
}
