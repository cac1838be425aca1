/*
 * Builds a Dagger component that fills a SimpleOnboardingFragmentV2's base-class service fields
 * from an AppBaseComponent. SimpleOnboardingFragmentV2.createViewScopedComponent calls builder(),
 * supplies the AppBaseComponent and calls build(). The fragment's onCreate then calls inject,
 * which copies the localization, instrumentation bus, navigation analytics and RTL services into
 * it.
 */
package net.brasaro.go.fragment.onboarding;

import dagger.internal.Preconditions;

import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.dagger.AppBaseComponent;

public final class DaggerSimpleOnboardingFragmentV2_SimpleOnboardingFragmentComponentV2 implements SimpleOnboardingFragmentV2.SimpleOnboardingFragmentComponentV2 {
  /**
   * Set only from the builder, which has already checked it is non-null.
   */
  private AppBaseComponent appBaseComponent;

  private DaggerSimpleOnboardingFragmentV2_SimpleOnboardingFragmentComponentV2(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appBaseComponent = builder.appBaseComponent;
  }

  @Override
  public void inject(SimpleOnboardingFragmentV2 target) {
    injectSimpleOnboardingFragmentV2(target);
  }

  /**
   * Services are fetched from appBaseComponent on each call; a null from any getter throws
   * NullPointerException with the given message.
   */
  private SimpleOnboardingFragmentV2 injectSimpleOnboardingFragmentV2(SimpleOnboardingFragmentV2 instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appBaseComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(appBaseComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appBaseComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appBaseComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppBaseComponent appBaseComponent;

    private Builder() {
    }

    public SimpleOnboardingFragmentV2.SimpleOnboardingFragmentComponentV2 build() {
      // build() throws IllegalStateException when appBaseComponent(...) was never called.
      if (appBaseComponent == null) {
        throw new IllegalStateException(AppBaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSimpleOnboardingFragmentV2_SimpleOnboardingFragmentComponentV2(this);
    }

    public Builder appBaseComponent(AppBaseComponent appBaseComponent) {
      // A null argument throws at once, so the missing-dependency check in build() covers only the
      // unset case.
      this.appBaseComponent = Preconditions.checkNotNull(appBaseComponent);
      return this;
    }
  }
}
