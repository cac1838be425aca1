/*
 * Injects GDPROptInFragment from a single AppComponent. The Builder must receive it before build.
 * inject first copies the localization, navigation analytics and RTL managers into the dialog base
 * class, then the subscription client into the fragment. Each value is null-checked as it is
 * fetched, so a null from the app component throws NullPointerException with the given message
 * during inject.
 */
package net.brasaro.go.fragment;

import dagger.internal.Preconditions;

import net.brasaro.go.core.fragment.base.GoDialogFragmentBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;

public final class DaggerGDPROptInFragment_GDPROptInFragmentComponent implements GDPROptInFragment.GDPROptInFragmentComponent {
  /**
   * Set once from the builder and read on every inject call.
   */
  private AppComponent appComponent;

  private DaggerGDPROptInFragment_GDPROptInFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(GDPROptInFragment instance) {
    injectGDPROptInFragment(instance);
  }

  private GDPROptInFragment injectGDPROptInFragment(GDPROptInFragment instance) {
    GoDialogFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoDialogFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoDialogFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    // The fragment's own field is set last, after the base-class fields.
    GDPROptInFragment_MembersInjector.injectSubscriptionClient(instance, Preconditions.checkNotNull(appComponent.getSubscriptionClient(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public GDPROptInFragment.GDPROptInFragmentComponent build() {
      // appComponent is the only required input. Its setter already rejects null, so this check
      // catches a builder whose setter was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGDPROptInFragment_GDPROptInFragmentComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
