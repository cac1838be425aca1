/*
 * Control runs from builder() through build(), which insists on a FlightsPlatformComponent, to
 * inject(). inject() pulls both services from that parent at call time, rejects a null one with a
 * NullPointerException and stores each through BaseActivity_MembersInjector.
 */
package net.brasaro.go.activity;

import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.shell.ui.base.BaseActivity_MembersInjector;

/**
 * Fills the shell base activity's localization manager and bundle size logger of AboutActivity from
 * a FlightsPlatformComponent (the go.core base fields it once set stand on no shell base). It keeps
 * no state beyond that parent.
 */
public final class DaggerAboutActivity_AboutActivityComponent implements AboutActivity.AboutComponent {
  private FlightsPlatformComponent flightsPlatformComponent;

  private DaggerAboutActivity_AboutActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.flightsPlatformComponent = builder.flightsPlatformComponent;
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    injectAboutActivity(aboutActivity);
  }

  /**
   * Fields are filled in a fixed order. If the parent returns null for the bundle size logger,
   * checkNotNull throws after the localization manager has already been set, so the activity is
   * left half filled.
   */
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    BaseActivity_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBundleSizeLogger(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getBundleSizeLogger(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private FlightsPlatformComponent flightsPlatformComponent;

    private Builder() {}

    /**
     * Failing here means initialize never copies a null parent, so injectAboutActivity can
     * dereference it without its own check.
     */
    public AboutActivity.AboutComponent build() {
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(
            FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutActivity_AboutActivityComponent(this);
    }

    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }
}
