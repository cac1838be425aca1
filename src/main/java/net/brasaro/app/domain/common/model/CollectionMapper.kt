/*
 * Maps each element of a nullable list through an item mapper, keeping order; a null list gives an
 * empty list.
 */
package net.brasaro.app.domain.common.model

object CollectionMapper {
    fun <SOURCE_MODEL, TARGET_MODEL> mapList(listItemMapper: Mapper<in SOURCE_MODEL, out TARGET_MODEL>, from: List<SOURCE_MODEL>?): List<TARGET_MODEL> = from?.asSequence()?.map { listItemMapper.map(it) }?.toList() ?: listOf()
}
