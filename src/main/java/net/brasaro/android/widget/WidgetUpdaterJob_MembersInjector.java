/*
 * Assigns the three @Inject fields of WidgetUpdaterJob (widget data manager, app widget manager
 * and localization manager) from Dagger Provider objects. The providers are stored at
 * construction. Each injectMembers call fetches one value from each provider and writes it through
 * the static inject methods. Those methods assign the fields directly, so the fields must be
 * visible within this package.
 */
package net.brasaro.android.widget;

import android.appwidget.AppWidgetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.widget.WidgetDataManager;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class WidgetUpdaterJob_MembersInjector implements MembersInjector<WidgetUpdaterJob> {
  /**
   * Fields are written in the order data manager, app widget manager, localization manager. A
   * repeated call replaces all three.
   */
  @Override
  public void injectMembers(WidgetUpdaterJob instance) {
    injectWidgetDataManager(instance, widgetDataManagerProvider.get());
    injectAppWidgetManager(instance, appWidgetManagerProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  private final Provider<WidgetDataManager> widgetDataManagerProvider;
  private final Provider<AppWidgetManager> appWidgetManagerProvider;
  private final Provider<LocalizationManager> localizationManagerProvider;
  /**
   * Only stores the providers; no value is fetched here.
   */
  public WidgetUpdaterJob_MembersInjector(Provider<WidgetDataManager> widgetDataManagerProvider, Provider<AppWidgetManager> appWidgetManagerProvider, Provider<LocalizationManager> localizationManagerProvider) {
    this.widgetDataManagerProvider = widgetDataManagerProvider;
    this.appWidgetManagerProvider = appWidgetManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<WidgetUpdaterJob> create(Provider<WidgetDataManager> widgetDataManagerProvider, Provider<AppWidgetManager> appWidgetManagerProvider, Provider<LocalizationManager> localizationManagerProvider) {
    return new WidgetUpdaterJob_MembersInjector(widgetDataManagerProvider, appWidgetManagerProvider, localizationManagerProvider);
  }

  public static void injectWidgetDataManager(WidgetUpdaterJob instance, WidgetDataManager widgetDataManager) {
    instance.widgetDataManager = widgetDataManager;
  }

  public static void injectAppWidgetManager(WidgetUpdaterJob instance, AppWidgetManager appWidgetManager) {
    instance.appWidgetManager = appWidgetManager;
  }

  public static void injectLocalizationManager(WidgetUpdaterJob instance, LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
