/*
 * Abstract base for timeline item entities, each converting itself into a TimelineItem model.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.TimelineItem

abstract class TimelineItemEntity : BaseEntity<TimelineItem> {

    abstract override fun toModel(): TimelineItem
}
