/*
 * Builds the shields-up activity's injector by hand from the react native core app component. The
 * builder insists on that component before it builds. Inject first fills the base screen fields
 * through a newly built ReactNativeScreenComponent, then sets the activity's presenter, react
 * context provider and events provider.
 */
package net.brasaro.shieldsup.presentation;

import android.preference.PreferenceManager;

import dagger.internal.Preconditions;

import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.reactnative.contract.di.ReactNativeCoreAppComponent;
import net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivity;
import net.brasaro.reactnative.contract.presentation.ReactNativeScreenComponent;
import net.brasaro.reactnativecore.di.ReactNativeCoreModule;
import net.brasaro.shell.persistence.sharedpref.storage.LongStorage;
import net.brasaro.shell.util.datetime.CurrentTime;

/**
 * The shields-up screen's component over the app graph: the base screen's fields set by
 * ReactNativeScreenComponent, then the screen's own. Its close handler is
 * ShieldsUp.dismiss(), with the dismiss time in the default shared preferences under the key the
 * older ShieldsUpModule used.
 */
public final class ShieldsUpDaggerComponent implements ShieldsUpActivity.ShieldsUpInjector {
  /**
   * The only dependency: everything injected is built from it or looked up on it.
   */
  private final ReactNativeCoreAppComponent reactNativeComponent;

  private ShieldsUpDaggerComponent(ReactNativeCoreAppComponent reactNativeComponent) {
    this.reactNativeComponent = reactNativeComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ReactNativeCoreAppComponent reactNativeComponent;

    public Builder reactNativeComponent(ReactNativeCoreAppComponent reactNativeComponent) {
      // A null component is rejected here, when it is set, not later at build.
      this.reactNativeComponent = Preconditions.checkNotNull(reactNativeComponent);
      return this;
    }

    public ShieldsUpActivity.ShieldsUpInjector build() {
      // Fails if reactNativeComponent was never called on this builder.
      Preconditions.checkBuilderRequirement(reactNativeComponent, ReactNativeCoreAppComponent.class);
      return new ShieldsUpDaggerComponent(reactNativeComponent);
    }
  }

  @Override
  public void accept(ReactNativeScreenActivity instance) {
    // A new screen component is built on every call and used once.
    ReactNativeScreenComponent.builder().dependencies(reactNativeComponent).build().accept(instance);
  }

  @Override
  public void inject(ShieldsUpActivity instance) {
    accept(instance);
    // Each injection builds its own ShieldsUp; the preference key is what ties its stored dismiss
    // time across runs.
    ShieldsUp shieldsUp = new ShieldsUp(reactNativeComponent.getConfigurationRepository(),
        new LongStorage(PreferenceManager.getDefaultSharedPreferences(reactNativeComponent.getContext()), "SHIELDS_UP_LAST_DISMISSED_TIME"),
        new CurrentTime());
    // Closing the screen calls dismiss on the ShieldsUp built just above.
    instance.presenter = shieldsUp::dismiss;
    instance.reactContextProvider = reactNativeComponent.getReactContextGateway();
    // Must stay after the line above, since the events module provider is made from the field that
    // line sets.
    instance.eventsProvider = new ReactNativeCoreModule().provideEventModuleProvider(instance.reactContextProvider);
  }
}
