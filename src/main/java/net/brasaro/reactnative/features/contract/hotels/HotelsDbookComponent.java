/*
 * Injects a HotelsDbookActivity from a ReactNativeFeaturesComponent. The builder must be given
 * that component through dependencies before build. accept then reads eight values from its
 * getters, null-checks each one, and writes them through the static setters of
 * ReactNativeScreenActivityMembersInjector and HotelsDbookActivityMembersInjector, covering
 * inherited and own fields alike.
 */
package net.brasaro.reactnative.features.contract.hotels;

import dagger.internal.Preconditions;

import net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivityMembersInjector;
import net.brasaro.reactnative.features.contract.di.ReactNativeFeaturesComponent;

public final class HotelsDbookComponent implements HotelsDbookActivity.HotelsDbookActivityInjector {
  /**
   * Held for the component's lifetime. Each accept call queries its getters again, so it sees
   * whatever they return at that time.
   */
  private final ReactNativeFeaturesComponent reactNativeFeaturesComponent;

  private HotelsDbookComponent(ReactNativeFeaturesComponent reactNativeFeaturesComponent) {
    this.reactNativeFeaturesComponent = reactNativeFeaturesComponent;

  }

  public static HotelsDbookComponentBuilder builder() {
    return new HotelsDbookComponentBuilder();
  }

  public static final class HotelsDbookComponentBuilder {
    private ReactNativeFeaturesComponent reactNativeFeaturesComponent;

    private HotelsDbookComponentBuilder() {
    }

    public HotelsDbookActivity.HotelsDbookActivityInjector build() {
      // build fails with IllegalStateException if dependencies was skipped, so accept never runs
      // against a null component.
      Preconditions.checkBuilderRequirement(reactNativeFeaturesComponent, ReactNativeFeaturesComponent.class);
      return new HotelsDbookComponent(reactNativeFeaturesComponent);
    }

    public HotelsDbookComponentBuilder dependencies(
        ReactNativeFeaturesComponent reactNativeFeaturesComponent) {
      // A null component is refused here with NullPointerException.
      this.reactNativeFeaturesComponent = Preconditions.checkNotNull(reactNativeFeaturesComponent);
      return this;
    }
  }

  @Override
  public void accept(HotelsDbookActivity hotelsDbookActivity) {
    injectHotelsDbookActivity(hotelsDbookActivity);
  }

  private HotelsDbookActivity injectHotelsDbookActivity(HotelsDbookActivity instance) {
    // Fields declared by ReactNativeScreenActivity
    ReactNativeScreenActivityMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(reactNativeFeaturesComponent.getSettingsProvider()));
    // Each getter's result must match the setter's parameter type for this to compile; for
    // example, getConfigProvider yields the NavigationRouter stored in rumTracker.
    // checkNotNullFromComponent throws if any getter returns null, which stops injection partway
    // with the earlier fields already written.
    ReactNativeScreenActivityMembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(reactNativeFeaturesComponent.getConfigProvider()));
    ReactNativeScreenActivityMembersInjector.injectViewModel(instance, Preconditions.checkNotNullFromComponent(reactNativeFeaturesComponent.getFragmentDelegateFactory()));
    ReactNativeScreenActivityMembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(reactNativeFeaturesComponent.getReactNativeConfig()));
    HotelsDbookActivityMembersInjector.injectUiConfig(instance, Preconditions.checkNotNullFromComponent(reactNativeFeaturesComponent.getUiViewFactory()));
    HotelsDbookActivityMembersInjector.injectDeepLinkUseCase(instance, Preconditions.checkNotNullFromComponent(reactNativeFeaturesComponent.getDeeplinkPageValidator()));
    HotelsDbookActivityMembersInjector.injectOpenDeepLinkUseCase(instance, Preconditions.checkNotNullFromComponent(reactNativeFeaturesComponent.getDeeplinkUtils()));
    HotelsDbookActivityMembersInjector.injectViewModel(instance, Preconditions.checkNotNullFromComponent(reactNativeFeaturesComponent.getHotelDetailsDeeplinkGenerator()));
    return instance;
  }

}
