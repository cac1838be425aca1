/*
 * Fills the customTabsHandler and viewModelFactory fields of an existing CarrierSafetyBottomSheet.
 * injectMembers() sets both fields from their providers on every call, overwriting earlier values.
 * The static injectView() and injectTracker() each set one field from a value the caller already
 * holds.
 */
package app.ui.injection;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.viewmodel.ViewModelFactory;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;

public final class ViewMembersInjector implements MembersInjector<CarrierSafetyBottomSheet> {
  /**
   * Supplies the CustomTabsHandler written into customTabsHandler.
   */
  private final Provider<CustomTabsHandler> viewFactoryProvider;

  /**
   * Supplies the ViewModelFactory written into viewModelFactory.
   */
  private final Provider<ViewModelFactory> trackerProvider;

  public ViewMembersInjector(
      Provider<CustomTabsHandler> viewFactoryProvider,
      Provider<ViewModelFactory> trackerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(CarrierSafetyBottomSheet instance) {
    instance.customTabsHandler = viewFactoryProvider.get();
    instance.viewModelFactory = trackerProvider.get();
  }

  public static void injectView(
      CarrierSafetyBottomSheet instance, CustomTabsHandler customTabsHandler) {
    instance.customTabsHandler = customTabsHandler;
  }

  public static void injectTracker(
      CarrierSafetyBottomSheet instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
