/*
 * Builds a TaMeWidget from tame widget data only while the config_widgetify_tame flag in the
 * configuration repository is on, and returns null otherwise. The flag is read on every
 * conversion, so a changed value affects the next widget converted. Header, button text, deeplink,
 * body and image URL are read from the additional properties under camel-case keys. A missing key
 * gives null, while a non-string value throws a ClassCastException.
 */
package net.brasaro.go.dayview.advs.converters;

import net.brasaro.go.R;
import net.brasaro.go.dayview.advs.widgets.tame.TaMeWidget;
import net.brasaro.go.sdk.flightssdk.internal.services.model.advs.WidgetBaseDto;
import net.brasaro.go.sdk.flightssdk.internal.util.AdvsWidgetConverters;
import net.brasaro.go.sdk.flightssdk.model.advs.WidgetBase;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public class TameAdvsWidgetConverter implements AdvsWidgetConverters.Converter {
    private final ACGConfigurationRepository acgConfigurationRepository;

    public TameAdvsWidgetConverter(ACGConfigurationRepository acgConfigurationRepository) {
        this.acgConfigurationRepository = acgConfigurationRepository;
    }

    @Override
    public WidgetBase convertToWidgetModel(WidgetBaseDto widgetBaseDto, int index) {
        if (!acgConfigurationRepository.getBoolean(R.string.config_widgetify_tame)) {
            return null;
        }

        return new TaMeWidget(
                index,
                widgetBaseDto.getType(),
                widgetBaseDto.getId(),
                widgetBaseDto.getAnalyticsProperties(),
                (String) widgetBaseDto.getAdditionalProperties().get("header"),
                (String) widgetBaseDto.getAdditionalProperties().get("buttonText"),
                (String) widgetBaseDto.getAdditionalProperties().get("deeplink"),
                (String) widgetBaseDto.getAdditionalProperties().get("body"),
                (String) widgetBaseDto.getAdditionalProperties().get("imageUrl"));
    }

    @Override
    public WidgetBase convertToWidgetModel(int index) {
        // No model is produced from an index alone.
        return null;
    }
}
