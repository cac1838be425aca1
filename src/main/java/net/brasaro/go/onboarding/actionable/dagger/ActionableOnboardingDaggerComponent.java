/*
 * Hands the onboarding activity its dependencies, all taken from an AppComponent set on the
 * Builder. build refuses a Builder without one, and inject fills the GoActivityBase fields first,
 * then the activity's own presenter, navigation helper and deferred deeplink data. Every value
 * taken from AppComponent goes through Preconditions.checkNotNull, so a null from any provision
 * method fails during injection with the message shown rather than later, when the field is used.
 */
package net.brasaro.go.onboarding.actionable.dagger;

import dagger.internal.Preconditions;

import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.onboarding.actionable.activity.ActionableOnboardingActivity;
import net.brasaro.go.onboarding.actionable.presenter.ActionableOnboardingPresenter;

/**
 * Injects ActionableOnboardingActivity from AppComponent: the shared base-activity fields, its
 * navigation helper and deferred deeplink data, and a presenter over the app's custom onboarding
 * use case, made once per component so that it lives as long as the screen's scope.
 */
public final class ActionableOnboardingDaggerComponent implements ActionableOnboardingViewComponent {
  /**
   * Set once from the Builder and never replaced; every dependency is read from it at injection
   * time.
   */
  private AppComponent appComponent;

  /**
   * Null until the first inject, then reused by every later inject on this component, so an
   * activity recreated and injected through the same component gets the same presenter.
   */
  private ActionableOnboardingPresenter presenter;

  private ActionableOnboardingDaggerComponent(Builder builder) {
    this.appComponent = builder.appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ActionableOnboardingPresenter getActionableOnboardingPresenter() {
    if (presenter == null) {
      presenter = new ActionableOnboardingPresenter(Preconditions.checkNotNull(appComponent.getCustomOnboardingUseCase(), "Cannot return null from a non-@Nullable component method"));
    }
    return presenter;
  }

  @Override
  public void inject(ActionableOnboardingActivity instance) {
    // The base-class members go in through the GoActivityBase_MembersInjector helpers, each taking
    // one AppComponent value.
    GoActivityBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectActivityStartStopCallback(instance, Preconditions.checkNotNull(appComponent.provideActivityStartStopCallback(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectFacebookAnalytics(instance, Preconditions.checkNotNull(appComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectBundleSizeLogger(instance, Preconditions.checkNotNull(appComponent.getBundleSizeLogger(), "Cannot return null from a non-@Nullable component method"));
    // Two different helpers: getPageNavigationHelper fills the base class's navigation helper
    // here, while getNavigationHelper below fills the activity's own navigationHelper field.
    GoActivityBase_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(appComponent.getPageNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectAppLaunchMonitoringGateway(instance, Preconditions.checkNotNull(appComponent.getAppLaunchMonitoringGateway(), "Cannot return null from a non-@Nullable component method"));
    // Assigned straight to the fields, so presenter, navigationHelper and deferredDeeplinkData
    // must stay non-private on ActionableOnboardingActivity.
    instance.presenter = getActionableOnboardingPresenter();
    instance.navigationHelper = Preconditions.checkNotNull(appComponent.getNavigationHelper(), "Cannot return null from a non-@Nullable component method");
    instance.deferredDeeplinkData = Preconditions.checkNotNull(appComponent.getDeferredDeeplinkData(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public ActionableOnboardingViewComponent build() {
      // Fails at build, not at inject, when no AppComponent was given; the message uses
      // AppComponent's canonical class name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ActionableOnboardingDaggerComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once, so build's check only catches a Builder whose setter was never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
