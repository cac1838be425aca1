/*
 * Builds an injector for PassengerInformationDialog. The builder requires a
 * FlightsPlatformComponent, initialize wraps PassengerCountsDialogPresenter's constructor in a
 * DoubleCheck provider, and inject fills the dialog's fields from the parent component and that
 * provider. The presenter is created once per component instance and reused across inject calls.
 * Every other dependency is fetched from the parent on each injection and rejected if null.
 */
package net.brasaro.go.platform.flights.fragment.dialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.fragment.base.GoDialogFragmentBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.flights.module.PassengerDialogModule;
import net.brasaro.go.platform.flights.presenter.PassengerCountsDialogPresenter;

public final class DaggerPassengerInformationDialog_PassengerInformationDialogComponent implements PassengerInformationDialog.PassengerInformationDialogComponent {
  private Provider<PassengerCountsDialogPresenter> providePresenterProvider;

  private FlightsPlatformComponent flightsPlatformComponent;

  private DaggerPassengerInformationDialog_PassengerInformationDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  private void initialize(final Builder builder) {

    this.flightsPlatformComponent = builder.flightsPlatformComponent;
    // DoubleCheck memoizes the constructor reference, so the first get() creates the presenter and
    // later calls return that same object.
    this.providePresenterProvider = DoubleCheck.provider(PassengerCountsDialogPresenter::new);
  }

  @Override
  public void inject(PassengerInformationDialog fragment) {
    injectPassengerInformationDialog(fragment);
  }

  private PassengerInformationDialog injectPassengerInformationDialog(PassengerInformationDialog instance) {
    // Base-class fields are set first, then the dialog's own; a null from any parent getter throws
    // NullPointerException with this message.
    GoDialogFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoDialogFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoDialogFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    // Takes the shared presenter from the memoized provider rather than building a new one per
    // injection.
    PassengerInformationDialog_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    PassengerInformationDialog_MembersInjector.injectPassengerConfigurationProvider(instance, Preconditions.checkNotNull(flightsPlatformComponent.getPassengerConfigurationProvider(), "Cannot return null from a non-@Nullable component method"));
    PassengerInformationDialog_MembersInjector.injectFacebookAnalyticsHelper(instance, Preconditions.checkNotNull(flightsPlatformComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private FlightsPlatformComponent flightsPlatformComponent;

    private PassengerDialogModule passengerDialogModule;

    private Builder() {
    }

    /**
     * A missing module is filled with a default instance, while a missing parent component fails
     * with IllegalStateException naming its class.
     */
    public PassengerInformationDialog.PassengerInformationDialogComponent build() {
      if (passengerDialogModule == null) {
        this.passengerDialogModule = new PassengerDialogModule();
      }
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPassengerInformationDialog_PassengerInformationDialogComponent(this);
    }

    /**
     * checkNotNull rejects null immediately, so build() supplies the default only when this setter
     * was never called.
     */
    public Builder passengerDialogModule(PassengerDialogModule passengerDialogModule) {
      this.passengerDialogModule = Preconditions.checkNotNull(passengerDialogModule);
      return this;
    }

    /**
     * Must be called before build(); a null argument throws here rather than at build time.
     */
    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }
}
