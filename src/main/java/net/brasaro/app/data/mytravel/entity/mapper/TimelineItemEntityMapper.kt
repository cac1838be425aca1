package net.brasaro.app.data.mytravel.entity.mapper

/**
 * The JSON "type" of a timeline item to the TimelineItemEntity class that reads it (value: its
 * qualified name). No TimelineItemEntity subclass stands, so no type maps and every item reads
 * as null.
 */
enum class TimelineItemEntityMapper(val value: String)
