/*
 * Turns a widget-loaded analytics view into the Hokkaido WidgetLoaded message, and the class can
 * itself be called as a function from one to the other. invoke fills one builder with the mapped
 * status, the position, metadata chosen by widget type and the bucket pills, then builds it.
 * addMetadata picks one of three metadata builders, passes every metadata entry through the
 * matching injected mapper and sets the result on the outer builder. Car hire widgets get no
 * metadata. Each pill goes through the injected pill mapper.
 */
package net.brasaro.hokkaido.analytics.view.mapping

import net.brasaro.hokkaido.contract.analytics.CompletionStatus
import net.brasaro.hokkaido.contract.analytics.FlightAnalyticsMetadata
import net.brasaro.hokkaido.contract.analytics.HotelAnalyticsMetadata
import net.brasaro.hokkaido.contract.analytics.MessageAnalyticsMetadata
import net.brasaro.hokkaido.contract.analytics.WidgetLoadedAnalyticsView
import net.brasaro.hokkaido.contract.analytics.WidgetType
import net.brasaro.hokkaido.analytics.mapping.FlightMetadataMapper
import net.brasaro.hokkaido.analytics.mapping.HotelMetadataMapper
import net.brasaro.hokkaido.analytics.mapping.MessageMetadataMapper
import net.brasaro.hokkaido.analytics.mapping.PillMapper
import net.brasaro.schemas.Hokkaido
import net.brasaro.schemas.Hokkaido.HokkaidoView.WidgetLoaded

class WidgetLoadedMapper(
    private val flightMetadataMapper: FlightMetadataMapper,
    private val hotelMetadataMapper: HotelMetadataMapper,
    private val messageMetadataMapper: MessageMetadataMapper,
    private val pillMapper: PillMapper
) : (WidgetLoadedAnalyticsView) -> WidgetLoaded {

    /**
     * Each call starts from a fresh builder. That builder is passed into addMetadata so the
     * type-specific block lands on the same message, and the pills are appended in the order of
     * bucketPills.
     */
    override fun invoke(from: WidgetLoadedAnalyticsView): WidgetLoaded = with(WidgetLoaded.newBuilder()) {
        status = mapStatus(from.status)
        position = from.position
        addMetadata(this, from)
        from.bucketPills.map { addBucketPills(pillMapper(it)) }
        build()
    }

    private fun addMetadata(widgetLoaded: WidgetLoaded.Builder, from: WidgetLoadedAnalyticsView) {
        when (from.type) {
            WidgetType.FLIGHTS -> with(Hokkaido.HokkaidoCommon.FlightsMetadata.newBuilder()) {
                from.metadata.map {
                    // Every metadata entry of a flights widget must be a FlightAnalyticsMetadata,
                    // or this cast throws and the whole mapping fails. The hotel and message
                    // branches below have the same rule for their own types.
                    addFlights(flightMetadataMapper(it as FlightAnalyticsMetadata))
                }
                // This is set even when metadata is empty, so a flights widget always carries a
                // flight block, possibly holding no flights.
                widgetLoaded.flight = build()
            }
            WidgetType.HOTELS -> with(Hokkaido.HokkaidoCommon.HotelsMetadata.newBuilder()) {
                from.metadata.map {
                    addHotels(hotelMetadataMapper(it as HotelAnalyticsMetadata))
                }
                widgetLoaded.hotel = build()
            }
            WidgetType.MESSAGE -> with(Hokkaido.HokkaidoCommon.MessagesMetadata.newBuilder()) {
                from.metadata.map {
                    addMessages(messageMetadataMapper(it as MessageAnalyticsMetadata))
                }
                widgetLoaded.message = build()
            }
            // The message has no car hire metadata field.
            WidgetType.CAR_HIRE -> Unit
        }
    }

    /**
     * Forced completion is reported as FAILED, and only a normal completion maps to COMPLETED.
     */
    private fun mapStatus(status: CompletionStatus) = when (status) {
        CompletionStatus.COMPLETED -> WidgetLoaded.Status.COMPLETED
        CompletionStatus.FORCED_COMPLETION -> WidgetLoaded.Status.FAILED
    }
}
