/*
 * Wires a ManageAccountFragment's dependencies, which come only from a parent AppComponent: no
 * module or presenter is involved, and each inject call copies four base-fragment services from
 * that component into the fragment.
 */
package net.brasaro.go.fragment.identity;

import dagger.internal.Preconditions;

import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;

public final class DaggerManageAccountFragment_ManageAccountFragmentComponent implements ManageAccountFragment.ManageAccountFragmentComponent {
  /**
   * Non-null after build(), because the Builder refuses both a null argument and a missing
   * AppComponent.
   */
  private AppComponent appComponent;

  private DaggerManageAccountFragment_ManageAccountFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  /**
   * Delegates and ignores the returned fragment, which is updated in place.
   */
  @Override
  public void inject(ManageAccountFragment fragment) {
    injectManageAccountFragment(fragment);
  }

  /**
   * The four getters run on every injection; if one returns null, Preconditions.checkNotNull
   * throws NullPointerException and the fields already assigned stay set.
   */
  private ManageAccountFragment injectManageAccountFragment(ManageAccountFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(appComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only AppComponent is required; build() throws IllegalStateException until appComponent() has
   * been called with a non-null value.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public ManageAccountFragment.ManageAccountFragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerManageAccountFragment_ManageAccountFragmentComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
