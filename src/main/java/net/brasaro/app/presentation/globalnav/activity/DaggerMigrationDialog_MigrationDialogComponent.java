package net.brasaro.app.presentation.globalnav.activity;

import dagger.internal.Preconditions;

import net.brasaro.go.core.fragment.base.GoDialogFragmentBase_MembersInjector;
import net.brasaro.go.platform.dagger.PlatformComponent;

/**
 * Holds no cached bindings. Every injection asks platformComponent afresh, and only the
 * GoDialogFragmentBase fields are set.
 */
public final class DaggerMigrationDialog_MigrationDialogComponent implements MigrationDialog.MigrationDialogComponent {
  private PlatformComponent platformComponent;

  private DaggerMigrationDialog_MigrationDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.platformComponent = builder.platformComponent;
  }

  @Override
  public void inject(MigrationDialog dialog) {
    injectMigrationDialog(dialog);
  }

  /**
   * A null from platformComponent throws NullPointerException partway through, leaving fields
   * injected before it set.
   */
  private MigrationDialog injectMigrationDialog(MigrationDialog instance) {
    GoDialogFragmentBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            platformComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));

    GoDialogFragmentBase_MembersInjector.injectNavigationAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            platformComponent.getNavigationAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));

    GoDialogFragmentBase_MembersInjector.injectRtlManager(
        instance,
        Preconditions.checkNotNull(
            platformComponent.getRtlManager(),
            "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  public static final class Builder {
    private PlatformComponent platformComponent;

    private Builder() {}

    public MigrationDialog.MigrationDialogComponent build() {
      // platformComponent is the only input and is mandatory; its setter also rejects null.
      if (platformComponent == null) {
        throw new IllegalStateException(PlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMigrationDialog_MigrationDialogComponent(this);
    }

    public Builder platformComponent(PlatformComponent platformComponent) {
      this.platformComponent = Preconditions.checkNotNull(platformComponent);return this;
    }
  }
}
