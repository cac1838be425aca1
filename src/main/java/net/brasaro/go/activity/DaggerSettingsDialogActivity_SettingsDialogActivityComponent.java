/*
 * Injects a SettingsDialogActivity with the eight common GoActivityBase services taken from an
 * AppComponent, and with nothing specific to the dialog. The Builder must receive the AppComponent
 * before build. After that, each inject call reads every service from the parent at that moment,
 * so the component caches nothing itself and can inject any number of activities.
 */
package net.brasaro.go.activity;

import dagger.internal.Preconditions;

import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;

public final class DaggerSettingsDialogActivity_SettingsDialogActivityComponent
    implements SettingsDialogActivity.SettingsDialogActivityComponent {
  private AppComponent appComponent;

  private DaggerSettingsDialogActivity_SettingsDialogActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SettingsDialogActivity settingsDialogActivity) {
    injectSettingsDialogActivity(settingsDialogActivity);
  }

  private SettingsDialogActivity injectSettingsDialogActivity(SettingsDialogActivity instance) {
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
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public SettingsDialogActivity.SettingsDialogActivityComponent build() {
      // Rejecting a missing parent here is what lets initialize and every inject step dereference
      // appComponent without checks.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsDialogActivity_SettingsDialogActivityComponent(this);
    }

    /**
     * Null is refused at once with NullPointerException, before build ever runs.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
