/*
 * Splits each segment's RouteHappy resources into a primary and a secondary list keyed by segment
 * id, and sorts both with the same comparator. Segments without resources get no entry in the
 * result.
 */
package net.brasaro.go.booking

import android.util.ArrayMap
import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResource
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult
import net.brasaro.go.booking.di2.routehappy.RouteHappyResources
import java.util.Collections

class RouteHappyResultMapper : Mapper<RouteHappyResult, Map<String, RouteHappyResources>> {

    /**
     * Wraps the descending-rank comparator, and one instance is reused for every list sorted here.
     */
    private val comparator = RouteHappyMapper.ResourceOrderComparator(RouteHappyRankComparator)

    override fun map(from: RouteHappyResult): @kotlin.jvm.JvmSuppressWildcards Map<String, RouteHappyResources> {
        val mappedResources: MutableMap<String, RouteHappyResources> = ArrayMap()
        for (segmentId in from.segments.keys) {
            val segment = from.segments[segmentId]
            // Looking each key up again makes the !! depend on no key mapping to a null segment.
            if (segment!!.resources.isEmpty()) {
                continue
            }

            val standardPrimary: MutableList<RouteHappyResource> = ArrayList()
            for (resource in segment.resources) {
                if (resource.category == 0) {
                    standardPrimary.add(resource)
                }
            }

            val standardSecondary: MutableList<RouteHappyResource> = ArrayList()
            for (resource in segment.resources) {
                // Primary takes category 0, and secondary takes every other category except type
                // 0. A resource with type 0 and a non-zero category therefore lands in neither
                // list.
                if (resource.type == 0 || resource.category == 0) {
                    continue
                }
                standardSecondary.add(resource)
            }

            Collections.sort(standardPrimary, comparator)
            Collections.sort(standardSecondary, comparator)

            mappedResources[segmentId] = RouteHappyResources(standardPrimary, standardSecondary)
        }
        return mappedResources
    }
}
