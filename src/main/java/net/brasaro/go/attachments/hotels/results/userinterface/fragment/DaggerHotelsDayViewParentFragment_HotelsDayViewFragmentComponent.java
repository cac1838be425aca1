/*
 * Builds the injector for HotelsDayViewParentFragment from one HotelsAttachmentDayViewComponent,
 * which supplies every dependency the fragment receives. Callers go through builder(), pass the
 * parent component, then call build(). inject then copies values from the parent into the
 * fragment's fields. Nothing is created or cached here: each inject call asks the parent for its
 * references again. They are assigned through the members injectors of BaseFragment,
 * TypeUpdaterBaseFragment and HotelsDayViewParentFragment, in that order.
 */
package net.brasaro.go.attachments.hotels.results.userinterface.fragment;

import dagger.internal.Preconditions;

import net.brasaro.go.attachments.hotels.results.di.HotelsAttachmentDayViewComponent;
import net.brasaro.shell.ui.base.BaseFragment_MembersInjector;

final class DaggerHotelsDayViewParentFragment_HotelsDayViewFragmentComponent implements HotelsDayViewParentFragment.HotelsDayViewFragmentComponent {
    private final HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent;

    /**
     * Collects the one required input. The builder's constructor is private, so builder() is the
     * only way to obtain one.
     */
    static final class Builder {
        private HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent;

        private Builder() {
        }

        /**
         * Rejects null at once, so a bad argument fails here instead of at build().
         */
        public Builder hotelsAttachmentDayViewComponent(HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent) {
            Preconditions.checkNotNull(hotelsAttachmentDayViewComponent);
            this.hotelsAttachmentDayViewComponent = hotelsAttachmentDayViewComponent;
            return this;
        }

        /**
         * checkBuilderRequirement throws an IllegalStateException naming the component class when
         * the setter was never called. Each build call makes a new component around the same
         * parent.
         */
        public HotelsDayViewParentFragment.HotelsDayViewFragmentComponent build() {
            Preconditions.checkBuilderRequirement(this.hotelsAttachmentDayViewComponent, HotelsAttachmentDayViewComponent.class);
            return new DaggerHotelsDayViewParentFragment_HotelsDayViewFragmentComponent(this.hotelsAttachmentDayViewComponent);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps only the parent reference, and nothing is fetched from it until inject runs.
     */
    private DaggerHotelsDayViewParentFragment_HotelsDayViewFragmentComponent(HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent) {
        this.hotelsAttachmentDayViewComponent = hotelsAttachmentDayViewComponent;
    }

    /**
     * This is the public entry into injection. It ignores the fragment that the private helper
     * returns.
     */
    @Override
    public void inject(HotelsDayViewParentFragment hotelsDayViewParentFragment) {
        injectHotelsDayViewParentFragment(hotelsDayViewParentFragment);
    }

    /**
     * Assignments run one after another, base-class fields first, and each parent getter is
     * null-checked before use. A null value throws a NullPointerException with the message shown.
     * Fields assigned before that point stay set, and all later ones are left unset. The method
     * returns the same fragment it was given.
     */
    private HotelsDayViewParentFragment injectHotelsDayViewParentFragment(HotelsDayViewParentFragment hotelsDayViewParentFragment) {
        BaseFragment_MembersInjector.injectLocalizationManager(hotelsDayViewParentFragment, Preconditions.checkNotNull(this.hotelsAttachmentDayViewComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectNavigationAnalyticsManager(hotelsDayViewParentFragment, Preconditions.checkNotNull(this.hotelsAttachmentDayViewComponent.navigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectRtlManager(hotelsDayViewParentFragment, Preconditions.checkNotNull(this.hotelsAttachmentDayViewComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
        // The application context is set between the base-fragment fields and the fragment's own
        // fields.
        TypeUpdaterBaseFragment_MembersInjector.injectTypeUpdaterBaseActivityApplicationContext(hotelsDayViewParentFragment, Preconditions.checkNotNull(this.hotelsAttachmentDayViewComponent.applicationContext(), "Cannot return null from a non-@Nullable component method"));
        // These twelve assignments fill fields declared by HotelsDayViewParentFragment itself,
        // each read from one getter on the parent component.
        HotelsDayViewParentFragment_MembersInjector.injectHotelsDayViewPageAnalyticsHelper(hotelsDayViewParentFragment, Preconditions.checkNotNull(this.hotelsAttachmentDayViewComponent.getHotelsDayViewPageAnalyticsHelper(), "Cannot return null from a non-@Nullable component method"));
        HotelsDayViewParentFragment_MembersInjector.injectHotelsDayViewInitialSearchConfigHandler(hotelsDayViewParentFragment, Preconditions.checkNotNull(this.hotelsAttachmentDayViewComponent.getHotelsDayViewInitialSearchConfigHandler(), "Cannot return null from a non-@Nullable component method"));
        HotelsDayViewParentFragment_MembersInjector.injectHotelsPollingDataHandler(hotelsDayViewParentFragment, Preconditions.checkNotNull(this.hotelsAttachmentDayViewComponent.getHotelsPollingDataHandler(), "Cannot return null from a non-@Nullable component method"));
        HotelsDayViewParentFragment_MembersInjector.injectAppsFlyerHelper(hotelsDayViewParentFragment, Preconditions.checkNotNull(this.hotelsAttachmentDayViewComponent.getAppsFlyerHelper(), "Cannot return null from a non-@Nullable component method"));
        HotelsDayViewParentFragment_MembersInjector.injectHotelsPushCampaignAnalyticsHandler(hotelsDayViewParentFragment, Preconditions.checkNotNull(this.hotelsAttachmentDayViewComponent.getHotelsPushCampaignAnalyticsHandler(), "Cannot return null from a non-@Nullable component method"));
        HotelsDayViewParentFragment_MembersInjector.injectHotelsCubanWarningManager(hotelsDayViewParentFragment, Preconditions.checkNotNull(this.hotelsAttachmentDayViewComponent.getHotelsCubanWarningManager(), "Cannot return null from a non-@Nullable component method"));
        HotelsDayViewParentFragment_MembersInjector.injectShieldsUp(hotelsDayViewParentFragment, Preconditions.checkNotNull(this.hotelsAttachmentDayViewComponent.getShieldsUp(), "Cannot return null from a non-@Nullable component method"));
        HotelsDayViewParentFragment_MembersInjector.injectNavigationHelper(hotelsDayViewParentFragment, Preconditions.checkNotNull(this.hotelsAttachmentDayViewComponent.getNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
        HotelsDayViewParentFragment_MembersInjector.injectShellNavigationHelper(hotelsDayViewParentFragment, Preconditions.checkNotNull(this.hotelsAttachmentDayViewComponent.shellNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
        HotelsDayViewParentFragment_MembersInjector.injectHotelDBookDetailsTransformer(hotelsDayViewParentFragment, Preconditions.checkNotNull(this.hotelsAttachmentDayViewComponent.getHotelDBookDetailsTransformer(), "Cannot return null from a non-@Nullable component method"));
        HotelsDayViewParentFragment_MembersInjector.injectAcgConfigurationRepository(hotelsDayViewParentFragment, Preconditions.checkNotNull(this.hotelsAttachmentDayViewComponent.acgConfigurationRepository(), "Cannot return null from a non-@Nullable component method"));
        HotelsDayViewParentFragment_MembersInjector.injectAppIndexingClientHandler(hotelsDayViewParentFragment, Preconditions.checkNotNull(this.hotelsAttachmentDayViewComponent.getAppIndexingClientHandler(), "Cannot return null from a non-@Nullable component method"));
        return hotelsDayViewParentFragment;
    }
}
