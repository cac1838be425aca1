/*
 * Holds the text, icon, link and date data for a cross-sell trip item, and exposes only the dates,
 * confirm link, dismissed text and entity id through getters.
 */
package net.brasaro.trips.domain

import org.threeten.bp.LocalDate

/**
 * Private data-class properties still count in equals, hashCode, toString and copy, so hidden
 * fields affect equality.
 */
data class HotelsCrossSellWidget(
    override val crossSellId: String,
    private val title: String,
    private val subTitle: String,
    private val confirmButtonText: String,
    private val dismissButtonText: String,
    private val iconUrl: String,
    private val confirmDeeplink: String,
    private val dismissedIcon: String,
    private val dismissedText: String,
    private var checkinDate: LocalDate,
    private var checkoutDate: LocalDate,
    private var entityId: String
) : TitledTripItem {

    fun getCheckinDate(): LocalDate {
        return checkinDate
    }

    fun getCheckoutDate(): LocalDate {
        return checkoutDate
    }

    fun getConfirmDeeplink(): String {
        return confirmDeeplink
    }

    fun getDismissedText(): String {
        return dismissedText
    }

    fun getEntityId(): String {
        return entityId
    }
}
