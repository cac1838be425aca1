/*
 * Fills an EmailConfirmationFragment's fields from an AppComponent. The builder must be given an
 * AppComponent before build(), and the component keeps it. Each inject call then reads six
 * dependencies from that AppComponent. A null from any getter is rejected by
 * Preconditions.checkNotNull. The values are stored on the fragment through the base-class member
 * injector and the fragment's own member injector.
 */
package net.brasaro.go.fragment.dialog;

import dagger.internal.Preconditions;

import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;

public final class DaggerEmailConfirmationFragment_EmailConfirmationFragmentComponent implements EmailConfirmationFragment.EmailConfirmationFragmentComponent {
  private AppComponent appComponent;

  private DaggerEmailConfirmationFragment_EmailConfirmationFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(EmailConfirmationFragment emailConfirmationFragment) {
    injectEmailConfirmationFragment(emailConfirmationFragment);
  }

  /**
   * The four base-class fields (localization, instrumentation bus, navigation analytics, RTL) are
   * set first, then the two fragment-specific ones. Every getter is called again on each
   * injection, so each inject call stores whatever the AppComponent returns at that moment.
   */
  private EmailConfirmationFragment injectEmailConfirmationFragment(
      EmailConfirmationFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.getInstrumentationEventBus(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getNavigationAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRtlManager(),
            "Cannot return null from a non-@Nullable component method"));
    EmailConfirmationFragment_MembersInjector.injectTravellerIdentity(
        instance,
        Preconditions.checkNotNull(
            appComponent.getTravellerIdentity(),
            "Cannot return null from a non-@Nullable component method"));
    EmailConfirmationFragment_MembersInjector.injectAcgConfigurationRepository(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAcgConfigurationRepository(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public EmailConfirmationFragment.EmailConfirmationFragmentComponent build() {
      // Building fails at once with IllegalStateException if appComponent was never set. Because
      // of this, injectEmailConfirmationFragment never runs against a null component.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEmailConfirmationFragment_EmailConfirmationFragmentComponent(this);
    }

    @Deprecated
    public Builder emailConfirmationModule(EmailConfirmationFragment.EmailConfirmationModule emailConfirmationModule) {
      Preconditions.checkNotNull(emailConfirmationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here, when it is set, rather than later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
