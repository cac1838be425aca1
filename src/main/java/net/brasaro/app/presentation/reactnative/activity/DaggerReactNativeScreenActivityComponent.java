/*
 * Injects ReactNativeScreenActivity in two parts: the fields the shell base declares, through
 * BaseActivity_MembersInjector, and the activity's own navigation, tracking and React fragment
 * fields. The Builder requires an AppComponent and creates a ReactFragmentHostModule when none is
 * given. inject holds no per-call state and hands the same graph and module to the public static
 * method each time.
 */
package net.brasaro.app.presentation.reactnative.activity;

import dagger.internal.Preconditions;

import net.brasaro.app.di.reactnative.ReactFragmentHostModule;
import net.brasaro.app.di.reactnative.ReactFragmentHostModule_ProvideReactFragmentDelegateFactoryFactory;
import net.brasaro.app.presentation.globalnav.navigation.FragmentCreationParam;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.shell.navigation.globalnav.FragmentNavigator;
import net.brasaro.shell.ui.base.BaseActivity_MembersInjector;

/**
 * Component of ReactNativeScreenActivity, in the form of the checked-in generated components: every
 * dependency but the delegate factory (from ReactFragmentHostModule) is asked of the AppComponent
 * on each inject. The global nav FragmentNavigator it takes is the graph's fragment navigator,
 * asked for the fragment of the tab's code and navigation param.
 */
public final class DaggerReactNativeScreenActivityComponent implements ReactNativeScreenActivity.ReactNativeScreenComponent {
  private final AppComponent appComponent;

  private final ReactFragmentHostModule reactFragmentHostModule;

  private DaggerReactNativeScreenActivityComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.reactFragmentHostModule = builder.reactFragmentHostModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ReactNativeScreenActivity instance) {
    injectReactNativeScreenActivity(instance, appComponent, reactFragmentHostModule);
  }

  /** Fills the shell base's fields, then the screen's own; ShieldsUpActivity's component calls it too. */
  public static void injectReactNativeScreenActivity(ReactNativeScreenActivity instance, AppComponent appComponent, ReactFragmentHostModule module) {
    // checkNotNullFromComponent throws if the AppComponent returns null, so a missing binding
    // fails during inject rather than later in the activity.
    BaseActivity_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getLocalizationManager()));
    BaseActivity_MembersInjector.injectBundleSizeLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.bundleSizeLogger()));
    // Read once per inject and captured by the lambda below, so later tab lookups reuse this
    // navigator instead of asking the graph again.
    final net.brasaro.app.presentation.globalnav.navigation.FragmentNavigator fragmentNavigator = Preconditions.checkNotNullFromComponent(appComponent.getFragmentNavigator());
    // Adapts the shell FragmentNavigator interface to the app one by copying each tab's fragment
    // code and navigation param into a FragmentCreationParam. The cast fixes which interface the
    // lambda implements, since the two types share a simple name.
    instance.fragmentNavigator = (FragmentNavigator) tab -> fragmentNavigator.newFragmentInstance(new FragmentCreationParam(tab.getFragmentCode(), tab.getNavigationParam()));
    instance.navigationHelper = Preconditions.checkNotNullFromComponent(appComponent.getNavigationHelper());
    instance.shellNavigationHelper = Preconditions.checkNotNullFromComponent(appComponent.shellNavigationHelper());
    instance.appsFlyerHelper = Preconditions.checkNotNullFromComponent(appComponent.getAppsFlyerHelper());
    // The only value taken from the module rather than the graph, through the module's provider
    // method, so a module given to the Builder decides the factory.
    instance.reactFragmentDelegateFactory = ReactFragmentHostModule_ProvideReactFragmentDelegateFactoryFactory.proxyProvideReactFragmentDelegateFactory(module);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ReactFragmentHostModule reactFragmentHostModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Passing null throws at once; a value left unset is caught later by build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder reactFragmentHostModule(ReactFragmentHostModule reactFragmentHostModule) {
      this.reactFragmentHostModule = Preconditions.checkNotNull(reactFragmentHostModule);
      return this;
    }

    public ReactNativeScreenActivity.ReactNativeScreenComponent build() {
      // Throws IllegalStateException when the AppComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      if (reactFragmentHostModule == null) {
        // The module is optional: one that was never set is created with its no-argument
        // constructor.
        this.reactFragmentHostModule = new ReactFragmentHostModule();
      }
      return new DaggerReactNativeScreenActivityComponent(this);
    }
  }
}
