/*
 * Builds an AlertDialogFragmentPresenter for Dagger by calling the module's provide method with
 * the analytics dispatcher provider. get goes through provideInstance to the proxy method, and the
 * proxy rejects a null result with NullPointerException. create is the static entry that a
 * component uses to obtain the factory.
 */
package net.brasaro.app.presentation.android.dialog.alert.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.android.dialog.alert.AlertDialogFragmentPresenter;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class AlertDialogFragmentModule_ProvideAlertDialogFragmentPresenterFactory
    implements Factory<AlertDialogFragmentPresenter> {
  private final AlertDialogFragmentModule module;

  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  public AlertDialogFragmentModule_ProvideAlertDialogFragmentPresenterFactory(
      AlertDialogFragmentModule module,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    this.module = module;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
  }

  /**
   * Calls the module method on every invocation. Caching is done by wrapping this factory, as
   * DaggerAlertDialogFragmentComponent does with DoubleCheck.
   */
  @Override
  public AlertDialogFragmentPresenter get() {
    return provideInstance(module, analyticsDispatcherProvider);
  }

  public static AlertDialogFragmentPresenter provideInstance(
      AlertDialogFragmentModule module,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    return proxyProvideAlertDialogFragmentPresenter(module, analyticsDispatcherProvider);
  }

  public static AlertDialogFragmentModule_ProvideAlertDialogFragmentPresenterFactory create(
      AlertDialogFragmentModule module,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    return new AlertDialogFragmentModule_ProvideAlertDialogFragmentPresenterFactory(
        module, analyticsDispatcherProvider);
  }

  /**
   * The Provider is passed, not a resolved dispatcher, so resolving the dispatcher is left to the
   * module.
   */
  public static AlertDialogFragmentPresenter proxyProvideAlertDialogFragmentPresenter(
      AlertDialogFragmentModule instance,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    return Preconditions.checkNotNull(
        instance.provideAlertDialogFragmentPresenter(analyticsDispatcherProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
