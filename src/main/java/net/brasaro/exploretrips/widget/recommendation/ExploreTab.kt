/*
 * Lists the three tabs of the explore view: discover, flights and hotels.
 */
package net.brasaro.exploretrips.widget.recommendation

enum class ExploreTab {

    DISCOVER,

    FLIGHTS,

    HOTELS
}
