/*
 * Builds an injector for the postcard gallery activity that copies eight shared services from an
 * AppComponent into the activity's base-class fields. A caller goes through builder(), sets a
 * non-null AppComponent and calls build() before inject(activity). Each inject call asks the
 * AppComponent for every service again and fails with a NullPointerException if any getter returns
 * null.
 */
package net.brasaro.app.presentation.postcardgallery.activity;

import dagger.internal.Preconditions;

import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;

public final class DaggerPostcardGalleryActivity_PostcardGalleryActivityComponent implements PostcardGalleryActivity.PostcardGalleryActivityComponent {
  /**
   * Set once from the builder in initialize and never replaced; nothing in this class caches the
   * services it hands out, so each inject call fetches them afresh.
   */
  private AppComponent appComponent;

  private DaggerPostcardGalleryActivity_PostcardGalleryActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PostcardGalleryActivity activity) {
    injectPostcardGalleryActivity(activity);
  }

  /**
   * Each line pairs one AppComponent getter with the matching base-class setter. The null check
   * fails at injection time with a clear message instead of leaving a null field that would break
   * later in the activity. The same instance it was given is returned.
   */
  private PostcardGalleryActivity injectPostcardGalleryActivity(
      PostcardGalleryActivity instance) {
    GoActivityBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectActivityStartStopCallback(instance, Preconditions.checkNotNull(appComponent.provideActivityStartStopCallback(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectFacebookAnalytics(instance, Preconditions.checkNotNull(appComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectBundleSizeLogger(instance, Preconditions.checkNotNull(appComponent.getBundleSizeLogger(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(appComponent.getPageNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectAppLaunchMonitoringGateway(instance, Preconditions.checkNotNull(appComponent.getAppLaunchMonitoringGateway(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public PostcardGalleryActivity.PostcardGalleryActivityComponent build() {
      // The appComponent setter rejects only a null argument, so a builder whose setter was never
      // called is caught here, before the component exists.
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPostcardGalleryActivity_PostcardGalleryActivityComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
