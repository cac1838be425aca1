/*
 * Injector for SurveyThankYouFragment that fills four base-fragment services (localization,
 * instrumentation event bus, navigation analytics and RTL) from a CoreComponent. Callers must use
 * builder(), set coreComponent, then call build(). Calling inject then copies each service from
 * the core component into the fragment.
 */
package net.brasaro.go.platform.survey.presentation;

import dagger.internal.Preconditions;

import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;

public final class DaggerSurveyThankYouFragment_SurveyThankYouFragmentComponent
    implements SurveyThankYouFragment.SurveyThankYouFragmentComponent {
  /**
   * Holds only the core component; services are fetched from it on every inject call rather than
   * cached here.
   */
  private CoreComponent coreComponent;

  private DaggerSurveyThankYouFragment_SurveyThankYouFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.coreComponent = builder.coreComponent;
  }

  @Override
  public void inject(SurveyThankYouFragment surveyThankYouFragment) {
    injectSurveyThankYouFragment(surveyThankYouFragment);
  }

  /**
   * Each service is checked for null before it is injected, so a core component that returns null
   * fails with a NullPointerException carrying the message below. Services are injected in this
   * order: localization, event bus, analytics, RTL.
   */
  private SurveyThankYouFragment injectSurveyThankYouFragment(SurveyThankYouFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            coreComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(
        instance,
        Preconditions.checkNotNull(
            coreComponent.getInstrumentationEventBus(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            coreComponent.getNavigationAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(
        instance,
        Preconditions.checkNotNull(
            coreComponent.getRtlManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private Builder() {}

    public SurveyThankYouFragment.SurveyThankYouFragmentComponent build() {
      // Building without first calling coreComponent fails early with IllegalStateException, not
      // later inside inject.
      if (coreComponent == null) {
        throw new IllegalStateException(CoreComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSurveyThankYouFragment_SurveyThankYouFragmentComponent(this);
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // A null argument is rejected here with NullPointerException, so build() only ever sees a
      // non-null component.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }
}
