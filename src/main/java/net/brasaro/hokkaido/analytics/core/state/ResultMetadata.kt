package net.brasaro.hokkaido.analytics.core.state

import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

/**
 * The id comes from the subclass: the itinerary id for flights, the purpose text for messages.
 * Subclasses override position so it is part of their data class equality and copy.
 */
sealed class ResultMetadata(
        val kind: MetadataKind,
        @Suppress("unused")
        val id: String,
        @Suppress("unused")
        open val position: Int) {

    /** The kind of a result item.
     */
    enum class MetadataKind {
        /**
         * FLIGHT pairs only with FlightMetadata, MESSAGE only with MessageMetadata.
         */
        FLIGHT,
        MESSAGE
    }

    /** Metadata about a result item that includes information about flights.
     * @param itinerary The itinerary of the result item.
     * @param searchParams The parameters the user used to make the original search.
     * @param position The position it was shown in the list.
     */
    data class FlightMetadata(val itinerary: Itinerary, val searchParams: SearchParams, override val position: Int) :
            ResultMetadata(MetadataKind.FLIGHT, itinerary.id, position)

    /** Metadata about a result item that is showing a message.
     * @param purpose The purpose / intent of the message.
     * @param position The position it was shown in the list.
     */
    data class MessageMetadata(val purpose: String, override val position: Int) :
            ResultMetadata(MetadataKind.MESSAGE, purpose, position)
}
