/*
 * Builds a CountrySelectionViewModel for Dagger from seven bindings. create only stores the
 * providers. On every call, get resolves six of them and passes the results through newInstance to
 * the view model constructor in a fixed order. CultureSettings is the exception: its Provider
 * itself is forwarded unresolved, so this factory never reads culture settings, and each get
 * produces a new view model.
 */
package net.brasaro.canigo.countryselection;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.canigo.analytics.CanIGoTracker;
import net.brasaro.canigo.factories.MarketingSubscriber;
import net.brasaro.canigo.factories.RestrictionsRepository;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class SessionFactory implements Factory<CountrySelectionViewModel> {
  private final Provider<MarketingSubscriber> requestProvider;
  /**
   * Passed on as-is rather than resolved, so one provider instance is shared by every view model
   * this factory creates; when culture settings are actually obtained is up to whichever code
   * calls get on it.
   */
  private final Provider<CultureSettings> cultureSettingsProvider;
  private final Provider<RestrictionsRepository> settingsProvider;
  private final Provider<CanIGoTracker> trackerProvider;
  private final Provider<AuthStateProvider> authStateProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public SessionFactory(Provider<MarketingSubscriber> requestProvider,
      Provider<CultureSettings> cultureSettingsProvider,
      Provider<RestrictionsRepository> settingsProvider, Provider<CanIGoTracker> trackerProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.requestProvider = requestProvider;
    this.cultureSettingsProvider = cultureSettingsProvider;
    this.settingsProvider = settingsProvider;
    this.trackerProvider = trackerProvider;
    this.authStateProvider = authStateProvider;
    this.schedulerProvider = schedulerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static SessionFactory create(Provider<MarketingSubscriber> requestProvider,
      Provider<CultureSettings> cultureSettingsProvider,
      Provider<RestrictionsRepository> settingsProvider, Provider<CanIGoTracker> trackerProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new SessionFactory(requestProvider, cultureSettingsProvider, settingsProvider, trackerProvider, authStateProvider, schedulerProvider, coroutineScopeProvider);
  }

  /**
   * Unlike the other parameters, cultureSettingsProvider is a Provider and not a value, matching
   * the view model constructor; callers who build a view model by hand must supply a provider too.
   */
  public static CountrySelectionViewModel newInstance(MarketingSubscriber request,
      Provider<CultureSettings> cultureSettingsProvider, RestrictionsRepository settings,
      CanIGoTracker tracker, AuthStateProvider authStateProvider,
      SchedulerProvider schedulerProvider, CoroutineScope coroutineScope) {
    return new CountrySelectionViewModel(request, cultureSettingsProvider, settings, tracker, authStateProvider, schedulerProvider, coroutineScope);
  }

  /**
   * Providers are resolved in constructor-parameter order; if one throws, construction stops
   * before the view model exists.
   */
  @Override
  public CountrySelectionViewModel get() {
    return newInstance(requestProvider.get(), cultureSettingsProvider, settingsProvider.get(), trackerProvider.get(), authStateProvider.get(), schedulerProvider.get(), coroutineScopeProvider.get());
  }
}
