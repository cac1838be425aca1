/*
 * Builds the object graph for FullScreenActivity and fills its fields. The Builder takes a
 * required AppComponent and an optional ReactFragmentHostModule; build validates them and passes
 * itself to the private constructor, which copies both into fields in initialize. inject first
 * sets the base-activity fields through GoActivityBase_MembersInjector and then the
 * FullScreenActivity fields. Every dependency comes from AppComponent except the
 * ReactFragmentDelegateFactory, which comes from the local module.
 */
package net.brasaro.app.presentation.globalnav.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.reactnative.ReactFragmentDelegateFactory;
import net.brasaro.app.di.reactnative.ReactFragmentHostModule;
import net.brasaro.app.di.reactnative.ReactFragmentHostModule_ProvideReactFragmentDelegateFactoryFactory;
import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;

public final class DaggerFullScreenActivity_FullScreenActivityComponent implements FullScreenActivity.FullScreenActivityComponent {
  /**
   * Set once in initialize and read on every inject; build guarantees it is non-null.
   */
  private AppComponent appComponent;

  /**
   * Wrapped in DoubleCheck, so the module's factory runs at most once per component instance and
   * every activity injected through it shares the same ReactFragmentDelegateFactory.
   */
  private Provider<ReactFragmentDelegateFactory> provideReactFragmentDelegateFactoryProvider;

  private DaggerFullScreenActivity_FullScreenActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.provideReactFragmentDelegateFactoryProvider = DoubleCheck.provider(ReactFragmentHostModule_ProvideReactFragmentDelegateFactoryFactory.create(builder.reactFragmentHostModule));
  }

  @Override
  public void inject(FullScreenActivity fullActivity) {
    injectFullScreenActivity(fullActivity);
  }

  /**
   * Each AppComponent getter result is null-checked before it is injected. A getter that returns
   * null throws NullPointerException partway through, leaving the activity with only the earlier
   * fields set.
   */
  private FullScreenActivity injectFullScreenActivity(FullScreenActivity instance) {
    GoActivityBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectActivityStartStopCallback(instance, Preconditions.checkNotNull(appComponent.provideActivityStartStopCallback(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectFacebookAnalytics(instance, Preconditions.checkNotNull(appComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectBundleSizeLogger(instance, Preconditions.checkNotNull(appComponent.getBundleSizeLogger(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(appComponent.getPageNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectAppLaunchMonitoringGateway(instance, Preconditions.checkNotNull(appComponent.getAppLaunchMonitoringGateway(), "Cannot return null from a non-@Nullable component method"));
    FullScreenActivity_MembersInjector.injectFragmentNavigator(instance, Preconditions.checkNotNull(appComponent.getFragmentNavigator(), "Cannot return null from a non-@Nullable component method"));
    FullScreenActivity_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(appComponent.getNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    FullScreenActivity_MembersInjector.injectAppsFlyerHelper(instance, Preconditions.checkNotNull(appComponent.getAppsFlyerHelper(), "Cannot return null from a non-@Nullable component method"));
    // This value comes from the cached local provider rather than from AppComponent, and it is
    // created on the first inject call.
    FullScreenActivity_MembersInjector.injectReactFragmentDelegateFactory(instance, provideReactFragmentDelegateFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private ReactFragmentHostModule reactFragmentHostModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is optional, and a missing one is replaced with a new default
     * ReactFragmentHostModule. A missing AppComponent throws IllegalStateException naming its
     * class, because nothing here can construct one.
     */
    public FullScreenActivity.FullScreenActivityComponent build() {
      if (reactFragmentHostModule == null) {
        this.reactFragmentHostModule = new ReactFragmentHostModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFullScreenActivity_FullScreenActivityComponent(this);
    }

    /**
     * Both setters reject null immediately with NullPointerException and return the builder for
     * chaining; calling a setter twice keeps the last value.
     */
    public Builder reactFragmentHostModule(ReactFragmentHostModule reactFragmentHostModule) {
      this.reactFragmentHostModule = Preconditions.checkNotNull(reactFragmentHostModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
