/*
 * Injects the expiry date picker, using the flights platform component as its only source of
 * objects. The builder must receive that parent before build is called. inject then copies the
 * localization manager, the navigation analytics manager and the RTL manager from the parent into
 * the picker's base-class fields.
 */
package net.brasaro.app.presentation.rails.dbooking.activity.dialog;

import dagger.internal.Preconditions;

import net.brasaro.app.di.rails.RailsDBookingModule;
import net.brasaro.go.core.fragment.base.GoDialogFragmentBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;

public final class DaggerRailExpiryDatePicker_RailExpiryDatePickerComponent implements RailExpiryDatePicker.RailExpiryDatePickerComponent {
  private FlightsPlatformComponent flightsPlatformComponent;

  private DaggerRailExpiryDatePicker_RailExpiryDatePickerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only the parent component is kept; each injection reads its dependencies from it at that
    // moment.
    this.flightsPlatformComponent = builder.flightsPlatformComponent;
  }

  @Override
  public void inject(RailExpiryDatePicker railExpiryDatePicker) {
    injectRailExpiryDatePicker(railExpiryDatePicker);
  }

  private RailExpiryDatePicker injectRailExpiryDatePicker(
      RailExpiryDatePicker instance) {
    // Each getter result is checked, so a parent that returns null fails with a
    // NullPointerException carrying this message instead of leaving a field empty; the
    // localization manager set here is what the picker uses to format its month and year labels.
    GoDialogFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoDialogFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoDialogFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private FlightsPlatformComponent flightsPlatformComponent;

    private Builder() {
    }

    public RailExpiryDatePicker.RailExpiryDatePickerComponent build() {
      // Building without a parent fails at once with an IllegalStateException naming the missing
      // type.
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRailExpiryDatePicker_RailExpiryDatePickerComponent(this);
    }

    /**
     * @deprecated
     * This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder railsDBookingModule(RailsDBookingModule railsDBookingModule) {
      Preconditions.checkNotNull(railsDBookingModule);
      return this;
    }

    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
      // A null argument is rejected here rather than at build time.
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }
}
