/*
 * Fills the five @Inject fields of SkyscannerAppWidgetProvider from Dagger Provider objects. The
 * constructor, or create, stores one Provider per field and fetches nothing. Each injectMembers
 * call then takes one value from every Provider and assigns it through the static inject methods,
 * in the order alarm manager, widget data manager, localization manager, app widget manager and
 * storage. Those methods write the fields directly, so the fields must stay non-private and this
 * class must stay in the provider's package.
 */
package net.brasaro.android.widget;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.widget.WidgetDataManager;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class SkyscannerAppWidgetProvider_MembersInjector implements MembersInjector<SkyscannerAppWidgetProvider> {
  /**
   * Reached through the provider's inject(context) in every callback. A repeated call overwrites
   * all five fields with new Provider results.
   */
  @Override
  public void injectMembers(SkyscannerAppWidgetProvider instance) {
    injectAlarmManager(instance, alarmManagerProvider.get());
    injectWidgetDataManager(instance, widgetDataManagerProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectAppWidgetManager(instance, appWidgetManagerProvider.get());
    injectStorage(instance, storageProvider.get());
  }

  private final Provider<AlarmManager> alarmManagerProvider;
  private final Provider<WidgetDataManager> widgetDataManagerProvider;
  private final Provider<LocalizationManager> localizationManagerProvider;
  private final Provider<AppWidgetManager> appWidgetManagerProvider;
  private final Provider<Storage<String>> storageProvider;
  /**
   * Only keeps the providers; a value is fetched only when injectMembers runs.
   */
  public SkyscannerAppWidgetProvider_MembersInjector(Provider<AlarmManager> alarmManagerProvider, Provider<WidgetDataManager> widgetDataManagerProvider, Provider<LocalizationManager> localizationManagerProvider, Provider<AppWidgetManager> appWidgetManagerProvider, Provider<Storage<String>> storageProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
    this.widgetDataManagerProvider = widgetDataManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.appWidgetManagerProvider = appWidgetManagerProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SkyscannerAppWidgetProvider> create(Provider<AlarmManager> alarmManagerProvider, Provider<WidgetDataManager> widgetDataManagerProvider, Provider<LocalizationManager> localizationManagerProvider, Provider<AppWidgetManager> appWidgetManagerProvider, Provider<Storage<String>> storageProvider) {
    return new SkyscannerAppWidgetProvider_MembersInjector(alarmManagerProvider, widgetDataManagerProvider, localizationManagerProvider, appWidgetManagerProvider, storageProvider);
  }

  public static void injectAlarmManager(SkyscannerAppWidgetProvider instance, AlarmManager alarmManager) {
    instance.alarmManager = alarmManager;
  }

  public static void injectWidgetDataManager(SkyscannerAppWidgetProvider instance, WidgetDataManager widgetDataManager) {
    instance.widgetDataManager = widgetDataManager;
  }

  public static void injectLocalizationManager(SkyscannerAppWidgetProvider instance, LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectAppWidgetManager(SkyscannerAppWidgetProvider instance, AppWidgetManager appWidgetManager) {
    instance.appWidgetManager = appWidgetManager;
  }

  /**
   * This is the store that changeNumberOfWidgets uses for the widget count.
   */
  public static void injectStorage(SkyscannerAppWidgetProvider instance, Storage<String> storage) {
    instance.storage = storage;
  }
}
