package net.brasaro.hokkaido.search.model

/**
 * A data class describing the formatted passenger info
 */
data class PassengerInfo(
  val adults: String,
  val children: String,
  val infants: String,
  val cabinClassTextKey: Int
)
