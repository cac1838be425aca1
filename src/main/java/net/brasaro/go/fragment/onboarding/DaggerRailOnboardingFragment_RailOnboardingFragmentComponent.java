/*
 * Builds a Dagger component that fills a RailOnboardingFragment's base-class service fields from
 * an AppComponent. A caller gets a Builder from builder(), passes a non-null AppComponent, then
 * calls build(). Each later inject call reads four services from that AppComponent and hands them
 * to GoFragmentBase_MembersInjector.
 */
package net.brasaro.go.fragment.onboarding;

import dagger.internal.Preconditions;

import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;

public final class DaggerRailOnboardingFragment_RailOnboardingFragmentComponent implements RailOnboardingFragment.RailOnboardingFragmentComponent {
  /**
   * Copied from the builder once at construction; inject reads its getters afresh on every call
   * rather than caching the services.
   */
  private AppComponent appComponent;

  private DaggerRailOnboardingFragment_RailOnboardingFragmentComponent(Builder builder) {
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
  public void inject(RailOnboardingFragment target) {
    injectRailOnboardingFragment(target);
  }

  private RailOnboardingFragment injectRailOnboardingFragment(RailOnboardingFragment instance) {
    // Each getter result is checked for null, so a null service fails here with a
    // NullPointerException instead of leaving the fragment half-initialised later.
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(appComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public RailOnboardingFragment.RailOnboardingFragmentComponent build() {
      // Guards against build() before appComponent(...), since injection would otherwise fail on
      // the first getter call.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRailOnboardingFragment_RailOnboardingFragmentComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at set time, so the builder never holds a null dependency.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
