/*
 * Supplies a FirebaseAnalyticsWrapper by fetching a Context from its provider and passing it to
 * the module's provideFirebaseAnalyticsWrapper$shell_release method. The resulting wrapper type is
 * the one the FirebaseAnalyticsConfigurator factory takes as its second input. Each get() calls
 * the module again, and a null return throws through checkNotNullFromProvides.
 */
package net.brasaro.shell.coreanalytics.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.firebase.FirebaseAnalyticsWrapper;

public final class ShellCoreAnalyticsAppModule_ProvideFirebaseAnalyticsWrapper$shell_releaseFactory implements Factory<FirebaseAnalyticsWrapper> {
  private final ShellCoreAnalyticsAppModule module;

  private final Provider<Context> contextProvider;

  public ShellCoreAnalyticsAppModule_ProvideFirebaseAnalyticsWrapper$shell_releaseFactory(
      ShellCoreAnalyticsAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsWrapper get() {
    // The Context is resolved here on each call rather than once in the constructor.
    return provideFirebaseAnalyticsWrapper$shell_release(module, contextProvider.get());
  }

  public static ShellCoreAnalyticsAppModule_ProvideFirebaseAnalyticsWrapper$shell_releaseFactory create(
      ShellCoreAnalyticsAppModule module, Provider<Context> contextProvider) {
    return new ShellCoreAnalyticsAppModule_ProvideFirebaseAnalyticsWrapper$shell_releaseFactory(module, contextProvider);
  }

  public static FirebaseAnalyticsWrapper provideFirebaseAnalyticsWrapper$shell_release(
      ShellCoreAnalyticsAppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsWrapper$shell_release(context));
  }
}
