/*
 * Airport value compared, hashed and printed by name, code and place, including the private place,
 * so airports differing only in place are unequal.
 */
package net.brasaro.trips.domain

class Airport(val name: String, val code: String, private val place: Place) {
  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other is Airport -> name == other.name && code == other.code && place == other.place
    else -> false
  }

  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + code.hashCode()
    result = 31 * result + place.hashCode()
    return result
  }

  override fun toString(): String = "Airport(name=$name, code=$code, place=$place)"
}
