/*
 * Supplies an ActivityLifecycleListener to Dagger. It pulls a BrazeConfigurator from the injected
 * provider, passes it through BrazeModule.appConfigurator and returns that same configurator. The
 * static create and provideInstance let callers build the factory or compute the value without an
 * instance, and get() chains them on every request.
 */
package net.brasaro.go.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.go.app.appsflyer.BrazeConfigurator;
import net.brasaro.shell.ui.activity.ActivityLifecycleListener;

public final class ActivityBindingProvider implements Factory<ActivityLifecycleListener> {
  private final BrazeModule module;

  private final javax.inject.Provider<BrazeConfigurator> provider;

  public ActivityBindingProvider(BrazeModule module,
      javax.inject.Provider<BrazeConfigurator> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ActivityBindingProvider create(BrazeModule module,
      javax.inject.Provider<BrazeConfigurator> provider) {
    return new ActivityBindingProvider(module, provider);
  }

  public static ActivityLifecycleListener provideInstance(BrazeModule module,
      BrazeConfigurator brazeConfigurator) {
    // the binding hands back the configurator it was given, so the configurator itself is returned
    module.appConfigurator(brazeConfigurator);
    // This check runs only after the module call, so a null configurator reaches appConfigurator
    // first and then fails here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(brazeConfigurator);
    return brazeConfigurator;
  }

  @Override
  public ActivityLifecycleListener get() {
    return provideInstance(module, provider.get());
  }
}
