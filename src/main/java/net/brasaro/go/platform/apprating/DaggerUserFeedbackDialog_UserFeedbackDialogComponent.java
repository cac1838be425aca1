/*
 * Builds a component that fills the injected fields of a UserFeedbackDialog from a
 * PlatformComponent. A Builder must be given the platform component before build is called. Inject
 * then calls the component's getters and hands each result to the member injectors, first those of
 * the dialog base class and then those of the dialog itself.
 */
package net.brasaro.go.platform.apprating;

import dagger.internal.Preconditions;

import net.brasaro.go.core.fragment.base.GoDialogFragmentBase_MembersInjector;
import net.brasaro.go.platform.dagger.PlatformComponent;

public final class DaggerUserFeedbackDialog_UserFeedbackDialogComponent implements UserFeedbackDialog.UserFeedbackDialogComponent {
    /**
     * Set once in initialize and read on every inject call; nothing is cached here, so each inject
     * asks it again.
     */
    private PlatformComponent platformComponent;

    private DaggerUserFeedbackDialog_UserFeedbackDialogComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.platformComponent = builder.platformComponent;
    }

    @Override
    public void inject(UserFeedbackDialog fragment) {
        injectUserFeedbackDialog(fragment);
    }

    private UserFeedbackDialog injectUserFeedbackDialog(UserFeedbackDialog instance) {
        // Every getter result is checked for null, and a null throws an exception with the quoted
        // message before the field is set.
        GoDialogFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(platformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
        GoDialogFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(platformComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
        // The rtl manager getter belongs to CoreComponent, so this cast throws ClassCastException
        // unless the platform component also implements that type.
        GoDialogFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(((net.brasaro.go.core.dagger.CoreComponent) platformComponent).getRtlManager(), "Cannot return null from a non-@Nullable component method"));
        UserFeedbackDialog_MembersInjector.injectAppRater(instance, Preconditions.checkNotNull(platformComponent.getAppRater(), "Cannot return null from a non-@Nullable component method"));
        UserFeedbackDialog_MembersInjector.injectUserFeedbackManager(instance, Preconditions.checkNotNull(platformComponent.getUserFeedbackManager(), "Cannot return null from a non-@Nullable component method"));
        // The localization manager is fetched a second time for the dialog's own injector, so that
        // getter runs twice per inject.
        UserFeedbackDialog_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(platformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private PlatformComponent platformComponent;

        private Builder() {
        }

        public UserFeedbackDialog.UserFeedbackDialogComponent build() {
            // Build throws IllegalStateException if platformComponent was never called; calling
            // platformComponent with null fails earlier, inside checkNotNull.
            if (platformComponent == null) {
                throw new IllegalStateException(PlatformComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserFeedbackDialog_UserFeedbackDialogComponent(this);
        }

        public Builder platformComponent(PlatformComponent platformComponent) {
            this.platformComponent = Preconditions.checkNotNull(platformComponent);
            return this;
        }
    }
}
