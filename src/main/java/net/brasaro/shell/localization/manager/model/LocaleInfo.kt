package net.brasaro.shell.localization.manager.model

import kotlinx.serialization.Serializable

/**
 * Generated equality includes language, which matches only on languageCode and regionCode.
 */
@Serializable
data class LocaleInfo(val language: Language, val market: Market, val currency: Currency, val distanceUnit: DistanceUnit)
