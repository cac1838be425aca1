/*
 * Builds the Dagger component that fills a CarHireDayViewParentFragment's injected fields from a
 * parent CarHireAttachmentDayViewComponent. Callers get a Builder from builder(), pass it the
 * parent component, and call build(). After that, inject can be called on a fragment. The
 * component provides nothing of its own. Each dependency comes from the matching parent getter and
 * passes a non-null check. It is then handed to the generated members injectors: the
 * GoFragmentBase ones first, then the fragment's own. Both builder and component keep only the one
 * parent reference.
 */
package net.brasaro.go.attachment.carhire.dayview.userinterface.fragment;

import dagger.internal.Preconditions;

import net.brasaro.go.attachment.carhire.dayview.di.CarHireAttachmentDayViewComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;

public final class DaggerCarHireDayViewParentFragment_CarHireDayViewParentFragmentComponent implements CarHireDayViewParentFragment.CarHireDayViewParentFragmentComponent {
    /**
     * Set once from the Builder and read again on every inject call. Every dependency handed to
     * the fragment comes from this reference.
     */
    private CarHireAttachmentDayViewComponent carHireAttachmentDayViewComponent;

    private DaggerCarHireDayViewParentFragment_CarHireDayViewParentFragmentComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies only the parent reference and creates or caches nothing. Each inject call therefore
     * asks the parent afresh for every dependency.
     */
    private void initialize(final Builder builder) {
        this.carHireAttachmentDayViewComponent = builder.carHireAttachmentDayViewComponent;
    }

    @Override
    public void inject(CarHireDayViewParentFragment carHireDayViewParentFragment) {
        this.injectCarHireDayViewParentFragment(carHireDayViewParentFragment);
    }

    /**
     * Fills the GoFragmentBase fields first, then the fields declared by
     * CarHireDayViewParentFragment. checkNotNull throws NullPointerException with the quoted
     * message if a parent getter returns null. In that case the fields set before that point stay
     * assigned on the fragment.
     */
    private CarHireDayViewParentFragment injectCarHireDayViewParentFragment(CarHireDayViewParentFragment instance) {
        GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(this.carHireAttachmentDayViewComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(this.carHireAttachmentDayViewComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(this.carHireAttachmentDayViewComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
        GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(this.carHireAttachmentDayViewComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
        CarHireDayViewParentFragment_MembersInjector.injectCarHirePollingDataHandler(instance, Preconditions.checkNotNull(this.carHireAttachmentDayViewComponent.getCarHirePollingDataHandler(), "Cannot return null from a non-@Nullable component method"));
        CarHireDayViewParentFragment_MembersInjector.injectCarHireDayViewAnalyticsHelper(instance, Preconditions.checkNotNull(this.carHireAttachmentDayViewComponent.getCarHireDayViewAnalyticsHelper(), "Cannot return null from a non-@Nullable component method"));
        CarHireDayViewParentFragment_MembersInjector.injectAppsFlyerHelper(instance, Preconditions.checkNotNull(this.carHireAttachmentDayViewComponent.getAppsFlyerHelper(), "Cannot return null from a non-@Nullable component method"));
        CarHireDayViewParentFragment_MembersInjector.injectCarHireSessionManager(instance, Preconditions.checkNotNull(this.carHireAttachmentDayViewComponent.getCarHireSessionManager(), "Cannot return null from a non-@Nullable component method"));
        CarHireDayViewParentFragment_MembersInjector.injectCarHirePushCampaignAnalyticsHandler(instance, Preconditions.checkNotNull(this.carHireAttachmentDayViewComponent.getCarHirePushCampaignAnalyticsHandler(), "Cannot return null from a non-@Nullable component method"));
        // The parent getter here is getCubanWarningManager, while the fragment's injector method
        // is named injectCarHireCubanWarningManager. Keep the two paired if either one is renamed.
        CarHireDayViewParentFragment_MembersInjector.injectCarHireCubanWarningManager(instance, Preconditions.checkNotNull(this.carHireAttachmentDayViewComponent.getCubanWarningManager(), "Cannot return null from a non-@Nullable component method"));
        CarHireDayViewParentFragment_MembersInjector.injectCarHireDayViewInitialSearchConfigHandler(instance, Preconditions.checkNotNull(this.carHireAttachmentDayViewComponent.getCarHireDayViewInitialSearchConfigHandler(), "Cannot return null from a non-@Nullable component method"));
        CarHireDayViewParentFragment_MembersInjector.injectShieldsUp(instance, Preconditions.checkNotNull(this.carHireAttachmentDayViewComponent.getShieldsUp(), "Cannot return null from a non-@Nullable component method"));
        CarHireDayViewParentFragment_MembersInjector.injectDeeplinkPageValidator(instance, Preconditions.checkNotNull(this.carHireAttachmentDayViewComponent.getDeeplinkPageValidator(), "Cannot return null from a non-@Nullable component method"));
        CarHireDayViewParentFragment_MembersInjector.injectCarHireDayViewDeeplinkGenerator(instance, Preconditions.checkNotNull(this.carHireAttachmentDayViewComponent.getCarHireDayViewDeeplinkGenerator(), "Cannot return null from a non-@Nullable component method"));
        // The fragment's navigation helper comes from the parent's getNavigationHelper.
        CarHireDayViewParentFragment_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(this.carHireAttachmentDayViewComponent.getNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private CarHireAttachmentDayViewComponent carHireAttachmentDayViewComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the parent component type if
         * carHireAttachmentDayViewComponent was never called. A component therefore can't exist
         * without its parent.
         */
        public CarHireDayViewParentFragment.CarHireDayViewParentFragmentComponent build() {
            if (this.carHireAttachmentDayViewComponent == null) {
                throw new IllegalStateException(CarHireAttachmentDayViewComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerCarHireDayViewParentFragment_CarHireDayViewParentFragmentComponent(this);
            }
        }

        public Builder carHireAttachmentDayViewComponent(CarHireAttachmentDayViewComponent carHireAttachmentDayViewComponent) {
            // Null is rejected here through checkNotNull, so the null check in build only catches
            // a setter that was never called. Returning this lets the setter and build be chained.
            this.carHireAttachmentDayViewComponent = Preconditions.checkNotNull(carHireAttachmentDayViewComponent);
            return this;
        }
    }
}
