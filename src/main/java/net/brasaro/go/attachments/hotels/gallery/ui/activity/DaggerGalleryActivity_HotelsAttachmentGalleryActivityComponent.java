/*
 * Injects a GalleryActivity from a single PlatformComponent. The builder requires the platform
 * component before build. inject then pulls each dependency from that component and hands it to
 * the activity. Every value from a platform method is null-checked before use, so a missing
 * binding fails at injection time rather than later in the activity. The activity stack helper is
 * not taken from the platform component: a fresh one is made for each injection.
 */
package net.brasaro.go.attachments.hotels.gallery.ui.activity;

import dagger.internal.Preconditions;

import net.brasaro.go.attachments.hotels.platform.UI.activity.HotelBaseActivity_MembersInjector;
import net.brasaro.go.platform.dagger.PlatformComponent;
import net.brasaro.shell.navigation.param.reactnative.ActivityStack;
import net.brasaro.shell.navigation.param.reactnative.ActivityStackLifecycleHelper;
import net.brasaro.shell.ui.base.FieldInjector;

final class DaggerGalleryActivity_HotelsAttachmentGalleryActivityComponent
        implements GalleryActivity.HotelsAttachmentGalleryActivityComponent {
    /**
     * The only source of dependencies. Set once by the builder and never replaced.
     */
    private final PlatformComponent platformComponent;

    private DaggerGalleryActivity_HotelsAttachmentGalleryActivityComponent(
            PlatformComponent platformComponentParam) {
        this.platformComponent = platformComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call builds a new helper around a new ActivityStack, so the helper is not shared
     * between injections.
     */
    private ActivityStackLifecycleHelper getActivityStackLifecycleHelper() {
        return new ActivityStackLifecycleHelper(new ActivityStack());
    }

    @Override
    public void inject(GalleryActivity galleryActivity) {
        injectGalleryActivity(galleryActivity);
    }

    private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
        // checkNotNull throws a NullPointerException with this message if the platform method
        // returns null. It does not pass null through to the activity.
        FieldInjector.inject(instance, Preconditions.checkNotNull(platformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
        FieldInjector.inject(instance, Preconditions.checkNotNull(platformComponent.activityStartStopCallbacks(), "Cannot return null from a non-@Nullable component method"));
        FieldInjector.inject(instance,
                Preconditions.checkNotNull(platformComponent.navigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
        FieldInjector.inject(instance, Preconditions.checkNotNull(platformComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
        FieldInjector.inject(instance, Preconditions.checkNotNull(platformComponent.bundleSizeLogger(), "Cannot return null from a non-@Nullable component method"));
        FieldInjector.inject(instance, Preconditions.checkNotNull(platformComponent.shellNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
        FieldInjector.inject(instance, Preconditions.checkNotNull(platformComponent.appLaunchMonitor(), "Cannot return null from a non-@Nullable component method"));
        // Unlike the other shell fields, this one comes from the local factory above rather than
        // from the platform component.
        FieldInjector.inject(instance, getActivityStackLifecycleHelper());
        // The application context goes through the base activity's member injector. The comma
        // provider goes through GalleryActivity's static injector, which writes its
        // package-private field.
        HotelBaseActivity_MembersInjector.injectHotelBaseActivityApplicationContext(instance,
                Preconditions.checkNotNull(platformComponent.applicationContext(), "Cannot return null from a non-@Nullable component method"));
        GalleryActivity_MembersInjector.injectCommaProvider(instance,
                Preconditions.checkNotNull(platformComponent.commaProvider(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    static final class Builder {
        private PlatformComponent platformComponent;

        private Builder() {
        }

        public Builder platformComponent(PlatformComponent platformComponent) {
            // A null argument throws right away, at the point where the builder is configured.
            this.platformComponent = Preconditions.checkNotNull(platformComponent);
            return this;
        }

        public GalleryActivity.HotelsAttachmentGalleryActivityComponent build() {
            // build throws IllegalStateException if platformComponent was never supplied, so the
            // builder must be given one first.
            Preconditions.checkBuilderRequirement(platformComponent, PlatformComponent.class);
            return new DaggerGalleryActivity_HotelsAttachmentGalleryActivityComponent(platformComponent);
        }
    }
}
