/*
 * Value type pairing coordinates with optional localised text, compared and hashed by both fields
 * so equal addresses collapse in sets and maps.
 */
package net.brasaro.trips.domain

class AddressInfo(
  val coordinates: Coordinates,
  val localisedText: String?
) {
  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other is AddressInfo -> coordinates == other.coordinates && localisedText == other.localisedText
    else -> false
  }

  override fun hashCode(): Int {
    var result = coordinates.hashCode()
    // A null localisedText hashes as 0, which matches equals treating two nulls as equal.
    result = 31 * result + (localisedText?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "AddressInfo(coordinates=$coordinates, localisedText=$localisedText)"
}
