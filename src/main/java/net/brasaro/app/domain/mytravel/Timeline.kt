/*
 * Bundles a header title and image URL with the travel items shown under it. Every field defaults
 * to empty, so Timeline() is an empty timeline, and equality compares the item lists element by
 * element.
 */
package net.brasaro.app.domain.mytravel

class Timeline(
    val heroTitle: String = "",
    val heroImageUrl: String = "",
    val travelItems: List<TravelItem> = emptyList()
) {
    override fun equals(other: Any?) = this === other ||
            other is Timeline &&
            heroTitle == other.heroTitle &&
            heroImageUrl == other.heroImageUrl &&
            travelItems == other.travelItems

    override fun hashCode() = ((31 * (31 * (31 * 0 + heroTitle.hashCode()) +
            heroImageUrl.hashCode()) + travelItems.hashCode()))

    override fun toString() = "Timeline(heroTitle=$heroTitle, heroImageUrl=$heroImageUrl, travelItems=$travelItems)"

    companion object
}
