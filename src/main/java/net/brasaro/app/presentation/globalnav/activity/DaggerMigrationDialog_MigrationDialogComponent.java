/*
 * Injects MigrationDialog's base dialog fields from a CoreComponent. The Builder takes the core
 * component and build() checks it, then the constructor stores it. Each inject call then reads
 * three getters, in order.
 */
package net.brasaro.app.presentation.globalnav.activity;

import dagger.internal.Preconditions;

import net.brasaro.go.core.fragment.base.GoDialogFragmentBase_MembersInjector;
import net.brasaro.go.core.dagger.CoreComponent;

/**
 * Holds no cached bindings. Every injection asks coreComponent afresh, and only the
 * GoDialogFragmentBase fields are set.
 */
public final class DaggerMigrationDialog_MigrationDialogComponent implements MigrationDialog.MigrationDialogComponent {
  /**
   * Set once in initialize from the builder, and the only state every injection reads.
   */
  private CoreComponent coreComponent;

  private DaggerMigrationDialog_MigrationDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.coreComponent = builder.coreComponent;
  }

  @Override
  public void inject(MigrationDialog dialog) {
    // The returned instance is not used here.
    injectMigrationDialog(dialog);
  }

  /**
   * A null from coreComponent throws NullPointerException partway through, leaving fields
   * injected before it set.
   */
  private MigrationDialog injectMigrationDialog(MigrationDialog instance) {
    // Localization, navigation analytics and RTL managers are set in that order, each from a fresh
    // getter call.
    GoDialogFragmentBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            coreComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));

    GoDialogFragmentBase_MembersInjector.injectNavigationAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            coreComponent.getNavigationAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));

    GoDialogFragmentBase_MembersInjector.injectRtlManager(
        instance,
        Preconditions.checkNotNull(
            coreComponent.getRtlManager(),
            "Cannot return null from a non-@Nullable component method"));

    // Returned only to inject, which discards it.
    return instance;
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private Builder() {}

    public MigrationDialog.MigrationDialogComponent build() {
      // coreComponent is the only input and is mandatory; its setter also rejects null.
      if (coreComponent == null) {
        throw new IllegalStateException(CoreComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMigrationDialog_MigrationDialogComponent(this);
    }

    /**
     * Throws NullPointerException at once on null; calling it again replaces the earlier value.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);return this;
    }
  }
}
