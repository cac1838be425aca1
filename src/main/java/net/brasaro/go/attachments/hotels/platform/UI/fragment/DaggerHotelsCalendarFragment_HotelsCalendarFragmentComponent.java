/*
 * Implements the HotelsCalendarFragment component by taking every dependency from one
 * HotelsAttachmentDayViewComponent. The caller goes builder(), then
 * hotelsAttachmentDayViewComponent(...), then build(), and finally calls inject(fragment) on the
 * result. Nothing is cached. Each inject call asks the parent component again for all five values
 * and writes them straight into the fragment.
 */
package net.brasaro.go.attachments.hotels.platform.UI.fragment;

import dagger.internal.Preconditions;

import net.brasaro.go.attachments.hotels.results.di.HotelsAttachmentDayViewComponent;
import net.brasaro.go.core.fragment.base.BaseDialogFragment_MembersInjector;

public final class DaggerHotelsCalendarFragment_HotelsCalendarFragmentComponent implements HotelsCalendarFragment.HotelsCalendarFragmentComponent {
  /**
   * Set once in the constructor and never reassigned; it is the only source of the values injected
   * into fragments.
   */
  private final HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent;

  private DaggerHotelsCalendarFragment_HotelsCalendarFragmentComponent(HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponentParam) {
    this.hotelsAttachmentDayViewComponent = hotelsAttachmentDayViewComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }


  @Override
  public void inject(HotelsCalendarFragment fragment) {
    injectHotelsCalendarFragment(fragment);
  }

  private HotelsCalendarFragment injectHotelsCalendarFragment(HotelsCalendarFragment instance) {
    // Every value from the parent component goes through checkNotNull, so a null from a getter
    // throws NullPointerException with this message instead of leaving a fragment field null. The
    // three BaseDialogFragment fields are set before the two fields declared on
    // HotelsCalendarFragment.
    BaseDialogFragment_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(hotelsAttachmentDayViewComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(hotelsAttachmentDayViewComponent.navigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(hotelsAttachmentDayViewComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    HotelsCalendarFragment_MembersInjector.injectHotelsDayViewPageAnalytics(instance, Preconditions.checkNotNull(hotelsAttachmentDayViewComponent.getHotelsDayViewPageAnalyticsHelper(), "Cannot return null from a non-@Nullable component method"));
    HotelsCalendarFragment_MembersInjector.injectAcgConfigurationRepository(instance, Preconditions.checkNotNull(hotelsAttachmentDayViewComponent.acgConfigurationRepository(), "Cannot return null from a non-@Nullable component method"));
    // Returns the same instance it received, now with all five fields filled.
    return instance;
  }

  public static final class Builder {
    /**
     * Stays null until the setter below is called; build() refuses to run while it is null.
     */
    private HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent;

    private Builder() {
    }

    public Builder hotelsAttachmentDayViewComponent(HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent) {
      // Rejects a null argument at once with NullPointerException, so a missing parent is reported
      // at this call rather than later.
      this.hotelsAttachmentDayViewComponent = Preconditions.checkNotNull(hotelsAttachmentDayViewComponent);
      return this;
    }

    public HotelsCalendarFragment.HotelsCalendarFragmentComponent build() {
      // Throws IllegalStateException if the setter was never called, so a component without a
      // parent cannot be built.
      Preconditions.checkBuilderRequirement(hotelsAttachmentDayViewComponent, HotelsAttachmentDayViewComponent.class);
      return new DaggerHotelsCalendarFragment_HotelsCalendarFragmentComponent(hotelsAttachmentDayViewComponent);
    }
  }
}
