/*
 * Holds the widget graph's construction recipes: each method builds one object from the inputs it
 * is given, and the component decides caching and call order. The two preference files feed the
 * data manager together with the converter, and the init storage combines a shared-preferences
 * provider with names taken from the analytics configuration.
 */
package net.brasaro.app.di.widget;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;

import net.brasaro.go.application.WidgetAnalyticsConfiguration;
import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.SharedPrefsStringStorage;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.widget.WidgetDataManager;
import net.brasaro.go.widget.WidgetDataManagerImpl;
import net.brasaro.go.widget.converter.WidgetConfigConverter;
import net.brasaro.go.widget.converter.WidgetConfigConverterImpl;

public class WidgetModule {
    WidgetConfigConverter provideWidgetConfigConverter() {
        return new WidgetConfigConverterImpl();
    }

    WidgetDataManager provideWidgetDataManager(SharedPreferences configShared, SharedPreferences dataShared, WidgetConfigConverter converter) {
        // WidgetDataManagerImpl takes the data preferences before the config preferences
        return new WidgetDataManagerImpl(dataShared, configShared, converter);
    }

    /**
     * Opened in MODE_PRIVATE under a name separate from the data file, so config and data entries
     * never share keys.
     */
    SharedPreferences provideConfigShared(Context context) {
        return context.getSharedPreferences("WidgetDataManagerConfigKey", Context.MODE_PRIVATE);
    }

    SharedPreferences provideDataShared(Context context) {
        return context.getSharedPreferences("WidgetDataManagerDataKey", Context.MODE_PRIVATE);
    }

    AppWidgetManager provideAppWidgetManager(Context context) {
        return AppWidgetManager.getInstance(context);
    }

    WidgetAnalyticsConfiguration getWidgetAnalyticsConfiguration() {
        return new WidgetAnalyticsConfiguration();
    }

    /**
     * The configuration supplies both the file name opened through the provider and the key passed
     * to SharedPrefsStringStorage.
     */
    public Storage<String> provideInitStringStorage(Context context, SharedPreferencesProvider sharedPreferencesProvider, WidgetAnalyticsConfiguration configuration) {
        return new SharedPrefsStringStorage(sharedPreferencesProvider.getSharedPreference(context, configuration.getSharedPreferencesFileName()),
                configuration.getSharedPreferencesKey());
    }

    AlarmManager provideAlarmManager(Context context) {
        // The system-service lookup returns Object, hence the cast; if it returns null, the
        // factory's null check throws.
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

}
