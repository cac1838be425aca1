/*
 * Dagger component for ShieldsUpActivity built around an AppComponent, which the Builder requires.
 * Each inject call first runs the shared ReactNativeScreenActivity injection; for a
 * ShieldsUpActivity it then sets the shieldsUp field from the AppComponent.
 */
package net.brasaro.app.presentation.shieldsup.activity;

import dagger.internal.Preconditions;

import net.brasaro.app.di.reactnative.ReactFragmentHostModule;
import net.brasaro.app.presentation.reactnative.activity.DaggerReactNativeScreenActivityComponent;
import net.brasaro.app.presentation.reactnative.activity.ReactNativeScreenActivity;
import net.brasaro.go.dagger.AppComponent;

public final class DaggerShieldsUpActivity_ShieldsUpActivityComponent implements ShieldsUpActivity.ShieldsUpComponent {
  private AppComponent appComponent;

  private DaggerShieldsUpActivity_ShieldsUpActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ReactNativeScreenActivity face) {
    // A new ReactFragmentHostModule is created on every call rather than held by this component.
    DaggerReactNativeScreenActivityComponent.injectReactNativeScreenActivity(face, appComponent, new ReactFragmentHostModule());
  }

  @Override
  public void inject(ShieldsUpActivity activity) {
    injectShieldsUpActivity(activity);
  }

  /**
   * Sets the same fields as inject(ReactNativeScreenActivity), then shieldsUp last.
   */
  private ShieldsUpActivity injectShieldsUpActivity(ShieldsUpActivity instance) {
    DaggerReactNativeScreenActivityComponent.injectReactNativeScreenActivity(instance, appComponent, new ReactFragmentHostModule());
    // If getShieldsUp returns null, this throws NullPointerException with the given message, so
    // the activity never receives a null shieldsUp.
    ShieldsUpActivity_MembersInjector.injectShieldsUp(instance, Preconditions.checkNotNull(appComponent.getShieldsUp(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {  
    }

    public ShieldsUpActivity.ShieldsUpComponent build() {  
      // Building without an appComponent fails at once with IllegalStateException naming the
      // missing AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShieldsUpActivity_ShieldsUpActivityComponent(this);
    }
  
    public Builder appComponent(AppComponent appComponent) {  
      // A null argument is rejected here with NullPointerException, so build only has to check for
      // the case where the value was never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
