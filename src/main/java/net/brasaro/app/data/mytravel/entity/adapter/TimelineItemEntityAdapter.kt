/*
 * Gson deserializer that picks the concrete TimelineItemEntity subclass from each JSON object's
 * "type" field, through the TimelineItemEntityMapper constant of that name, and lets the context
 * do the parsing.
 */
package net.brasaro.app.data.mytravel.entity.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import net.brasaro.app.data.mytravel.entity.TimelineItemEntity
import net.brasaro.app.data.mytravel.entity.mapper.TimelineItemEntityMapper
import java.lang.reflect.Type

/**
 * It converts [TimelineItemEntity] into its subclasses.
 */
class TimelineItemEntityAdapter : JsonDeserializer<TimelineItemEntity> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext): TimelineItemEntity? {
        var timelineItemEntity: TimelineItemEntity? = null
        try {
            val type = json.asJsonObject.get(TYPE_FIELD_NAME).asString
            // valueOf throws IllegalArgumentException when no constant matches the type; that is
            // caught below and the item comes back null.
            val timelineItemEntityMapper = TimelineItemEntityMapper.valueOf(type)
            // The mapper's value is used as a fully qualified class name, loaded reflectively for
            // the context to deserialize into.
            timelineItemEntity = context.deserialize(
                json.asJsonObject,
                Class.forName(timelineItemEntityMapper.value))
        } catch (e: IllegalArgumentException) {
            // Unknown item types yield a null entity
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            throw JsonParseException(e.message)
        }

        return timelineItemEntity
    }

    companion object {
        private const val TYPE_FIELD_NAME = "type"
    }
}
