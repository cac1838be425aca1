package net.brasaro.flights.config.mapper

import net.brasaro.flights.config.data.dto.MetadataDto
import net.brasaro.flights.config.entity.Metadata2

/**
 * Passes set and signature through unchanged, with no other logic.
 */
class MetadataMapper : (MetadataDto) -> Metadata2 {
    override fun invoke(from: MetadataDto): Metadata2 {
        return Metadata2(
            set = from.set,
            signature = from.signature
        )
    }
}
