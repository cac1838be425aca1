/*
 * Wraps a list of passengers, checks group-size rules when built, and exposes how many of each
 * type it holds. Every List member forwards to the wrapped list. The count-based constructor
 * builds adults, then children, then infants through the factory, and the init block validates the
 * resulting counts.
 */
package flights.passenger

import net.brasaro.flights.errors.InvalidArgumentFlightsException

class PassengerList(private val passengers: List<Passenger2>) : List<Passenger2> {

    constructor(vararg passengers: Passenger2) : this(passengers.toList())

    /**
     * Requires at least one adult: for example (2, 1, 1) yields [ADULT, ADULT, CHILD, INFANT],
     * while (0, 1, 0) throws from the factory before validate runs.
     */
    constructor(adultCount: Int, childCount: Int, infantCount: Int) : this(createPassengersWithMinimum(adultCount, PassengerType.ADULT, 1) +
            createPassengersWithMinimum(childCount, PassengerType.CHILD) +
            createPassengersWithMinimum(infantCount, PassengerType.INFANT))

    val childCount = passengers.count { it.type == PassengerType.CHILD }
    val infantCount = passengers.count { it.type == PassengerType.INFANT }
    val adultCount = passengers.count { it.type == PassengerType.ADULT }

    /**
     * Must stay below the count properties, because initializers run top to bottom and an earlier
     * init would see every count as zero.
     */
    init {
        validate()
    }

    // At most 8 adults and 8 children; no more infants than adults.
    private fun validate() {
        if (childCount < 0 || 8 < childCount) throw InvalidArgumentFlightsException("Invalid number of children: $childCount")
        if (adultCount < 0 || 8 < adultCount) throw InvalidArgumentFlightsException("Invalid number of adults: $adultCount")
        // Infants are bounded by adults, so 2 adults with 3 infants throws even though both stay
        // within 8.
        if (infantCount < 0 || adultCount < infantCount) throw InvalidArgumentFlightsException("Invalid number of infants: $infantCount")
    }

    override fun contains(element: Passenger2) = passengers.contains(element)

    override fun indexOf(element: Passenger2) = passengers.indexOf(element)

    override fun lastIndexOf(element: Passenger2) = passengers.lastIndexOf(element)

    override val size: Int get() = passengers.size

    override fun get(index: Int) = passengers.get(index)

    override fun containsAll(elements: Collection<Passenger2>) = passengers.containsAll(elements)

    /**
     * Only another PassengerList can be equal, even if a plain List holds the same passengers in
     * the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PassengerList) return false

        if (passengers != other.passengers) return false

        return true
    }

    override fun hashCode(): Int {
        return passengers.hashCode()
    }

    override fun isEmpty() = passengers.isEmpty()

    override fun iterator() = passengers.iterator()

    override fun listIterator() = passengers.listIterator()

    override fun listIterator(index: Int) = passengers.listIterator(index)

    override fun subList(fromIndex: Int, toIndex: Int) = passengers.subList(fromIndex, toIndex)

    override fun toString(): String {
        return "FlightsPassengers(passengers=$passengers)"
    }
}
