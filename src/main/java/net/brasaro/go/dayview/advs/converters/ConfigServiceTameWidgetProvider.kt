/*
 * Builds one widget model from the parsed configuration the configuration repository holds under
 * R.string.config_service_tame, not from server widget data. It picks the entry for the user's
 * selected market and language and copies its fields into a TaMeWidget at the given inline
 * position; the overload that takes a WidgetBaseDto never produces a widget.
 */
package net.brasaro.go.dayview.advs.converters

import net.brasaro.go.R
import net.brasaro.go.configuration.ConfigurationTameBaseDto
import net.brasaro.go.configuration.ConfigurationTameDto
import net.brasaro.go.dayview.advs.widgets.tame.TaMeWidget
import net.brasaro.go.sdk.flightssdk.internal.services.model.advs.WidgetBaseDto
import net.brasaro.go.sdk.flightssdk.internal.util.AdvsWidgetConverters
import net.brasaro.go.sdk.flightssdk.model.advs.WidgetBase
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.manager.LocalizationManager

class ConfigServiceTameWidgetProvider(private val acgConfigurationRepository: ACGConfigurationRepository, private val localizationManager: LocalizationManager) : AdvsWidgetConverters.Converter<WidgetBase> {

    override fun convertToWidgetModel(inlineWidgetIndex: Int): WidgetBase? {
        // Lookup runs configuration map → market code → language code. If the object is absent or
        // either key has no entry, the safe-call chain ends in null and no widget is shown.
        return acgConfigurationRepository.getParsedObject(R.string.config_service_tame, ConfigurationTameBaseDto::class.java)
            ?.configuration
            ?.get(localizationManager.selectedMarket.code)
            ?.get(localizationManager.selectedLanguage.languageCode)
            ?.let { TaMeWidget(inlineWidgetIndex, it.type, it.id, it.analytics_properties, it.header, it.buttonText, it.deeplink, it.body, it.imageUrl) }
    }

    /**
     * Always null, so this converter yields a widget only through the index-only overload above.
     */
    override fun convertToWidgetModel(widgetBaseDto: WidgetBaseDto, inlineWidgetIndex: Int): WidgetBase? {
            return null
    }
}
