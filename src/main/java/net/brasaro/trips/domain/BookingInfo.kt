/*
 * Booking record whose ten fields are all nullable, covering passengers, provider references,
 * cabin class, cost, status and booking time, with value equality over every field in declaration
 * order.
 */
package net.brasaro.trips.domain

import net.brasaro.trips.CabinClassEnum

class BookingInfo(
  val passengers: List<Person>?,
  val provider: String?,
  val providerReference: String?,
  val cabinClass: CabinClassEnum?,
  val totalCost: MonetaryValue?,
  val status: BookingStatus?,
  val providerName: String?,
  val airlineReferenceNumber: String?,
  val reference: String?,
  val bookingTimeUtc: String?
) {
  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    // Status is compared through BookingStatus, which declares no equals of its own, so two
    // statuses match only when they are the same instance.
    other is BookingInfo ->
      (passengers == other.passengers &&
        provider == other.provider &&
        providerReference == other.providerReference &&
        cabinClass == other.cabinClass &&
        totalCost == other.totalCost &&
        status == other.status &&
        providerName == other.providerName &&
        airlineReferenceNumber == other.airlineReferenceNumber &&
        reference == other.reference &&
        bookingTimeUtc == other.bookingTimeUtc)
    else -> false
  }

  override fun hashCode(): Int {
    // The nested 31 multipliers unfold to the usual fold result = 31 * result + field, running
    // from passengers through reference, with each null field adding 0; for example, all fields
    // null gives 0.
    var result =
      31 * (
        31 * (
          31 * (
            31 * (
              31 * (
                31 * (
                  31 * (
                    31 * (passengers?.hashCode() ?: 0) +
                      (provider?.hashCode() ?: 0)
                    ) + (providerReference?.hashCode() ?: 0)
                  ) + (cabinClass?.hashCode() ?: 0)
                ) + (totalCost?.hashCode() ?: 0)
              ) + (status?.hashCode() ?: 0)
            ) + (providerName?.hashCode() ?: 0)
          ) + (airlineReferenceNumber?.hashCode() ?: 0)
        ) + (reference?.hashCode() ?: 0)
    // bookingTimeUtc is folded in last, matching its place as the final field compared in equals.
    result =
      31 * result + (bookingTimeUtc?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "BookingInfo(passengers=$passengers, provider=$provider," +
    " providerReference=$providerReference," +
    " cabinClass=$cabinClass," +
    " totalCost=$totalCost," +
    " status=$status," +
    " providerName=$providerName," +
    " airlineReferenceNumber=$airlineReferenceNumber," +
    " reference=$reference," +
    " bookingTimeUtc=$bookingTimeUtc)"
}
