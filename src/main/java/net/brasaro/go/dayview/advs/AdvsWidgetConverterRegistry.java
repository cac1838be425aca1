/*
 * Builds the table that maps each ADVS widget type string to the converter that turns that
 * widget's data object into a renderable widget model, then hands the table to
 * AdvsWidgetConverters.newInstance. Every call creates new converter instances, so the returned
 * object shares no converter state with earlier calls. Only the configuration repository and
 * localization manager passed in are shared between calls.
 */
package net.brasaro.go.dayview.advs;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.dayview.advs.converters.ConfigServiceTameWidgetProvider;
import net.brasaro.go.dayview.advs.converters.DirectDaysWidgetConverter;
import net.brasaro.go.dayview.advs.converters.TameAdvsWidgetConverter;
import net.brasaro.go.dayview.advs.widgets.timetable.TimetableWidget;
import net.brasaro.go.sdk.flightssdk.internal.services.model.advs.WidgetBaseDto;
import net.brasaro.go.sdk.flightssdk.internal.util.AdvsWidgetConverters;
import net.brasaro.go.sdk.flightssdk.model.advs.WidgetBase;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Creates the converters that turn ADVS widget data into the models necessary for widget rendering.
 */

public class AdvsWidgetConverterRegistry {

    public static AdvsWidgetConverters getConverters(ACGConfigurationRepository acgConfigurationRepository, LocalizationManager localizationManager) {
        // Keys must match the type strings of incoming widget data exactly, and a HashMap keeps
        // one converter per key, so putting the same key twice would replace the earlier
        // converter.
        Map<String, AdvsWidgetConverters.Converter> converters = new HashMap<>();
        converters.put("timetable", new AdvsWidgetConverters.Converter() {
            @Override
            public WidgetBase convertToWidgetModel(WidgetBaseDto widgetBaseDto, int index) {
                return new TimetableWidget(index, widgetBaseDto.getType(), widgetBaseDto.getId(), widgetBaseDto.getAnalyticsProperties());
            }

            @Override
            public WidgetBase convertToWidgetModel(int index) {
                // The index-only path yields no timetable model, so a timetable is produced only
                // from widget data.
                return null;
            }
        });
        converters.put("config_service_tame", new ConfigServiceTameWidgetProvider(acgConfigurationRepository, localizationManager));
        converters.put("tame_block_text", new TameAdvsWidgetConverter(acgConfigurationRepository));
        converters.put("tame_block_text_non_clickable", new TameAdvsWidgetConverter(acgConfigurationRepository));
        converters.put("tame_text_with_illustration", new TameAdvsWidgetConverter(acgConfigurationRepository));
        converters.put("direct_days_normal", new DirectDaysWidgetConverter(localizationManager));

        return AdvsWidgetConverters.newInstance(converters);
    }

}
