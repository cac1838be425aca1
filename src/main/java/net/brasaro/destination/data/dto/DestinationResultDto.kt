/*
 * Destination payload: a required place, plus media, module and review lists that may each be null
 * rather than empty.
 */
package net.brasaro.destination.data.dto

import androidx.annotation.Keep
import net.brasaro.app.data.topic.dto.MediaDto
import net.brasaro.app.data.topic.dto.ReviewDto

@Keep
data class DestinationResultDto(
    val place: PlaceDto,
    val medias: List<MediaDto>?,
    val modules: List<ModuleDto>?,
    val reviews: List<ReviewDto>?
)
