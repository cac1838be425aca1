/*
 * Component whose builder demands a non-null AppComponent before building; the constructor keeps
 * nothing from it, and accept leaves the activity unchanged.
 */
package net.brasaro.go.pqssurvey.activity;

import dagger.internal.Preconditions;

import net.brasaro.shell.component.AppComponent;

public final class PqsSurveyComponent implements PqsSurveyActivity.Component {

    private PqsSurveyComponent(AppComponent appComponentParam) {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void accept(PqsSurveyActivity activity) {
    }

    // region newBuilder
    public static final class Builder {
        private AppComponent dependency;

        public Builder setDependency(AppComponent dependency) {
            // Fails at once with a NullPointerException on null.
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        public PqsSurveyActivity.Component build() {
            // Throws IllegalStateException when setDependency was never called.
            Preconditions.checkBuilderRequirement(dependency, AppComponent.class);
            return new PqsSurveyComponent(dependency);
        }

        /**
         * Private, so newBuilder is the only way to get a builder.
         */
        private Builder() {
        }
    }

    // endregion
}
