package net.brasaro.hokkaido.search.model

/**
 * A class describing the Search field i.e LegInput items and Button item
 */
sealed class SearchField(open val id: String) {

  /**
   * Data class describing a general leg input
   */
  data class LegInput(
    val title: String,                    // Title
    val fromText: String,                 // Origin text
    val fromHint: String?,                // Origin hint text
    val toText: String,                   // Destination text
    val toHint: String?,                  // Destination hint text
    val dateText: String,                 // Date text
    val dateHint: String?,                // Date hint text
    val isRemovable: Boolean              // Leg could be removed?
  ) : SearchField("$fromText+$toText+$dateText")

  /**
   * An object describing the Button item
   */
  object ButtonField : SearchField("button")
}
