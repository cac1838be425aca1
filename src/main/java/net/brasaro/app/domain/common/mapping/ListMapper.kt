/*
 * Maps each item of a nullable list in order with the given Mapper; a null list yields an empty
 * list.
 */
package net.brasaro.app.domain.common.mapping

import java.util.Collections

object ListMapper {

    fun <SOURCE_MODEL, TARGET_MODEL> mapList(listItemMapper: Mapper<in SOURCE_MODEL, out TARGET_MODEL>, from: List<SOURCE_MODEL>?): List<TARGET_MODEL> {
        return from?.asSequence()
            ?.map {
                listItemMapper.map(it)
            }
            ?.toList()
            ?: Collections.emptyList()
    }
}
