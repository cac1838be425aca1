/*
 * Abstract base type for timeline entries, with no members of its own.
 */
package net.brasaro.app.domain.mytravel

abstract class TimelineItem
