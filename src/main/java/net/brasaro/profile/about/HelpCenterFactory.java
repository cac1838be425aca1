/*
 * Wires the About screen's view model for dependency injection: the factory keeps five
 * javax.inject Providers, and get() pulls one value from each and hands them to newInstance, which
 * calls the AboutViewModel constructor. The constructor and create only store the providers, so no
 * dependency is resolved until get() runs. newInstance can also be called directly with ready
 * objects, skipping the providers.
 */
package net.brasaro.profile.about;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.profile.helpcenterservice.HelpCenterUrlRepository;
import net.brasaro.profile.logging.ProfileEventLogger;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

/**
 * Produces an AboutViewModel from culture preferences, resource locale, the help-center URL
 * repository, a CoroutineScope value and the event logger. Each get() builds a new view model.
 */
public final class HelpCenterFactory implements Factory<AboutViewModel> {
  /**
   * Providers are stored without checks; a null one shows up only as a NullPointerException when
   * get() dereferences it.
   */
  private final Provider<CulturePreferencesRepository> culturePreferencesProvider;

  private final Provider<ResourceLocaleProvider> localeProvider;

  private final Provider<HelpCenterUrlRepository> helpCenterServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Supplies the ProfileEventLogger, which newInstance passes to AboutViewModel as its last
   * argument, travelDetails.
   */
  private final Provider<ProfileEventLogger> travelDetailsProvider;

  public HelpCenterFactory(Provider<CulturePreferencesRepository> culturePreferencesProvider,
      Provider<ResourceLocaleProvider> localeProvider,
      Provider<HelpCenterUrlRepository> helpCenterServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<ProfileEventLogger> travelDetailsProvider) {
    this.culturePreferencesProvider = culturePreferencesProvider;
    this.localeProvider = localeProvider;
    this.helpCenterServiceProvider = helpCenterServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.travelDetailsProvider = travelDetailsProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in field order; if one
   * throws, the later ones are not called and no view model is returned.
   */
  @Override
  public AboutViewModel get() {
    // All five providers are read on every call. The view model receives whatever CoroutineScope instance
    // coroutineScopeProvider returns at that moment.
    return newInstance(culturePreferencesProvider.get(), localeProvider.get(), helpCenterServiceProvider.get(), coroutineScopeProvider.get(), travelDetailsProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static HelpCenterFactory create(
      Provider<CulturePreferencesRepository> culturePreferencesProvider,
      Provider<ResourceLocaleProvider> localeProvider,
      Provider<HelpCenterUrlRepository> helpCenterServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ProfileEventLogger> travelDetailsProvider) {
    return new HelpCenterFactory(culturePreferencesProvider, localeProvider, helpCenterServiceProvider, coroutineScopeProvider, travelDetailsProvider);
  }

  /**
   * Passes its arguments to the AboutViewModel constructor in the same order, for callers that
   * already hold all five objects.
   */
  public static AboutViewModel newInstance(CulturePreferencesRepository culturePreferencesProvider,
      ResourceLocaleProvider localeProvider, HelpCenterUrlRepository helpCenterService,
      CoroutineScope coroutineScope, ProfileEventLogger travelDetails) {
    return new AboutViewModel(culturePreferencesProvider, localeProvider, helpCenterService, coroutineScope, travelDetails);
  }
}
