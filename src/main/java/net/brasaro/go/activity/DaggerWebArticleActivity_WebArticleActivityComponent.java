/*
 * Injects a WebArticleActivity with the eight common GoActivityBase services plus three
 * article-specific ones: a custom tabs handler, a deeplink generator and a deeplink page
 * validator, all from an AppComponent. Control runs from builder to build, with its
 * required-parent check, and then to inject. inject reads each dependency from the parent at call
 * time and stores it through the matching members injector. Nothing is cached here beyond the
 * parent reference.
 */
package net.brasaro.go.activity;

import dagger.internal.Preconditions;

import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;

public final class DaggerWebArticleActivity_WebArticleActivityComponent
    implements WebArticleActivity.WebArticleActivityComponent {
  private AppComponent appComponent;

  private DaggerWebArticleActivity_WebArticleActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(WebArticleActivity webArticleActivity) {
    injectWebArticleActivity(webArticleActivity);
  }

  /**
   * Base fields are written before the three WebArticleActivity fields, so a null from any base
   * getter throws before the article fields are touched. A null from getDeeplinkPageValidator, the
   * last step, leaves the other ten fields already set.
   */
  private WebArticleActivity injectWebArticleActivity(WebArticleActivity instance) {
    GoActivityBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectActivityStartStopCallback(
        instance,
        Preconditions.checkNotNull(
            appComponent.provideActivityStartStopCallback(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectFacebookAnalytics(
        instance,
        Preconditions.checkNotNull(
            appComponent.getFacebookAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getNavigationAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectRtlManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRtlManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectBundleSizeLogger(
        instance,
        Preconditions.checkNotNull(
            appComponent.getBundleSizeLogger(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPageNavigationHelper(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectAppLaunchMonitoringGateway(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAppLaunchMonitoringGateway(),
            "Cannot return null from a non-@Nullable component method"));
    // Unlike the steps above, these three are written through WebArticleActivity_MembersInjector,
    // under the same non-null check.
    WebArticleActivity_MembersInjector.injectCustomTabsHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCustomTabsHandler(),
            "Cannot return null from a non-@Nullable component method"));
    WebArticleActivity_MembersInjector.injectWebArticleDeeplinkGenerator(
        instance,
        Preconditions.checkNotNull(
            appComponent.getWebArticleDeeplinkGenerator(),
            "Cannot return null from a non-@Nullable component method"));
    WebArticleActivity_MembersInjector.injectDeeplinkPageValidator(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDeeplinkPageValidator(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * This is the only check that the parent is present. Without it, the first inject call would
     * fail on appComponent with a NullPointerException instead of this IllegalStateException
     * naming the missing type.
     */
    public WebArticleActivity.WebArticleActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebArticleActivity_WebArticleActivityComponent(this);
    }

    /**
     * Passing null throws NullPointerException immediately, and calling this again replaces the
     * earlier parent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
