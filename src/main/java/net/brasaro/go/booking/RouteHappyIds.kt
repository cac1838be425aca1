/*
 * Picks the ids of eligible RouteHappy resources, from a flat list or from every segment's
 * resources, using one shared eligibility test.
 */
@file:JvmName("RouteHappyIds")

package net.brasaro.go.booking

import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResource
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappySegment

/**
 * Keeps the ordering of the input list.
 */
fun selectResourceIds(rhResourceList: List<RouteHappyResource>?): List<Int> {
  // A null list gives an empty result rather than an error.
  rhResourceList ?: return emptyList()
  return rhResourceList.filter { isEligibleResource(it) }
      .map { it.id }
}

fun selectSegmentResourceIds(rhSegmentList: List<RouteHappySegment>?): List<Int> {
  rhSegmentList ?: return emptyList()

  // Segment resources are concatenated in order and only the first of each type is kept. A later
  // resource of a seen type is dropped even if it alone would be eligible.
  val uniqueResources = rhSegmentList.fold(mutableListOf<RouteHappyResource>()) { list, s ->
    list.addAll(s.resources); list
  }.distinctBy { it.type }

  return uniqueResources.filter { isEligibleResource(it) }
      .map { it.id }
}

fun isEligibleResource(resource: RouteHappyResource): Boolean {
  return resource.type != 0 && resource.type != 2 && resource.type != 1 && resource.category == 0
}
