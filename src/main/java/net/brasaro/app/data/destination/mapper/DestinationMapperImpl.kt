/*
 * Converts a DestinationDto response into a Destination entity and rejects any response that lacks
 * a place or has a status other than 200. After that check it reads the place's required fields
 * with non-null assertions, so a missing id, type, name, url or media also throws. It converts the
 * nested lists (medias, topTribes, modules) element by element, dropping null elements and turning
 * an absent list into an empty one.
 */
package net.brasaro.app.data.destination.mapper

import net.brasaro.app.data.destination.dto.DestinationDto
import net.brasaro.app.entity.destination.Destination
import net.brasaro.app.entity.destination.Module
import net.brasaro.app.entity.topic.Postcard
import net.brasaro.app.entity.topic.StarRating
import net.brasaro.app.entity.topic.TopTribe

class DestinationMapperImpl : DestinationMapper {
    override fun map(destinationDto: DestinationDto?): Destination {
        // Throws for a null DTO, result or place, and for any status but 200, so a 404 carrying a
        // full place still throws; callers never get null back despite the nullable return type in
        // the interface.
        if (destinationDto?.result?.place == null || destinationDto.status != 200) {
            throw IllegalStateException("Destination can't be null")
        }

        // Each !! throws NullPointerException when its field is absent, while description, ratings
        // and review data pass through unchanged and a missing address gives 0.0 for each
        // coordinate.
        return Destination(
                id = destinationDto.result.place.id!!,
                type = destinationDto.result.place.type!!,
                name = destinationDto.result.place.name!!,
                url = destinationDto.result.place.url!!,
                imageUrl = destinationDto.result.place.media!!.ipad,
                description = destinationDto.result.place.description,
                userAvgRating = destinationDto.result.place.userAvgRating,
                reviewCount = destinationDto.result.place.reviewCount,
                reviewText = destinationDto.result.place.reviewText,
                lat = destinationDto.result.place.address?.lat ?: 0.0,
                lng = destinationDto.result.place.address?.lng ?: 0.0,
                postcards = destinationDto.result.medias?.filterNotNull()?.map {
                    // For medias of [a, null, b] this yields two postcards, each taking its image
                    // from the ipad field.
                    Postcard(
                            id = it.id,
                            attributionUsername = it.attributionUsername,
                            attributionUrl = it.attributionUrl,
                            attributionUrlHost = it.attributionUrlHost,
                            attributionName = it.attributionName,
                            imageUrl = it.ipad)
                } ?: listOf(),
                starRating = destinationDto.result.place.starRating?.let {
                    // Stays null when the place has no star rating, unlike the lists, which
                    // default to empty.
                    StarRating(
                            one = it.one,
                            two = it.two,
                            three = it.three,
                            four = it.four,
                            five = it.five)
                },
                topTribes = destinationDto.result.place.topTribes?.filterNotNull()?.map {
                    TopTribe(
                            shortName = it.shortName,
                            scaledPercentage = it.scaledPercentage)
                } ?: listOf(),
                modules = destinationDto.result.modules?.filterNotNull()?.map {
                    Module(
                            title = it.title,
                            type = it.type,
                            subType = it.subType,
                            variant = it.variant,
                            icon = it.icon,
                            abtest = it.abTest,
                            skinny = it.skinny,
                            objectType = it.objectType,
                            endpoint = it.endpoint,
                            url = it.url,
                            perPage = it.perPage,
                            params = it.params)
                } ?: listOf())

    }
}
