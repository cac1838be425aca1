/*
 * Injects a ReactNativeScreenActivity from a ReactNativeCoreAppComponent instead of from
 * Providers. The builder requires that component, and build wraps it. accept reads each dependency
 * from the component's getters and hands it to the static setters of
 * ReactNativeScreenActivityMembersInjector.
 */
package net.brasaro.reactnative.contract.presentation;

import dagger.internal.Preconditions;

import net.brasaro.reactnative.contract.di.ReactNativeCoreAppComponent;

public final class ReactNativeScreenComponent implements ReactNativeScreenActivity.ReactNativeScreenInjector {
  private final ReactNativeCoreAppComponent componentDependencies;

  private ReactNativeScreenComponent(ReactNativeCoreAppComponent componentDependencies) {
    // Kept for accept, which calls the getters again on every injection rather than caching their
    // results.
    this.componentDependencies = componentDependencies;

  }

  public static ReactNativeScreenComponentBuilder builder() {
    return new ReactNativeScreenComponentBuilder();
  }

  public static final class ReactNativeScreenComponentBuilder {
    private ReactNativeCoreAppComponent componentDependencies;

    private ReactNativeScreenComponentBuilder() {
    }

    public ReactNativeScreenActivity.ReactNativeScreenInjector build() {
      // Throws IllegalStateException when dependencies(...) was never called.
      Preconditions.checkBuilderRequirement(componentDependencies, ReactNativeCoreAppComponent.class);
      return new ReactNativeScreenComponent(componentDependencies);
    }

    public ReactNativeScreenComponentBuilder dependencies(
        ReactNativeCoreAppComponent componentDependencies) {
      this.componentDependencies = Preconditions.checkNotNull(componentDependencies);
      return this;
    }
  }

  @Override
  public void accept(ReactNativeScreenActivity reactNativeActivity) {
    injectReactNativeScreenActivity(reactNativeActivity);
  }

  private ReactNativeScreenActivity injectReactNativeScreenActivity(
      ReactNativeScreenActivity instance) {
    // checkNotNullFromComponent throws NullPointerException if a getter returns null, so no field
    // is set to null here. getFeatureToggles must return a FragmentFactory for this call to
    // compile, and its result becomes fragmentProvider.
    ReactNativeScreenActivityMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(componentDependencies.getFeatureToggles()));
    ReactNativeScreenActivityMembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(componentDependencies.getNavigationRouter()));
    ReactNativeScreenActivityMembersInjector.injectViewModel(instance, Preconditions.checkNotNullFromComponent(componentDependencies.getReactFragmentDelegateFactory()));
    ReactNativeScreenActivityMembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(componentDependencies.getReactContextGateway()));
    return instance;
  }

}
