/*
 * Builds count identical passengers of one type, throwing below minimum; count zero yields an
 * empty list.
 */
package flights.passenger

import net.brasaro.flights.errors.InvalidArgumentFlightsException

fun createPassengersWithMinimum(count: Int, type: PassengerType, minimum: Int = 0): List<Passenger2> {
    if (count < minimum) {
        throw InvalidArgumentFlightsException("$count $type not allowed: minimum is $minimum passengers")
    }
    return (1..count).map { Passenger2(type) }
}
