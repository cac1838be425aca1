/*
 * Fills the five injected fields of a ColoredCalendarFragment under Dagger's MembersInjector
 * contract. The constructor only stores the Providers. Nothing is resolved until injectMembers
 * runs, which asks each provider for one value and hands it to a matching static setter. Each
 * setter writes exactly one field and can be called on its own.
 */
package net.brasaro.tripplanning.calendarscroll;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.viewmodel.ViewModelFactory;
import net.brasaro.tripplanning.di.destination.PriceCategoryColorMapper;

public final class LocalizedMembersInjector implements MembersInjector<ColoredCalendarFragment> {
  private final Provider<ResourceLocaleProvider> localeProvider;

  private final Provider<RtlManager> rtlManagerProvider;

  private final Provider<ViewModelFactory> shellProvider;

  /**
   * Supplies the PriceCategoryColorMapper that ends up in the fragment's colorResolver field, not
   * in a field named after location.
   */
  private final Provider<PriceCategoryColorMapper> locationProvider;

  private final Provider<CalendarScrollSync> modelProvider;

  public LocalizedMembersInjector(Provider<ResourceLocaleProvider> localeProvider,
      Provider<RtlManager> rtlManagerProvider, Provider<ViewModelFactory> shellProvider,
      Provider<PriceCategoryColorMapper> locationProvider,
      Provider<CalendarScrollSync> modelProvider) {
    this.localeProvider = localeProvider;
    this.rtlManagerProvider = rtlManagerProvider;
    this.shellProvider = shellProvider;
    this.locationProvider = locationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(ColoredCalendarFragment instance) {
    // Each provider is queried once per call in this order: scroll sync, color mapper, locale
    // provider, RTL manager, view model factory. If one provider throws, every field after it
    // stays unset.
    injectModel(instance, modelProvider.get());
    injectLocationPresenter(instance, locationProvider.get());
    injectLocaleProvider(instance, localeProvider.get());
    injectRtlManager(instance, rtlManagerProvider.get());
    injectShellService(instance, shellProvider.get());
  }

  public static void injectModel(ColoredCalendarFragment instance, CalendarScrollSync model) {
    instance.bpkCalendarScrollSynchronizer = model;
  }

  public static void injectLocationPresenter(ColoredCalendarFragment instance,
      PriceCategoryColorMapper location) {
    // The target field is colorResolver, so the method and parameter names do not match what is
    // written.
    instance.colorResolver = location;
  }

  public static void injectLocaleProvider(ColoredCalendarFragment instance,
      ResourceLocaleProvider localeProvider) {
    instance.resourceLocaleProvider = localeProvider;
  }

  public static void injectRtlManager(ColoredCalendarFragment instance, RtlManager rtlManager) {
    instance.rtlManager = rtlManager;
  }

  public static void injectShellService(ColoredCalendarFragment instance, ViewModelFactory shell) {
    // The ViewModelFactory goes into viewModelFactory even though the method and its provider use
    // the shell name.
    instance.viewModelFactory = shell;
  }
}
