/*
 * Models one travel-insurance prompt as a TravelItem: the booking it belongs to, a date, a confirm
 * deeplink, and the texts for its collapsed, expanded, dismissed and button states. It behaves as
 * a plain value, since equality, hashing and toString cover all eleven fields, so two widgets that
 * differ in any text are distinct.
 */
package net.brasaro.app.domain.mytravel

import org.threeten.bp.LocalDate

class TravelInsuranceWidget(
    val confirmDeeplink: String,
    val dismissedText: String,
    val bookingId: String,
    val date: LocalDate,
    val title: String,
    val collapsedText: String,
    val expandedText: String,
    val dismissButtonText: String,
    val confirmButtonText: String,
    val readMoreText: String,
    val readLessText: String
) : TravelItem() {
    /**
     * Compares the same eleven fields that hashCode folds in below, which keeps equal widgets
     * hashing equally in sets and maps.
     */
    override fun equals(other: Any?) = this === other ||
            other is TravelInsuranceWidget &&
            confirmDeeplink == other.confirmDeeplink &&
            dismissedText == other.dismissedText &&
            bookingId == other.bookingId &&
            date == other.date && title == other.title &&
            collapsedText == other.collapsedText &&
            expandedText == other.expandedText &&
            dismissButtonText == other.dismissButtonText &&
            confirmButtonText == other.confirmButtonText &&
            readMoreText == other.readMoreText &&
            readLessText == other.readLessText

    /**
     * Folds each field's hash as h = 31*h + field.hashCode(), starting from 0 with
     * confirmDeeplink. For example, two fields with hashes 3 and 5 give 31*3+5 = 98, and the last
     * field is added without a further multiplier.
     */
    override fun hashCode() = ((31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (0 + confirmDeeplink.hashCode()) +
            dismissedText.hashCode()) +
            bookingId.hashCode()) +
            date.hashCode()) +
            title.hashCode()) +
            collapsedText.hashCode()) +
            expandedText.hashCode()) +
            dismissButtonText.hashCode()) +
            confirmButtonText.hashCode()) +
            readMoreText.hashCode()) +
            readLessText.hashCode()))

    override fun toString() = "TravelInsuranceWidget(confirmDeeplink=$confirmDeeplink, dismissedText=$dismissedText, bookingId=$bookingId, date=$date, title=$title, collapsedText=$collapsedText, expandedText=$expandedText, dismissButtonText=$dismissButtonText, confirmButtonText=$confirmButtonText, readMoreText=$readMoreText, readLessText=$readLessText)"
}
