/*
 * Converts meters to kilometres or miles, following the repository's unit preference, and puts the
 * number into the locale's singular or plural MessageFormat pattern. The pattern set is looked up
 * once at construction, but the locale used to format the number is read on every call.
 */
package net.brasaro.shell.localization.manager

import java.text.MessageFormat
import java.util.Locale
import kotlin.math.abs
import net.brasaro.shell.localization.manager.localedata.DistancePatternsByLocale
import net.brasaro.shell.localization.manager.model.DistanceUnit
import net.brasaro.shell.localization.manager.model.DistanceUnitFormats
import net.brasaro.shell.localization.provider.ResourceLocaleProvider

class LocalizedDistanceFormatter(
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val resourceLocaleProvider: ResourceLocaleProvider
) : DistanceFormatter {

    /**
     * Loaded once, when the object is built; construction throws IllegalArgumentException if the
     * lower-cased locale code has no entry.
     */
    private var patterns: DistanceUnitFormats = loadPatterns(resourceLocaleProvider.localeCode)

    override fun formatDistance(meters: Double): String {
        val useKm = culturePreferencesRepository.distanceUnit == DistanceUnit.KM
        val unitFactor = if (useKm) 1.0 else 0.621371192
        val km = (meters / 1000.0) * unitFactor
        // The singular pattern is used only within 0.00001 of exactly one unit, e.g. 1000 m in km
        // or 1609.344 m in miles. A value of 1.04 km prints as "1.0" but still takes the plural
        // pattern.
        val isSingular = abs(km - 1) < 0.00001
        val number = formatAmount(km)

        val pattern = if (useKm) {
            if (isSingular) {
                patterns.kmFormat
            } else {
                patterns.kmsFormat
            }
        } else {
            if (isSingular) {
                patterns.mileFormat
            } else {
                patterns.milesFormat
            }
        }

        val parameters = arrayOf<Any?>(number)
        return MessageFormat(pattern, resourceLocaleProvider.locale).format(parameters)
    }

    private fun loadPatterns(localeCode: String): DistanceUnitFormats {
        return requireNotNull(DistancePatternsByLocale.patternsByLocale[localeCode.lowercase(Locale.ENGLISH)])
    }

    private fun formatAmount(value: Double): String {
        return String.format(resourceLocaleProvider.locale, "%.1f", value)
    }
}
