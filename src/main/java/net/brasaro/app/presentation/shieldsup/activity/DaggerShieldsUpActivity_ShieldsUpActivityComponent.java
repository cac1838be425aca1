package net.brasaro.app.presentation.shieldsup.activity;

import dagger.internal.Preconditions;

import net.brasaro.app.presentation.reactnative.activity.ReactActivityBase;
import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;

/**
 * Component for ShieldsUpActivity that takes every dependency from the AppComponent and constructs
 * none itself.
 */
public final class DaggerShieldsUpActivity_ShieldsUpActivityComponent implements ShieldsUpActivity.ShieldsUpActivityComponent {
  private AppComponent appComponent;

  private DaggerShieldsUpActivity_ShieldsUpActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Only the parent component is kept. Each dependency is fetched from it again on every inject
    // call, so lifetimes follow whatever scoping AppComponent applies.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ReactActivityBase face) {
    injectReactActivityBase(face);
  }

  @Override
  public void inject(ShieldsUpActivity activity) {
    injectShieldsUpActivity(activity);
  }

  /**
   * Every value is null-checked. A null from AppComponent makes injection fail here with
   * NullPointerException rather than leave a null field behind.
   */
  private ReactActivityBase injectReactActivityBase(ReactActivityBase instance) {
    GoActivityBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectActivityStartStopCallback(instance, Preconditions.checkNotNull(appComponent.provideActivityStartStopCallback(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectFacebookAnalytics(instance, Preconditions.checkNotNull(appComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectBundleSizeLogger(instance, Preconditions.checkNotNull(appComponent.getBundleSizeLogger(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(appComponent.getPageNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectAppLaunchMonitoringGateway(instance, Preconditions.checkNotNull(appComponent.getAppLaunchMonitoringGateway(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the same base-class fields as injectReactActivityBase, then shieldsUp last.
   */
  private ShieldsUpActivity injectShieldsUpActivity(ShieldsUpActivity instance) {
    GoActivityBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectActivityStartStopCallback(instance, Preconditions.checkNotNull(appComponent.provideActivityStartStopCallback(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectFacebookAnalytics(instance, Preconditions.checkNotNull(appComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectBundleSizeLogger(instance, Preconditions.checkNotNull(appComponent.getBundleSizeLogger(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(appComponent.getPageNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectAppLaunchMonitoringGateway(instance, Preconditions.checkNotNull(appComponent.getAppLaunchMonitoringGateway(), "Cannot return null from a non-@Nullable component method"));
    ShieldsUpActivity_MembersInjector.injectShieldsUp(instance, Preconditions.checkNotNull(appComponent.getShieldsUp(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {  
    }

    public ShieldsUpActivity.ShieldsUpActivityComponent build() {  
      // A missing parent is reported when build is called, not later as a NullPointerException
      // during inject.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShieldsUpActivity_ShieldsUpActivityComponent(this);
    }
  
    public Builder appComponent(AppComponent appComponent) {  
      // Null is rejected here, so build can fail only when this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
