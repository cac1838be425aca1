/*
 * Runs a hotel search as a single-value use case. build passes every field of GetHotelOffersParams
 * to the repository's hotelSearch in declaration order and returns that Single. Threading is left
 * to the SingleUseCase base, which receives the scheduler provider.
 */
package net.brasaro.trips.domain.usecase

import io.reactivex.Single
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.trips.domain.HotelSearchResult
import net.brasaro.trips.domain.repository.TripsRepository
import org.threeten.bp.LocalDate

class GetHotelOffersUseCase(private val tripsRepository: TripsRepository, schedulerProvider: SchedulerProvider) :
    UseCase.SingleUseCase<HotelSearchResult, GetHotelOffersUseCase.GetHotelOffersParams>(schedulerProvider) {

    override fun build(params: GetHotelOffersParams): Single<HotelSearchResult> =
        tripsRepository.hotelSearch(params.entityId, params.checkInDate, params.checkoutDate, params.room, params.adults, params.market, params.currency)

    /**
     * Plain value holder; the use case does not validate any of these fields.
     */
    class GetHotelOffersParams(
        val entityId: String,
        val checkInDate: LocalDate,
        val checkoutDate: LocalDate,
        val room: Int,
        val adults: Int,
        val market: String,
        val currency: String
    )
}
