/*
 * Carrier visual branding made of a colour and two image URLs, held as plain strings with no
 * format check, and compared and hashed by all three.
 */
package net.brasaro.trips.domain

class Branding(
  val color: String,
  val logoImageUrl: String,
  val thumbnailImageUrl: String
) {
  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other is Branding -> color == other.color && logoImageUrl == other.logoImageUrl && thumbnailImageUrl == other.thumbnailImageUrl
    else -> false
  }

  override fun hashCode(): Int {
    // The hash folds color, logo and thumbnail in the same order equals checks them, so equal
    // brandings hash alike.
    var result = color.hashCode()
    result = 31 * result + logoImageUrl.hashCode()
    result = 31 * result + thumbnailImageUrl.hashCode()
    return result
  }

  override fun toString(): String = "Branding(color=$color, logoImageUrl=$logoImageUrl, thumbnailImageUrl=$thumbnailImageUrl)"
}
