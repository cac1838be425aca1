/*
 * Builds the list of upcoming-flight rows for display from one of two sources: My Travel flight
 * segments for logged-in users, or flights stored locally. items picks the source from config
 * flags. Each source maps its records to UpcomingFlightViewModel with the same title, subtitle,
 * countdown and logo fields, drops flights whose day count is not positive, and sorts by departure
 * time in milliseconds. Errors from either source become an empty list instead of an error. Only
 * the My Travel path moves work to the IO scheduler and back to main.
 */
package net.brasaro.go.upcomingflights

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import net.brasaro.app.domain.mytravel.FlightSegment
import net.brasaro.go.R
import net.brasaro.go.util.DateTimeTrimming
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.util.date.toDate
import net.brasaro.travellerid.core.IsLoggedInProvider
import net.brasaro.shell.threading.rx.SchedulerProvider
import rx.Observable

class GetUpcomingFlightViewModels(
    private val upcomingFlightsRepository: UpcomingFlightsRepository,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val localizationManager: LocalizationManager,
    private val getTimeline: MyTravelGetSegmentsCachedUseCase,
    private val isLoggedInProvider: IsLoggedInProvider,
    private val schedulerProvider: SchedulerProvider,
    private val upcomingFlightsMyTravelTimezoneAdjustment: UpcomingFlightsMyTravelTimezoneAdjustment,
    private val myTravelIdConverter: MyTravelIdConverter
) {

    fun items(): Observable<List<UpcomingFlightViewModel>> {

        // When both My Travel flags are on, both sources are subscribed and merged. The login
        // check runs on each emission, so a list passes only from the source that matches the
        // login state at that moment.
        return if (acgConfigurationRepository.getBoolean(R.string.my_travel) &&
            acgConfigurationRepository.getBoolean(R.string.my_travel_upcoming_flights)
        ) {
            // Logged-in users get My Travel flights, others the locally stored ones
            Observable.merge(
                myTravelTimeline().filter { isLoggedInProvider.isLoggedIn() },
                upcomingFlights().filter { !isLoggedInProvider.isLoggedIn() }
            )
        } else if (acgConfigurationRepository.getBoolean(R.string.config_upcoming_flights)) {
            upcomingFlights()
        } else {
            // With neither flag on, a single empty list is emitted and the stream completes.
            Observable.just(emptyList())
        }
    }

    private fun upcomingFlights(): Observable<List<UpcomingFlightViewModel>> {
        // If a date fails to parse in mapDto, the exception is thrown inside map.
        // onErrorResumeNext then replaces the whole list with an empty one, not just the bad row.
        return upcomingFlightsRepository.items()
            .map { set ->
                set
                    .asSequence()
                    .mapNotNull { mapDto(it) }
                    .sortedBy { it.departureDateTime }
                    .toList()
            }
            .onErrorResumeNext(Observable.just(emptyList()))
    }

    private fun myTravelTimeline(): Observable<List<UpcomingFlightViewModel>> {
        return getTimeline.flights()
            .map { list ->
                list
                    .asSequence()
                    .mapNotNull { mapMyTravelFlight(it) }
                    .sortedBy { it.departureDateTime }
                    .toList()
            }
            .onErrorResumeNext(Observable.just(emptyList()))
            .subscribeOn(rx.schedulers.Schedulers.from { schedulerProvider.ioScheduler.scheduleDirect(it) })
            .observeOn(rx.schedulers.Schedulers.from { schedulerProvider.mainScheduler.scheduleDirect(it) })
    }

    private fun mapMyTravelFlight(segment: FlightSegment): UpcomingFlightViewModel? {
        // The segment's local departure date is passed with UTC as the source zone and the device
        // default as the target. The adjusted date drives the day count and the displayed date and
        // time.
        val departureTime = upcomingFlightsMyTravelTimezoneAdjustment.adjustWithLocalTimezone(
            segment.departureDateLocal.toDate(),
            TimeZone.getTimeZone("UTC"),
            TimeZone.getDefault()
        )
        val daysLeft = daysLeft(departureTime)

        if (daysLeft <= 0) return null

        val number = segment.flightCode
        val departureDate = localizationManager.getLocalizedDate(departureTime, "EEE, MMM d")
        val daysText = getCountdownText(daysLeft.toInt())
        val title = localizationManager.getLocalizedString(
            R.string.common_flightsto,
            segment.departureAirport.name,
            segment.arrivalAirport.name
        )
        val subtitle =
            "${segment.carrier.name} • ${localizationManager.getLocalizedString(
                R.string.label_searchhome_upcomingflightsdeparts,
                localizationManager.getLocalizedDate(departureTime, "hh:mm")
            )}"
        val airlineLogo =
            "https://logos.example/images/airlines/apps-favicon-dark/${segment.carrier.code}.png"
        val departureDateTime = departureTime.time
        // Rows from this path use the segment's own id, while stored flights get theirs from
        // myTravelIdConverter in mapDto.
        val id = segment.segmentId

        return UpcomingFlightViewModel(
            number,
            departureDate,
            daysText,
            title,
            subtitle,
            airlineLogo,
            departureDateTime,
            id
        )
    }

    private fun mapDto(dto: UpcomingFlightDto): UpcomingFlightViewModel? {
        // The pattern has no zone, so the time is read in the device's default time zone; for
        // example "…T14:30" becomes 14:30 local time on that day.
        val parsedDateTime =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH).parse(dto.departure_time)
        val daysLeft = daysLeft(parsedDateTime)

        if (daysLeft <= 0) return null

        val number = dto.flight_number
        val departureDate = localizationManager.getLocalizedDate(parsedDateTime, "EEE, MMM d")
        val daysText = getCountdownText(daysLeft.toInt())
        val title = localizationManager.getLocalizedString(
            R.string.common_flightsto,
            dto.departure_airport_name,
            dto.arrival_airport_name
        )
        val subtitle =
            "${dto.carrier_name} • ${localizationManager.getLocalizedString(
                R.string.label_searchhome_upcomingflightsdeparts,
                localizationManager.getLocalizedDate(parsedDateTime, "hh:mm")
            )}"
        val airlineLogo =
            "https://logos.example/images/airlines/apps-favicon-dark/${dto.carrier_id}.png"
        val departureDateTime = parsedDateTime.time
        val id = myTravelIdConverter.toMyTravelId(dto)

        return UpcomingFlightViewModel(
            number,
            departureDate,
            daysText,
            title,
            subtitle,
            airlineLogo,
            departureDateTime,
            id
        )
    }

    /**
     * Subtracts the trimmed current date from the departure and truncates the milliseconds to
     * whole days. If trimDateToDay yields the start of today, a departure tomorrow at 10:00 is 34
     * hours away and gives 1. A departure later today gives 0 and is filtered out by the callers.
     */
    private fun daysLeft(departureTime: Date): Long {
        return TimeUnit.MILLISECONDS
            .toDays(
                departureTime.time - DateTimeTrimming.trimDateToDay(Date()).time
            )
    }

    /**
     * Counts 0 to 8 each use their own string; anything larger uses one string formatted with the
     * count, so 12 is passed as the argument.
     */
    private fun getCountdownText(daysLeft: Int): String {
        return when (daysLeft) {
            0 -> localizationManager.getLocalizedString(R.string.common_indays_0)
            1 -> localizationManager.getLocalizedString(R.string.common_indays_1)
            2 -> localizationManager.getLocalizedString(R.string.common_indays_2)
            3 -> localizationManager.getLocalizedString(R.string.common_indays_3)
            4 -> localizationManager.getLocalizedString(R.string.common_indays_4)
            5 -> localizationManager.getLocalizedString(R.string.common_indays_5)
            6 -> localizationManager.getLocalizedString(R.string.common_indays_6)
            7 -> localizationManager.getLocalizedString(R.string.common_indays_7)
            8 -> localizationManager.getLocalizedString(R.string.common_indays_8)
            else -> localizationManager
                .getLocalizedString(R.string.common_indays_9plus, daysLeft)
        }
    }
}
