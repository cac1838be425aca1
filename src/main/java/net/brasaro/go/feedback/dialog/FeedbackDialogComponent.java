/*
 * Builds the object graph for UserFeedbackDialog from a DayViewDependencies instance and copies
 * three of its objects into the dialog. The dialog's scoped-component factory calls builder(),
 * setDependencies and build. onCreate later calls injectInto, which takes the feedback store,
 * feedback manager and configuration repository from the dependencies. It writes them through
 * FeedbackDialogMembersInjector's static setters.
 */
package net.brasaro.go.feedback.dialog;

import dagger.internal.Preconditions;

import net.brasaro.go.dayview.DayViewDependencies;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

final class FeedbackDialogComponent extends UserFeedbackDialog.ComponentBase {

    private final DayViewDependencies dependencies;

    public static Builder builder() {
        return new Builder();
    }

    private UserFeedbackDialog injectMembers(UserFeedbackDialog instance) {
        VersionFeedbackStore versionFeedbackStore = dependencies.getVersionFeedbackStore();
        // Each getter result is checked before it is injected, so a null from the dependencies
        // throws here instead of leaving a dialog field unset.
        Preconditions.checkNotNullFromComponent(versionFeedbackStore);
        FeedbackDialogMembersInjector.injectFeedbackStore(instance, versionFeedbackStore);

        FeedbackManager feedbackManager = dependencies.getFeedbackManager();
        Preconditions.checkNotNullFromComponent(feedbackManager);
        FeedbackDialogMembersInjector.injectFeedbackManager(instance, feedbackManager);

        ACGConfigurationRepository configRepository = dependencies.getConfigurationRepository();
        Preconditions.checkNotNullFromComponent(configRepository);
        FeedbackDialogMembersInjector.injectConfigRepository(instance, configRepository);

        return instance;
    }

    @Override
    void injectInto(UserFeedbackDialog dialog) {
        injectMembers(dialog);
    }

    private FeedbackDialogComponent(DayViewDependencies dependencies) {
        this.dependencies = dependencies;
    }

    static final class Builder {
        private DayViewDependencies dependencies;

        private Builder() {
        }

        public Builder setDependencies(DayViewDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public UserFeedbackDialog.ComponentBase build() {
            // build requires setDependencies to have been called first; without it this check
            // throws.
            Preconditions.checkBuilderRequirement(dependencies, DayViewDependencies.class);
            return new FeedbackDialogComponent(dependencies);
        }
    }
}
