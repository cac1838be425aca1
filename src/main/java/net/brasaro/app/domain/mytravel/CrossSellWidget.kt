/*
 * Describes a cross-sell entry as a TravelItem subtype, with texts, deeplinks, dates and an entity
 * id.
 */
package net.brasaro.app.domain.mytravel

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * departureDate is the only var, nullable or defaulted field, so it can be left out when
 * constructing and set later.
 */
data class CrossSellWidget(
    val crossSellId: String,
    val title: String,
    val subTitle: String,
    val confirmButtonText: String,
    val dismissButtonText: String,
    val iconUrl: String,
    val confirmDeeplink: String,
    val dismissedIcon: String,
    val dismissedText: String,
    var departureDate: LocalDateTime? = null,
    val checkinDate: LocalDate,
    val checkoutDate: LocalDate,
    val entityId: String

) : TravelItem()
