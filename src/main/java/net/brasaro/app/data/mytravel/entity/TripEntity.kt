/*
 * Turns a trip entity into the domain Trip, converting its images and its mixed list of elements.
 * Flight segments supply departure times keyed by segment id. Cross-sell widgets are kept only
 * when their id matches such a segment, and they are stamped with that segment's departure time.
 * All other elements convert directly.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import androidx.annotation.Keep

import net.brasaro.app.domain.mytravel.CrossSellWidget
import net.brasaro.app.domain.mytravel.Trip
import net.brasaro.app.domain.mytravel.TravelItem

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

import java.util.Date

@Keep
open class TripEntity(
    private val id: String,
    private val name: String,
    private val images: List<ImageSetEntity>,
    private val start_time: Date,
    private val start_date_local: LocalDate,
    private val end_time: Date,
    private val end_date_local: LocalDate,
    private val is_current: Boolean,
    private val is_past: Boolean,
    elements: List<TravelItemEntity?>?
) : BaseEntity<Trip> {

    private val elements: List<TravelItemEntity?>? = elements

    override fun toModel(): Trip {
        return Trip(
            id,
            name,
            images.map {
                it.toModel()
            },
            start_time,
            start_date_local,
            end_time,
            end_date_local,
            is_current,
            is_past,
            buildTravelItemsModel(elements)
        )
    }

    /**
     * Null elements stay as null entries, and a null list gives an empty result. The kept elements
     * stay in their original order.
     */
    private fun buildTravelItemsModel(elements: List<TravelItemEntity?>?): List<TravelItem?> {

        // With segments A and B, a cross-sell with id B gets B's departure time and one with id C
        // is dropped. If a segment id repeats, the last segment's time is kept.
        val segmentIdToDepartureDate: Map<String, LocalDateTime>? =
            elements?.filter { it is FlightSegmentEntity }?.associate {
                it as FlightSegmentEntity
                Pair(it.segment_id, it.departure_time_local)
            }

        val resultList = ArrayList<TravelItem?>()

        elements?.apply {
            forEach {
                when (it) {
                    is CrossSellWidgetEntity -> {
                        val crossSellWidget: CrossSellWidget = it.toModel()
                        if (segmentIdToDepartureDate?.keys?.contains(crossSellWidget.crossSellId) == true) {
                            // The widget's departureDate is set in place before the widget is
                            // added to the result.
                            crossSellWidget.departureDate = segmentIdToDepartureDate[crossSellWidget.crossSellId]
                            resultList.add(crossSellWidget)
                        }
                    }
                    else -> {
                        resultList.add(it?.toModel())
                    }
                }
            }
        }

        return resultList
    }
}
