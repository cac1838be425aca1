/*
 * Copies the set and signature fields of a MetadataDto into a Metadata entity, one to one.
 */
package net.brasaro.flights.config.mapper

import net.brasaro.flights.config.data.dto.MetadataDto
import net.brasaro.flights.config.entity.Metadata

class MetadataMapper : (MetadataDto) -> Metadata {
    override fun invoke(from: MetadataDto): Metadata {
        return Metadata(
            set = from.set,
            signature = from.signature
        )
    }
}
