/*
 * Holds the display values for one upcoming flight and defines its equality and hashing by hand
 * over all eight properties, including the private flight number and the nullable segment id.
 */
package net.brasaro.go.upcomingflights

data class UpcomingFlightViewModel(
  private val flightNumber: String,
  val departureDate: String,
  val departureDateCountdown: String,
  val title: String,
  val subtitle: String,
  val carrierImageURL: String,
  val departureDateTime: Long,
  val myTravelSegmentId: String?
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpcomingFlightViewModel) return false

    // Two items whose visible text all matches but whose flight numbers differ are still unequal.
    if (flightNumber == other.flightNumber
      && departureDate == other.departureDate
      && departureDateCountdown == other.departureDateCountdown
      && title == other.title
      && subtitle == other.subtitle
      && carrierImageURL == other.carrierImageURL
      && departureDateTime == other.departureDateTime
      && myTravelSegmentId == other.myTravelSegmentId
    ) return true

    return false
  }

  override fun hashCode(): Int {
    // This hashes the same eight fields that equals compares, so equal objects always get equal
    // hash codes.
    var result = flightNumber.hashCode()
    result = 31 * result + departureDate.hashCode()
    result = 31 * result + departureDateCountdown.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + subtitle.hashCode()
    result = 31 * result + carrierImageURL.hashCode()
    result = 31 * result + departureDateTime.hashCode()
    // A null segment id adds 0, so two nulls hash alike.
    result = 31 * result + (myTravelSegmentId?.hashCode() ?: 0)
    return result
  }
}
