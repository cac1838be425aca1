/*
 * Builds an injector for HotelsDbookActivity that takes every dependency from one
 * ReactNativeFeaturesComponent. The Builder must receive that component before build. The inject
 * method then writes four fields through the React Native screen's members injector and four
 * straight onto the activity. It fetches each value from the parent component on every call.
 */
package net.brasaro.app.presentation.dbook.hotels;

import dagger.internal.Preconditions;

import net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivityMembersInjector;
import net.brasaro.reactnative.features.contract.di.ReactNativeFeaturesComponent;

/**
 * Injects HotelsDbookActivity from ReactNativeFeaturesComponent, in the form of the generated
 * components and as reactnative.features.contract.hotels' HotelsDbookComponent does for its twin:
 * the React Native screen's fields first, then the activity's own.
 */
public final class DaggerHotelsDbookTableActivityComponent implements HotelsDbookActivity.HotelsDbookInjector {
  /**
   * The only state is the parent graph that every injection reads from. Nothing is cached here, so
   * each inject call gets whatever the parent returns at that moment.
   */
  private final ReactNativeFeaturesComponent appComponent;

  private DaggerHotelsDbookTableActivityComponent(ReactNativeFeaturesComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HotelsDbookActivity instance) {
    // checkNotNullFromComponent throws a NullPointerException if the parent's provision method
    // returns null, so a missing binding fails here rather than later inside the activity.
    ReactNativeScreenActivityMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getSettingsProvider()));
    ReactNativeScreenActivityMembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.getConfigProvider()));
    ReactNativeScreenActivityMembersInjector.injectViewModel(instance, Preconditions.checkNotNullFromComponent(appComponent.getFragmentDelegateFactory()));
    ReactNativeScreenActivityMembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getReactNativeConfig()));
    instance.customTabsHandler = Preconditions.checkNotNullFromComponent(appComponent.getUiViewFactory());
    instance.deeplinkPageValidator = Preconditions.checkNotNullFromComponent(appComponent.getDeeplinkPageValidator());
    instance.hotelDetailsDeeplinkGenerator = Preconditions.checkNotNullFromComponent(appComponent.getHotelDetailsDeeplinkGenerator());
    instance.deeplinkUtils = Preconditions.checkNotNullFromComponent(appComponent.getDeeplinkUtils());
  }

  public static final class Builder {
    private ReactNativeFeaturesComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(ReactNativeFeaturesComponent appComponent) {
      // A null argument is rejected at once with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HotelsDbookActivity.HotelsDbookInjector build() {
      // Throws IllegalStateException, naming the missing class, if appComponent was never called
      // before build.
      Preconditions.checkBuilderRequirement(appComponent, ReactNativeFeaturesComponent.class);
      return new DaggerHotelsDbookTableActivityComponent(appComponent);
    }
  }
}
