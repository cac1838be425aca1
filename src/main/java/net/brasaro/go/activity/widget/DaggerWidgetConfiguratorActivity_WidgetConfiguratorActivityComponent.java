/*
 * Dagger component that injects a WidgetConfiguratorActivity using only an AppComponent. The
 * Builder must receive a non-null AppComponent before build() is called. The component keeps that
 * AppComponent and, on each inject call, asks it for eight shared objects. It passes each object
 * to the GoActivityBase setter for the same role, so only base-class fields are filled.
 */
package net.brasaro.go.activity.widget;

import dagger.internal.Preconditions;

import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;

public final class DaggerWidgetConfiguratorActivity_WidgetConfiguratorActivityComponent implements WidgetConfiguratorActivity.WidgetConfiguratorActivityComponent {
  private AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that
   * appComponent is set.
   */
  private DaggerWidgetConfiguratorActivity_WidgetConfiguratorActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(WidgetConfiguratorActivity activity) {
    injectWidgetConfiguratorActivity(activity);
  }

  private WidgetConfiguratorActivity injectWidgetConfiguratorActivity(WidgetConfiguratorActivity instance) {
    // Every value is checked with Preconditions.checkNotNull. An AppComponent method that returns
    // null makes injection fail with a NullPointerException carrying this message, instead of
    // leaving a base-class field null.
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

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public WidgetConfiguratorActivity.WidgetConfiguratorActivityComponent build() {
      // A builder whose appComponent was never set fails here with an IllegalStateException that
      // names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerWidgetConfiguratorActivity_WidgetConfiguratorActivityComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Passing null fails at once with a NullPointerException, so build() only finds null when
      // this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
