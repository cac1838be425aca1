/*
 * Orders RouteHappy resources by descending rank, because right is compared against left.
 */
package net.brasaro.go.booking

import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResource

internal object RouteHappyRankComparator : Comparator<RouteHappyResource> {
    override fun compare(left: RouteHappyResource, right: RouteHappyResource): Int {
        return right.rank.compareTo(left.rank)
    }
}
