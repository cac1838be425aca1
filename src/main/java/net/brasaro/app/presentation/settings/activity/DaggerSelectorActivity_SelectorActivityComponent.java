/*
 * Builds an injector for SelectorActivity from a FlightsPlatformComponent through the
 * SelectorActivityInjectorFactory interface. inject fills two BaseActivity fields, assigns
 * localeManager directly, and then sets the scheduler provider through
 * SelectorActivity_MembersInjector. It asks the component afresh on every call.
 */
package net.brasaro.app.presentation.settings.activity;

import dagger.internal.Preconditions;

import net.brasaro.shell.ui.base.BaseActivity_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;

public final class DaggerSelectorActivity_SelectorActivityComponent implements SelectorActivity.SelectorActivityInjectorFactory {
  private FlightsPlatformComponent flightsPlatformComponent;

  private DaggerSelectorActivity_SelectorActivityComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
      this.flightsPlatformComponent = builder.flightsPlatformComponent;
  }

  @Override
  public void inject(SelectorActivity selectorActivity) {
    injectSelectorActivity(selectorActivity);
  }

  private SelectorActivity injectSelectorActivity(SelectorActivity instance) {
    BaseActivity_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBundleSizeLogger(instance, Preconditions.checkNotNull(flightsPlatformComponent.getBundleSizeLogger(), "Cannot return null from a non-@Nullable component method"));
    // Assigned without a null check, unlike its neighbours, so a null from the component lands in
    // the field. The getter is called a second time here, and whether it returns the object passed
    // to injectLocalizationManager above depends on the component.
    instance.localeManager = flightsPlatformComponent.getLocalizationManager();
    SelectorActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNull(flightsPlatformComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private FlightsPlatformComponent flightsPlatformComponent;

    private Builder() {
    }

    public SelectorActivity.SelectorActivityInjectorFactory build() {
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectorActivity_SelectorActivityComponent(this);
    }

    /**
     * Null is rejected here at once; build separately throws IllegalStateException if this was
     * never called.
     */
    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }
}
