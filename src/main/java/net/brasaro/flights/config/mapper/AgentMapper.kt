/*
 * Converts an agent DTO from the service response into the Agent2 entity. Each nested field goes
 * to its own injected mapper, and optional fields stay null when absent. The flexibility flag is
 * computed from a separately supplied list of carrier flex entries.
 */
package net.brasaro.flights.config.mapper

import net.brasaro.flights.config.data.dto.AgentDto
import net.brasaro.flights.config.entity.Agent2
import net.brasaro.flights.config.entity.CarrierFlexInfo

class AgentMapper(
    private val mapSonarBookingPropositionToBookingProposition: BookingPropositionMapper,
    private val mapSonarTransferProtectionToTransferProtection: TransferProtectionMapper,
    private val mapSonarUpdateStatusToUpdateStatus: UpdateStatusMapper,
    private val mapSonarSegmentToSegment: SegmentMapper,
    private val mapSonarRatingToRating: RatingMapper,
    private val mapSonarMetadataToMetaData: MetadataMapper
) : Function2<AgentDto, List<CarrierFlexInfo>, Agent2> {

    /**
     * isFlexible is true only when some flex entry has this agent's id and a non-null policy link.
     * For example, an entry with agentId "a1" and a null policyLink leaves agent "a1" not
     * flexible, and an empty flex list always gives false.
     */
    override fun invoke(
        from: AgentDto,
        flexInfo: List<CarrierFlexInfo>
    ) = Agent2(
        id = from.id,
        name = from.name,
        isCarrier = from.isCarrier,
        bookingProposition = mapSonarBookingPropositionToBookingProposition(from.bookingProposition),
        url = from.url,
        segments = from.segments.map(mapSonarSegmentToSegment::invoke),
        transferProtection = from.transferProtection?.let(mapSonarTransferProtectionToTransferProtection::invoke),
        updateStatus = mapSonarUpdateStatusToUpdateStatus(from.updateStatus),
        price = from.price,
        rating = from.rating?.let(mapSonarRatingToRating::invoke),
        metadata = from.metadata?.let(mapSonarMetadataToMetaData::invoke),
        isDirectDBookUrl = from.isDirectDBookUrl,
        isFlexible = flexInfo.any { it.agentId == from.id && it.policyLink != null }
    )
}
