/*
 * Fills the two injected fields of a CanIGoWidgetFragment. injectMembers resolves both providers
 * and assigns the results through the static helpers, which write the fragment's viewModelFactory
 * and navigationHelper fields directly.
 */
package net.brasaro.canigo.injection;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class ActivityMembersInjector implements MembersInjector<CanIGoWidgetFragment> {
  private final Provider<ViewModelFactory> tracerProvider;

  private final Provider<NavigationRouter> appSettingsProvider;

  public ActivityMembersInjector(Provider<ViewModelFactory> tracerProvider,
      Provider<NavigationRouter> appSettingsProvider) {
    this.tracerProvider = tracerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  /**
   * Each call resolves both providers afresh; the two assignments are independent, so their order
   * does not change the result.
   */
  @Override
  public void injectMembers(CanIGoWidgetFragment instance) {
    injectTracer(instance, tracerProvider.get());
    injectSettings(instance, appSettingsProvider.get());
  }

  public static void injectSettings(CanIGoWidgetFragment instance, NavigationRouter settings) {
    instance.navigationHelper = settings;
  }

  public static void injectTracer(CanIGoWidgetFragment instance, ViewModelFactory tracer) {
    instance.viewModelFactory = tracer;
  }

}
