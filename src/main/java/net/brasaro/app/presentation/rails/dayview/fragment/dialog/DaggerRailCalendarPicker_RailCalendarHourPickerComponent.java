/*
 * Builds a component that fills a RailCalendarPicker's dialog-base dependencies from a
 * FlightsPlatformComponent. A caller gets a Builder, must set the platform component, calls build,
 * then calls inject on each picker. Inject reads the localization, navigation-analytics and RTL
 * managers from the stored platform component and passes each to the base-class injector, failing
 * fast if any is null.
 */
package net.brasaro.app.presentation.rails.dayview.fragment.dialog;

import dagger.internal.Preconditions;

import net.brasaro.app.di.rails.RailsDayviewActivityModule;
import net.brasaro.go.core.fragment.base.GoDialogFragmentBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;

public final class DaggerRailCalendarPicker_RailCalendarHourPickerComponent implements RailCalendarPicker.RailCalendarHourPickerComponent {
    private FlightsPlatformComponent flightsPlatformComponent;

    private DaggerRailCalendarPicker_RailCalendarHourPickerComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.flightsPlatformComponent = builder.flightsPlatformComponent;
    }

    public void inject(RailCalendarPicker railCalendarPicker) {
        injectRailCalendarPicker(railCalendarPicker);
    }

    private RailCalendarPicker injectRailCalendarPicker(RailCalendarPicker railCalendarPicker) {
        // Each getter result is null-checked before injection, so a null from the platform
        // component throws a NullPointerException with this message instead of leaving the
        // picker's field unset.
        GoDialogFragmentBase_MembersInjector.injectLocalizationManager(railCalendarPicker, Preconditions.checkNotNull(
            this.flightsPlatformComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
        GoDialogFragmentBase_MembersInjector.injectNavigationAnalyticsManager(railCalendarPicker, Preconditions.checkNotNull(
            this.flightsPlatformComponent.getNavigationAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
        GoDialogFragmentBase_MembersInjector.injectRtlManager(railCalendarPicker, Preconditions.checkNotNull(
            this.flightsPlatformComponent.getRtlManager(),
            "Cannot return null from a non-@Nullable component method"));
        // Returns the same instance it was given; inject ignores this return value.
        return railCalendarPicker;
    }

    public static final class Builder {
        private FlightsPlatformComponent flightsPlatformComponent;

        private Builder() {
        }

        public RailCalendarPicker.RailCalendarHourPickerComponent build() {
            // The platform component is the one required input; if its setter was never called,
            // build throws an IllegalStateException naming that class.
            if (this.flightsPlatformComponent != null) {
                return new DaggerRailCalendarPicker_RailCalendarHourPickerComponent(this);
            }
            throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
        }

        @Deprecated
        public Builder railsDayviewActivityModule(RailsDayviewActivityModule railsDayviewActivityModule) {
            // The module is only null-checked and never stored, so it has no effect on what gets
            // injected.
            Preconditions.checkNotNull(railsDayviewActivityModule);
            return this;
        }

        public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
            // Null is rejected here, so a null field at build time can only mean this setter was
            // never called.
            this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
            return this;
        }
    }
}
