/*
 * Groups a destination's place, its media list and its module list, any of which may be null.
 */
package net.brasaro.app.data.destination.dto

import net.brasaro.app.data.topic.dto.MediaDto

data class DestinationResultDto(
        val place: PlaceDto?,
        val medias: List<MediaDto>?,
        val modules: List<ModuleDto>?
)
