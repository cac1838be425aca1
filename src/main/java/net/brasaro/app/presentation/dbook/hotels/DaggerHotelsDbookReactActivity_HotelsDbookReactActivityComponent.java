/*
 * Wires a HotelsDbookReactActivity from an AppComponent. The nested Builder requires that
 * component, and the private constructor stores it. inject then fills the activity's fields by
 * asking the AppComponent for each dependency in turn. Base-class fields from GoActivityBase are
 * set first and the activity's own custom tabs handler last, each through a static
 * members-injector setter. Nothing is cached here, so every inject call asks the AppComponent
 * again, and any scoping is up to the AppComponent.
 */
package net.brasaro.app.presentation.dbook.hotels;

import dagger.internal.Preconditions;

import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;

public final class DaggerHotelsDbookReactActivity_HotelsDbookReactActivityComponent
    implements HotelsDbookReactActivity.HotelsDbookReactActivityComponent {
  /**
   * This is the only source of every injected value. initialize sets it once from the builder, and
   * build has already made sure it is not null.
   */
  private AppComponent appComponent;

  private DaggerHotelsDbookReactActivity_HotelsDbookReactActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(HotelsDbookReactActivity hotelsDbookReactActivity) {
    // The helper returns the same instance it filled, but that result is dropped because injection
    // works by changing the activity in place.
    injectHotelsDbookReactActivity(hotelsDbookReactActivity);
  }

  private HotelsDbookReactActivity injectHotelsDbookReactActivity(
      HotelsDbookReactActivity instance) {
    // Each dependency is checked as soon as it is fetched. A null from the AppComponent throws a
    // NullPointerException with this message and stops injection, leaving only the earlier fields
    // set.
    GoActivityBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectActivityStartStopCallback(
        instance,
        Preconditions.checkNotNull(
            appComponent.provideActivityStartStopCallback(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectFacebookAnalytics(
        instance,
        Preconditions.checkNotNull(
            appComponent.getFacebookAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getNavigationAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectRtlManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRtlManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectBundleSizeLogger(
        instance,
        Preconditions.checkNotNull(
            appComponent.getBundleSizeLogger(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPageNavigationHelper(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectAppLaunchMonitoringGateway(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAppLaunchMonitoringGateway(),
            "Cannot return null from a non-@Nullable component method"));
    // The activity's own field comes after all GoActivityBase fields; this order only matters if a
    // null stops the run partway.
    HotelsDbookReactActivity_MembersInjector.injectCustomTabsHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCustomTabsHandler(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public HotelsDbookReactActivity.HotelsDbookReactActivityComponent build() {
      // A missing AppComponent is reported here, when the component is built, rather than as a
      // NullPointerException on the first inject call.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotelsDbookReactActivity_HotelsDbookReactActivityComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected at once, so build's own check fires only when this setter was
      // never called. Calling it twice keeps the last value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
