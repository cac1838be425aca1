/*
 * Carrier with a name, a private code and a Branding; equality and hash include code and branding,
 * so the same name with another code or branding is a different carrier.
 */
package net.brasaro.trips.domain

class Carrier(val name: String, private val code: String, val branding: Branding) {
  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other is Carrier -> name == other.name && code == other.code && branding == other.branding
    else -> false
  }

  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + code.hashCode()
    result = 31 * result + branding.hashCode()
    return result
  }

  override fun toString(): String = "Carrier(name=$name, code=$code, branding=$branding)"
}
