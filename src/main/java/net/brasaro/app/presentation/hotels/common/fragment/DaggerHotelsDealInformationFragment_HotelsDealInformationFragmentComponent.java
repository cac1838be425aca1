/*
 * Dagger component that takes a HotelsAttachmentDayViewComponent as its only dependency. It uses
 * it to inject the localization manager, the navigation analytics manager and the RTL manager into
 * a HotelsDealInformationFragment. Instances are obtained only through Builder, which refuses to
 * build without the dependency.
 */
package net.brasaro.app.presentation.hotels.common.fragment;

import dagger.internal.Preconditions;

import net.brasaro.go.attachments.hotels.results.di.HotelsAttachmentDayViewComponent;
import net.brasaro.go.core.fragment.base.GoBottomSheetDialogBase_MembersInjector;

public final class DaggerHotelsDealInformationFragment_HotelsDealInformationFragmentComponent implements HotelsDealInformationFragment.HotelsDealInformationFragmentComponent {
  private HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent;

  private DaggerHotelsDealInformationFragment_HotelsDealInformationFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the dependency out of the builder. Every injection later reads it from this field.
   */
  private void initialize(final Builder builder) {
    this.hotelsAttachmentDayViewComponent = builder.hotelsAttachmentDayViewComponent;
  }

  @Override
  public void inject(HotelsDealInformationFragment hotelsDealInformationFragment) {
    injectHotelsDealInformationFragment(hotelsDealInformationFragment);
  }

  private HotelsDealInformationFragment injectHotelsDealInformationFragment(HotelsDealInformationFragment instance) {
    // Each value fetched from the dependency is checked with Preconditions.checkNotNull. A null
    // value throws a NullPointerException with this message instead of injecting null.
    GoBottomSheetDialogBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(hotelsAttachmentDayViewComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoBottomSheetDialogBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(hotelsAttachmentDayViewComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoBottomSheetDialogBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(hotelsAttachmentDayViewComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent;

    private Builder() {
    }

    public HotelsDealInformationFragment.HotelsDealInformationFragmentComponent build() {
      // Fails fast at build time with an IllegalStateException that names the missing dependency
      // class.
      if (hotelsAttachmentDayViewComponent == null) {
        throw new IllegalStateException(HotelsAttachmentDayViewComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotelsDealInformationFragment_HotelsDealInformationFragmentComponent(this);
    }

    /**
     * Sets the value for the {@link HotelsAttachmentDayViewComponent} component dependency.
     * This is required by the component.
     */
    public Builder hotelsAttachmentDayViewComponent(HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent) {
      // Rejects a null dependency at the moment it is set, before build is reached.
      this.hotelsAttachmentDayViewComponent = Preconditions.checkNotNull(hotelsAttachmentDayViewComponent);
      return this;
    }
  }
}
