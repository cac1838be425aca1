/*
 * Builds a BookingItemV3 from an Agent2. Agent, polling status, segments, transfer protection and
 * booking proposition go through the injected mappers, and the remaining fields are filled from
 * the Agent2 directly.
 */
package net.brasaro.go.bookingdetails.di2

import net.brasaro.flights.config.entity.Agent2
import net.brasaro.flights.networking.conductor.response.itineraries.BookingMetadata
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3

class BookingItemMapper(
    private val mapAgent: AgentMapper,
    private val mapSegment: SegmentMapper,
    private val mapStatus: BookingItemPollingStatusMapper,
    private val mapTransferProtection: TransferProtectionMapper,
    private val mapBookingProposition: BookingPropositionMapper
) : (Agent2) -> BookingItemV3 {

    /**
     * The first flag is true for every proposition except PBOOK, and the second is true only for
     * NON_PROTECTED. BookingMetadata is built from set and signature only when metadata is
     * present; otherwise that argument is null.
     */
    override fun invoke(from: Agent2): BookingItemV3 =
        BookingItemV3(
            mapAgent(from),
            from.price,
            mapStatus(from.updateStatus),
            from.url,
            from.segments.map(mapSegment::invoke),
            from.bookingProposition != Agent2.BookingProposition2.PBOOK,
            from.transferProtection == Agent2.TransferProtection.NON_PROTECTED,
            mapTransferProtection(from.transferProtection),
            0,
            null,
            false,
            mapBookingProposition(from.bookingProposition),
            from.metadata?.let { BookingMetadata(it.set, it.signature) }
        )
}
