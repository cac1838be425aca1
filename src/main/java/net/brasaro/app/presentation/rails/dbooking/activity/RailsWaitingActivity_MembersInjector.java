/*
 * Fills the four injected fields of the waiting activity from providers that are held since
 * construction. injectMembers reads every provider at the moment of injection, so each field
 * receives whatever its provider returns at that point. The static setters each assign a single
 * field, for callers that supply the value directly.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.presentation.rails.dbooking.presenter.RailsWaitingActivityPresenter;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class RailsWaitingActivity_MembersInjector
    implements MembersInjector<RailsWaitingActivity> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider;

  private final Provider<RailsWaitingActivityPresenter> presenterProvider;

  private final Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider;

  public RailsWaitingActivity_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider,
      Provider<RailsWaitingActivityPresenter> presenterProvider,
      Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider) {
    // These asserts check for null providers only when assertions are enabled at runtime;
    // otherwise a null provider surfaces later as a NullPointerException in injectMembers.
    assert localizationManagerProvider != null;
    this.localizationManagerProvider = localizationManagerProvider;
    assert localisationAttributorFactoryProvider != null;
    this.localisationAttributorFactoryProvider = localisationAttributorFactoryProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert railsPlatformAnalyticsHelperProvider != null;
    this.railsPlatformAnalyticsHelperProvider = railsPlatformAnalyticsHelperProvider;
  }

  @Override
  public void injectMembers(RailsWaitingActivity instance) {
    // A null target is rejected up front with a clear message, rather than failing on the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, so a provider that throws leaves the later fields
    // unset.
    instance.localizationManager = localizationManagerProvider.get();
    instance.localisationAttributorFactory = localisationAttributorFactoryProvider.get();
    instance.presenter = presenterProvider.get();
    instance.railsPlatformAnalyticsHelper = railsPlatformAnalyticsHelperProvider.get();
  }

  /**
   * Sets only the localization manager and leaves the other fields as they are.
   */
  public static void injectLocalizationManager(
      RailsWaitingActivity instance, LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectLocalisationAttributorFactory(
      RailsWaitingActivity instance,
      LocalisationAttributorFactory localisationAttributorFactory) {
    instance.localisationAttributorFactory = localisationAttributorFactory;
  }

  public static void injectPresenter(
      RailsWaitingActivity instance, RailsWaitingActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRailsPlatformAnalyticsHelper(
      RailsWaitingActivity instance,
      RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper) {
    instance.railsPlatformAnalyticsHelper = railsPlatformAnalyticsHelper;
  }
}
