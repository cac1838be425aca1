/*
 * Supplies a FeatureToggleActivity with the common GoActivityBase services and a
 * FeatureActivityPresenter, all drawn from an AppComponent. The Builder requires the AppComponent
 * and creates a FeatureActivityModule if none is given. initialize then builds one presenter
 * provider from that module and four small adapters, each forwarding one AppComponent getter. The
 * presenter is wrapped in DoubleCheck, so this component creates it at most once and hands that
 * same instance to every activity it injects. The base services, by contrast, are fetched from the
 * AppComponent anew on each inject call.
 */
package net.brasaro.go.activity;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.core.tweak.TweakManager;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.module.FeatureActivityModule;
import net.brasaro.go.module.FeatureActivityModule_ProvidePresenterFactory;
import net.brasaro.go.presenter.tweak.FeatureActivityPresenter;
import net.brasaro.go.tweak.TweakHandlerProvider;
import net.brasaro.shell.acg.tweak.ACGTweakManager;

public final class DaggerFeatureToggleActivity_FeatureToggleActivityComponent
    implements FeatureToggleActivity.FeatureToggleActivityComponent {
  private AppComponent appComponent;
  /**
   * Memoized by DoubleCheck: the first get runs the module factory and later gets return that same
   * presenter.
   */
  private Provider<FeatureActivityPresenter> providePresenterProvider;

  private DaggerFeatureToggleActivity_FeatureToggleActivityComponent(
      Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    // The adapters take builder.appComponent, the object just stored, which build has already
    // checked for null. Nothing here calls into the AppComponent yet, because DoubleCheck defers
    // the factory until the first get.
    this.providePresenterProvider =
        DoubleCheck.provider(
            FeatureActivityModule_ProvidePresenterFactory.create(
                builder.featureActivityModule,
                new ContextProvider(builder.appComponent),
                new TweakManagerProvider(builder.appComponent),
                new AcgTweakManagerProvider(builder.appComponent),
                new TweakProviderProvider(builder.appComponent)));
  }

  @Override
  public void inject(FeatureToggleActivity featureToggleActivity) {
    injectFeatureToggleActivity(featureToggleActivity);
  }

  /**
   * Sets the eight base fields first, then the presenter. A null from any getter throws
   * NullPointerException at that step and leaves the fields set before it in place. Only the
   * presenter step may construct an object, and only on this component's first injection.
   */
  private FeatureToggleActivity injectFeatureToggleActivity(FeatureToggleActivity instance) {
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
    FeatureToggleActivity_MembersInjector.injectPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FeatureActivityModule featureActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is not an error, because a default FeatureActivityModule is constructed. A
     * missing AppComponent is an error, since every field and adapter depends on it.
     */
    public FeatureToggleActivity.FeatureToggleActivityComponent build() {
      if (featureActivityModule == null) {
        this.featureActivityModule = new FeatureActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeatureToggleActivity_FeatureToggleActivityComponent(this);
    }

    /**
     * Passing null throws NullPointerException here, so the default module is obtained only by not
     * calling this method.
     */
    public Builder featureActivityModule(FeatureActivityModule featureActivityModule) {
      this.featureActivityModule = Preconditions.checkNotNull(featureActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each of the four adapters holds the AppComponent and calls its getter again on every get,
   * rejecting null with the same message used for direct injection. They are consulted only when
   * the presenter factory asks for them.
   */
  private static class AcgTweakManagerProvider implements Provider<ACGTweakManager> {
    private final AppComponent appComponent;

    AcgTweakManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ACGTweakManager get() {
      return Preconditions.checkNotNull(
          appComponent.getAcgTweakManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TweakManagerProvider implements Provider<TweakManager> {
    private final AppComponent appComponent;

    TweakManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TweakManager get() {
      return Preconditions.checkNotNull(
          appComponent.getTweakManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TweakProviderProvider implements Provider<TweakHandlerProvider> {
    private final AppComponent appComponent;

    TweakProviderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TweakHandlerProvider get() {
      return Preconditions.checkNotNull(
          appComponent.getTweakProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
