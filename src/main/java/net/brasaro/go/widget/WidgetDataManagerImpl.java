/*
 * Stores each widget's configuration and data as JSON strings in two SharedPreferences, keyed by
 * the widget id written as a decimal string. Configurations pass through WidgetConfigConverter
 * into a storable form before Jackson writes them, and come back out the same way when read. Data
 * models are written and read by Jackson directly. Write and read failures are printed and
 * swallowed, so a failed read returns null, the same as a missing key.
 */
package net.brasaro.go.widget;

import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import net.brasaro.go.widget.converter.WidgetConfigConverter;
import net.brasaro.go.widget.converter.WidgetStorableConfiguration;
import net.brasaro.go.widget.viewmodel.WidgetDataModel;

public class WidgetDataManagerImpl implements WidgetDataManager {

    private SharedPreferences dataPreferences;
    private SharedPreferences configPreferences;
    private WidgetConfigConverter converter;

    public WidgetDataManagerImpl(SharedPreferences dataPreferences, SharedPreferences configPreferences, WidgetConfigConverter converter) {
        this.dataPreferences = dataPreferences;
        this.configPreferences = configPreferences;
        this.converter = converter;
    }

    @Override
    public void putConfig(int widgetId, WidgetConfiguration configuration) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            String widgetConfig = objectMapper.writeValueAsString(converter.convertWidgetStorableConfiguration(configuration));
            // apply commits the edit in the background; if serialisation failed above, this line
            // is skipped and any earlier value for the widget stays.
            configPreferences.edit().putString(String.valueOf(widgetId), widgetConfig).apply();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public WidgetConfiguration getConfig(int widgetId) {
        // Checking contains first means an unknown widget id returns null without parsing
        // anything.
        if (configPreferences.contains(String.valueOf(widgetId))) {
            // Parcelables also write the platform's getStability (Android 12 on), which they don't read back.
            ObjectMapper objectMapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            try {
                return converter.convertToWidgetConfiguration(objectMapper.readValue(configPreferences.getString(String.valueOf(widgetId), ""), WidgetStorableConfiguration.class));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void putData(int widgetId, WidgetDataModel data) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            String widgetData = objectMapper.writeValueAsString(data);
            dataPreferences.edit().putString(String.valueOf(widgetId), widgetData).apply();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public WidgetDataModel getData(int widgetId) {
        if (dataPreferences.contains(String.valueOf(widgetId))) {
            // Unknown JSON properties are ignored here as well, so stored data with extra fields
            // still reads back.
            ObjectMapper objectMapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            try {
                return objectMapper.readValue(dataPreferences.getString(String.valueOf(widgetId), ""), WidgetDataModel.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void deleteData(int widgetId) {
        // Only the data entry is removed; the configuration stored under the same id in
        // configPreferences is left in place.
        dataPreferences.edit().remove(String.valueOf(widgetId)).apply();
    }
}
